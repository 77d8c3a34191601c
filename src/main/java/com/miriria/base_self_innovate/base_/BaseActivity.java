/*
 * Base screen for the app's activities. It sets up the shared title bar, whose back image and menu
 * text report to the optional listeners. It passes screen arguments as a bundle stored under the
 * package name, which openActivity writes and getBundle reads. It also offers the toast,
 * loading-dialog and permission helpers that presenters' views call.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.fujinkuailiaoi.b3.R;

/**
 * Base screen: the shared title bar (layout title_bar), the bundle that openActivity hands on
 * under the package name, toasts and a loading dialog for the presenters' views.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Optional; when null, the back image still closes the screen.
     */
    public OnBackListener onBackListener;
    public OnMenuClickListener onMenuClickListener;
    /**
     * Created on the first showLoading and reused after that.
     */
    public ProgressDialog loadingDialog;

    public interface OnBackListener {
        void onBack();
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Never null: a screen opened without a bundle gets an empty one.
     */
    public Bundle getBundle() {
        // Reads the same extra key that openActivity writes.
        Bundle bundle = getIntent().getBundleExtra(getPackageName());
        return bundle != null ? bundle : new Bundle();
    }

    /**
     * Pass -1 as backColor to keep the layout's background; any other value is a color resource id.
     * The left image goes back: it tells the OnBackListener, then closes the screen.
     */
    public void setTitleBar(int leftRes, String title, int backColor) {
        TextView titleTv = findViewById(R.id.title_Tv);
        titleTv.setText(title);
        // -1 works as a marker because it is never passed as a color resource id; the color is
        // resolved with getColor.
        if (backColor != -1) {
            titleTv.setBackgroundColor(getColor(backColor));
        }
        ImageView leftIv = findViewById(R.id.left_Iv);
        leftIv.setImageResource(leftRes);
        leftIv.setVisibility(View.VISIBLE);
        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackListener != null) {
                    onBackListener.onBack();
                }
                // finish() runs whether or not a listener is set, and after the listener.
                finish();
            }
        });
        // The plain title bar hides the right image and the menu; setTitleBarWithMenu shows the
        // menu again afterwards.
        findViewById(R.id.right_Iv).setVisibility(View.GONE);
        findViewById(R.id.menu_Tv).setVisibility(View.GONE);
    }

    public void setTitleBarWithMenu(int leftRes, String title, int backColor, String menu) {
        // Must come first, since setTitleBar hides menu_Tv.
        setTitleBar(leftRes, title, backColor);
        TextView menuTv = findViewById(R.id.menu_Tv);
        menuTv.setText(menu);
        menuTv.setVisibility(View.VISIBLE);
        menuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuClickListener != null) {
                    onMenuClickListener.onMenuClick();
                }
            }
        });
    }

    public void setTitleBarNoReturn(String title, int backColor) {
        // Resource 0 sets no image, and the left image is then hidden, so there is no way back
        // from the bar.
        setTitleBar(0, title, backColor);
        findViewById(R.id.left_Iv).setVisibility(View.GONE);
    }

    public void openActivity(Class<? extends Activity> clz, Bundle bundle, boolean finish) {
        Intent intent = new Intent(this, clz);
        // With no bundle, no extra is put and getBundle on the new screen returns an empty one.
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivity(intent);
        // finish() after startActivity removes this screen from the back stack.
        if (finish) {
            finish();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // A single dialog is shared, so repeated calls show the same one rather than stacking
            // new ones.
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
    }

    public boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Left empty: a request's start does not show the loading dialog unless showLoading is called.
     */
    public void onBegin() {
    }

    /**
     * A request has ended: the loading dialog, if any, closes.
     */
    public void onFinish() {
        // Safe to call when showLoading never ran; the dialog stays for a later show.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showError(String msg) {
        showToast(msg);
    }
}
