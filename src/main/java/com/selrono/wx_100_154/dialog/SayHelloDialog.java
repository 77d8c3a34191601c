/*
 * Builds the say-hello view by inflating its layout into this FrameLayout and binding its dismiss
 * and send text views, which callers reach through the public fields.
 */
package com.selrono.wx_100_154.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fujinkuailiaoi.b3.R;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout as a child.
        View view = LayoutInflater.from(context).inflate(R.layout.say_hello,this);
        ButterKnife.bind(this,view);
    }

}
