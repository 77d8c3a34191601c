/*
 * A modal confirmation dialog whose layout and both click handlers are wired in the constructor,
 * so it can be shown as soon as it is built; the caller supplies the action to run on
 * confirmation.
 */
package com.selrono.wx_100_154.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fujinkuailiaoi.b3.R;

/**
 * Asks before the account is cancelled: confirm closes the dialog and tells the listener; cancel
 * only closes it.
 */
public class CancellationDlg extends Dialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public CancellationDlg(Context context, final OnConfirmListener listener) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_cancellation);
        findViewById(R.id.cancel_Tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm_Tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so onConfirm runs with the dialog already
                // closed and may open other UI; the listener is used without a null check.
                dismiss();
                listener.onConfirm();
            }
        });
    }
}
