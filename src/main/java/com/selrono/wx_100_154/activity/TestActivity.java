/*
 * Shows the peach-blossom test entry screen with a back-icon title bar, and opens
 * TestContentActivity with no extras when its start button is tapped.
 */
package com.selrono.wx_100_154.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;

/**
 * Test entry: its button opens the fortune, TestContentActivity.
 */
public class TestActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        setTitleBar(R.mipmap.ic_return, "桃花运测试", R.color.colorTestActivity);
        // This lookup only finds startTest_btn after setContentView has inflated activity_test, so
        // it must come after that call.
        findViewById(R.id.startTest_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TestContentActivity.class, null, false);
            }
        });
    }
}
