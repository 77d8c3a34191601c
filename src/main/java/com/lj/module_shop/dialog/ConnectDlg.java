package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fujinkuailiaoi.b3.R;

/**
 * Shows a contact title and text; copy hands the text to the listener and closes.
 */
public class ConnectDlg extends Dialog {
    public interface OnCopyListener {
        void onCopy(String content);
    }

    /**
     * cancelable: whether back or a tap outside closes it; the close button always does.
     */
    public ConnectDlg(Context context, String title, final String content, boolean cancelable, final OnCopyListener listener) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_connect);
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.connectTitle_Tv)).setText(title);
        ((TextView) findViewById(R.id.connectContent_Tv)).setText(content);
        findViewById(R.id.copy_Tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopy(content);
                dismiss();
            }
        });
        findViewById(R.id.close_Tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
