/*
 * Stand-in for the IM chat module's screen (route /chat/chat), which is not part of this project:
 * it shows whom you write to, from the route's extras.
 */
package com.yy.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ImChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("IM 聊天（替身）\n对方：" + getIntent().getStringExtra("toUserName")
                + "\n用户 ID：" + getIntent().getLongExtra("toUserId", 0)
                + "\nIM ID：" + getIntent().getStringExtra("toUserImId"));
        setContentView(text);
    }
}
