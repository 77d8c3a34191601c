/*
 * A dialog that tells the user the account is frozen. The hint is stored at construction, and the
 * layout and texts are set when the dialog is first created.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fujinkuailiaoi.b3.R;

/**
 * Tells the user the account is frozen, with the server's hint; the button closes it.
 */
public class FreezeDlg extends Dialog {
    public String hint;

    public FreezeDlg(Activity activity, String hint) {
        super(activity, R.style.DialogStyle);
        // Only stored here; onCreate puts it on screen, since the views do not exist before
        // setContentView.
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which need the inflated layout.
        setContentView(R.layout.dlg_freeze);
        ((TextView) findViewById(R.id.freeze_hint)).setText(hint);
        findViewById(R.id.freeze_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the dialog; nothing else happens.
                dismiss();
            }
        });
    }
}
