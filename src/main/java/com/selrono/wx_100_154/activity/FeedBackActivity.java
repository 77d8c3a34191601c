/*
 * A feedback form. The commit tap checks, in order, that the content is not empty, the contact is
 * not empty, and the contact is a phone number, and shows a toast for the first check that fails.
 * When all pass, it shows a loading state and passes the trimmed contact and content to
 * FeedbackPresenter. The presenter reports back through the FeedbackView callbacks, where
 * onFeedBakc shows a toast and closes the screen. The presenter is created in onCreate, so a
 * commit before onCreate finishes would find it null.
 */
package com.selrono.wx_100_154.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.base.lib.util.StringUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.mvp.feedback.FeedbackPresenter;
import com.selrono.wx_100_154.mvp.feedback.FeedbackView;

public class FeedBackActivity extends BaseActivity implements FeedbackView {
    public FeedbackPresenter presenter;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.edt_contact)
    public EditText edt_contact;

    @OnClick({R.id.tv_commit})
    public void onClick(View v) {
        // The binding passes the tapped view, so this id test matches commit taps.
        if (v.getId() == R.id.tv_commit) {
            if (StringUtil.isEmpty(edt_content.getText().toString().trim())) {
                showToast("请填写反馈内容");
            } else if (StringUtil.isEmpty(edt_contact.getText().toString().trim())) {
                showToast("请填写联系方式");
            } else if(!StringUtil.isPhoneNumber(edt_contact.getText().toString().trim())) {
                showToast("请填写正确的手机号");
            } else {
                showLoading();
                // The contact is the first argument and the content the second.
                presenter.feedBack(edt_contact.getText().toString().trim(), edt_content.getText().toString().trim());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
        initToolbar();
    }

    public final void initToolbar() {
        setTitleBar(R.mipmap.ic_return,"意见反馈", R.color.colorthemem);
    }




    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onFeedBakc() {
        showToast("反馈成功，我们将跟进处理");
        finish();
    }
}
