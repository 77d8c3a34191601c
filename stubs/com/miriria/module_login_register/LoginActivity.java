/*
 * Stand-in for the sign-in module's screen (route /module_login_register/login), which is not part
 * of this project: it signs a server user in by id (extra "userId", or the typed id) through
 * the server, stores the login, the config and the user's detail with UserManager, then opens
 * MainActivity.
 */
package com.miriria.module_login_register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.app.utils.UserManager;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.wx_100_154.network.NetWorkRequest;

import common.base.core.util.JsonUtil;

public class LoginActivity extends Activity {
    public EditText idEt;
    public TextView messageTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText("登录（替身）：输入服务器用户 ID");
        idEt = new EditText(this);
        Button login = new Button(this);
        login.setText("登录");
        messageTv = new TextView(this);
        layout.addView(title);
        layout.addView(idEt);
        layout.addView(login);
        layout.addView(messageTv);
        setContentView(layout);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(Long.parseLong(idEt.getText().toString().trim()));
            }
        });
        if (getIntent().hasExtra("userId")) {
            signIn(getIntent().getLongExtra("userId", 0));
        }
    }

    public void signIn(final long userId) {
        NetWorkRequest.login(userId, callBack(new Step() {
            public void next(NetWordResult result) {
                UserManager.setLoginResponse(JsonUtil.fromJson(result.getData(), LoginResponse.class));
                NetWorkRequest.getConfig(callBack(new Step() {
                    public void next(NetWordResult result) {
                        UserManager.setConfigResponse(JsonUtil.fromJson(result.getData(), ConfigResponse.class));
                        NetWorkRequest.getUserDetail(userId, userId, callBack(new Step() {
                            public void next(NetWordResult result) {
                                UserManager.setUserDetail(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
                                startActivity(new Intent().setClassName(LoginActivity.this, "com.selrono.wx_100_154.activity.MainActivity"));
                                finish();
                            }
                        }));
                    }
                }));
            }
        }));
    }

    public interface Step {
        void next(NetWordResult result);
    }

    public NetWorkCallBack callBack(final Step step) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() {
            }

            public void onEnd() {
            }

            public void onFail(NetWordResult result, String errorMessage) {
                messageTv.setText(errorMessage);
            }

            public void onSuccess(NetWordResult result) {
                step.next(result);
            }
        });
    }
}
