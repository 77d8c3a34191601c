/*
 * Stand-in for the VIP module's screen (route /vip/vip), a billing service that is not part of this
 * project: it always shows the account as unpaid, and offers no way to pay.
 */
package com.miriria.module_vip;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("会员中心（替身）\n未开通：此处不提供支付");
        setContentView(text);
    }
}
