/*
 * Base for fragments that share a title bar. A subclass must set rootView before calling setTitle
 * or findView, because both search for views inside it, and the fragment must be attached because
 * getActivity is used without a check. setTitle fills the title text, can color its background,
 * and hides the left and right icons; openActivity starts another activity from the host.
 */
package com.selrono.wx_100_154.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fujinkuailiaoi.b3.R;

public abstract class BaseFragment extends Fragment {
    public TextView titleView;
    public ImageView leftImageView;
    public ImageView rightImageView;
    public View rootView;

    public void setTitle(String titleStr, int backColor) {
        titleView = findView(R.id.title_Tv);
        titleView.setText(titleStr);
        // A value of -1 keeps the current background. Any other value is a color resource id
        // resolved through the activity, and only on API 23 or later, where Context.getColor
        // exists.
        if (backColor != -1) {//背景色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                titleView.setBackgroundColor(getActivity().getColor(backColor));
            }
        }
        rightImageView = findView(R.id.right_Iv);
        rightImageView.setVisibility(View.GONE);//默认不显示
        leftImageView = findView(R.id.left_Iv);
        leftImageView.setVisibility(View.GONE);//默认不显示
    }

    public void openActivity(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),clz);
        if (bundle != null) {
            // The bundle is stored under the app's package name as its key, so the receiving
            // activity has to read it back with that same key.
            intent.putExtra(getActivity().getPackageName(),bundle);
        }
        getActivity().startActivity(intent);
    }

    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }
}
