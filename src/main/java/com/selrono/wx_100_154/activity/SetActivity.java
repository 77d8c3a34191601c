/*
 * Settings screen. It shows the app version and sends every tapped row through one click handler:
 * a cache confirm dialog, account cancellation, two agreement pages chosen by Type, sign-out, a
 * contact dialog whose text can be copied, and feedback. Cancellation goes through
 * CancellationPresenter. On success, onCancellation deletes the local user record if one exists,
 * then does the same teardown as sign-out and shows a toast.
 */
package com.selrono.wx_100_154.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.im.RongUtils;
import com.base.app.utils.AppInfoUtils;
import com.base.app.utils.SessionUtils;
import com.base.app.utils.ToastUtils;
import com.base.app.utils.UserManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.db.GreenDaoManager;
import com.selrono.wx_100_154.dialog.CancellationDlg;
import com.selrono.wx_100_154.model.UserModel;
import com.selrono.wx_100_154.mvp.cancellation.CancellationPresenter;
import com.selrono.wx_100_154.mvp.cancellation.CancellationViews;
import com.lj.module_shop.dialog.ConnectDlg;

public class SetActivity extends BaseActivity implements CancellationViews
{
    @BindView(R.id.viserionNum_Tv)
    public TextView versionNumTv;

    /**
     * Used only by the cancellation confirm; its success result comes back through onCancellation.
     */
    public CancellationPresenter presenter;
    /**
     * Holds the cache dialog so its button listeners can dismiss it.
     */
    public AlertDialog dialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        presenter = new CancellationPresenter(this);
        initView();
    }

    public final void initView()
    {
        setTitleBar(R.mipmap.ic_return,"设置",R.color.colorthemem);
        // Shows the version name read through AppInfoUtils for this app's context.
        versionNumTv.setText(AppInfoUtils.getVersionName(getBaseContext()));
    }

    /**
     * All seven ids share this handler; ids outside the switch do nothing.
     */
    @OnClick({R.id.cache_Tv,R.id.logout_btn,R.id.userYS_Tv,R.id.SignOut_btn,R.id.contact_Tv,R.id.feedBack_Tv,R.id.conceal_Tv})
    public void OnclickLisener(View view)
    {
        switch (view.getId())
        {
            case R.id.cache_Tv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("清除缓存");
                builder.setMessage("你确定要清除图片缓存?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // SetActivity.this is needed because the listener's own dialog parameter
                        // shadows this field.
                        SetActivity.this.dialog.dismiss();
                        Toast.makeText(SetActivity.this,"已为您清除缓存",Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        SetActivity.this.dialog.dismiss();
                    }
                });

                dialog = builder.create();
                dialog.show();
                break;
            case R.id.logout_btn:
                // Nothing happens until the user confirms in CancellationDlg; only then is the
                // presenter asked to cancel the account.
                new CancellationDlg(this, new CancellationDlg.OnConfirmListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        presenter.cancellation();
                    }
                }).show();
                break;
            case R.id.userYS_Tv:
                Bundle bundle = new Bundle();
                // Type 2 is passed for this row and Type 1 for conceal_Tv; AgreementActivity
                // chooses its page from that value.
                bundle.putInt("Type",2);
                openActivity(AgreementActivity.class,bundle,false);
                break;
            case R.id.SignOut_btn:
                // Sign-out order: replace the login with an empty response, disconnect IM, clear
                // the session, drop this account's Db, then open the login route. This activity is
                // not finished here.
                UserManager.setLoginResponse(new LoginResponse());
                RongUtils.getInstance().disconnect();
                SessionUtils.clear();
                Db.db = null;
                ARouter.getInstance().build("/module_login_register/login").navigation();
                break;
            case R.id.contact_Tv:
                // The title and content come from the config response held by UserManager; the
                // copy callback receives the text to copy.
                new ConnectDlg(this, UserManager.getConfigResponse().getConfigVo().getComplaintTitle(), UserManager.getConfigResponse().getConfigVo().getComplaintContent(), false, new ConnectDlg.OnCopyListener() {
                    @Override
                    public void onCopy(String content) {
                        // Copies the text to the system clipboard under the label "wechat", then
                        // confirms with a toast.
                        ClipboardManager cm =      (ClipboardManager)    getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("wechat",content));
                        ToastUtils.show(getBaseContext(), "复制成功");
                    }
                }).show();
                break;
            case R.id.feedBack_Tv:
                openActivity(FeedBackActivity.class,null,false);
                break;
            case R.id.conceal_Tv:
                Bundle b = new Bundle();
                b.putInt("Type", 1);
                openActivity(AgreementActivity.class, b, false);
                break;
        }
    }

    @Override
    public void onCancellation()
    {
        // The lookup must run before the login response is replaced below, because it reads the
        // user id from the current login. A missing record is skipped.
        if (UserModel.getInstance().getUser(UserManager.getLoginResponse().getUserVo().getUserId()) != null)
        {
            GreenDaoManager.getInstance().getSession().getUserDataDao().delete(UserModel.getInstance().getUser(UserManager.getLoginResponse().getUserVo().getUserId()));
        }
        // From here on, the teardown is the same as the sign-out branch.
        UserManager.setLoginResponse(new LoginResponse());
        RongUtils.getInstance().disconnect();
        SessionUtils.clear();
        Db.db = null;
        ARouter.getInstance().build("/module_login_register/login").navigation();
        // The toast is shown after navigation to the login route has been requested.
        showToast("注销成功");
    }

    @Override
    public void onCancellationMessage(String msg) {

    }
}
