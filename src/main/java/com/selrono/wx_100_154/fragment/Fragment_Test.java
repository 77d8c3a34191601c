/*
 * Shows a single button that opens TestActivity without extras. The button is bound in
 * onCreateView. It receives its listener, along with the title, in onActivityCreated, which runs
 * afterwards.
 */
package com.selrono.wx_100_154.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.activity.TestActivity;
import com.selrono.wx_100_154.base.BaseFragment;

public class Fragment_Test extends BaseFragment {
    @BindView(R.id.test_btn)
    public Button testBtn;

    /**
     * Needs testBtn already bound, which onCreateView guarantees before onActivityCreated calls
     * this.
     */
    public final void initTestButton() {
        setTitle("测一测", Color.WHITE);
        testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TestActivity.class, null);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initTestButton();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the view is kept in rootView and bound on
        // the next line.
        rootView = inflater.inflate(R.layout.fragment_test, null, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
