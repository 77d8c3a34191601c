/*
 * Shows the privacy policy or the user agreement on one screen, chosen by the int "Type" in the
 * launch bundle. onCreate binds the views before setupViews runs, because setupViews sets the
 * title and toggles the two bound TextViews.
 */
package com.selrono.wx_100_154.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;

public class AgreementActivity extends BaseActivity {
	@BindView(R.id.tv_agree)
	public TextView AgreeTv;
	@BindView(R.id.tv_privace)
	public TextView PrivaceTv;

	public int pageType = 0;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agreement);
		ButterKnife.bind(this);
		// Bundle.getInt gives 0 when "Type" is absent, which selects the user agreement branch.
		pageType = getBundle().getInt("Type");
		setupViews();
	}

	public final void setupViews() {
		// Only 1 shows the privacy text. Every other value shows the agreement and hides the
		// privacy view.
		if (pageType == 1) {
			setTitleBar(R.mipmap.ic_return,"隐私政策", R.color.colorthemem);
			PrivaceTv.setVisibility(View.VISIBLE);
			AgreeTv.setVisibility(View.GONE);
		}else{
			setTitleBar(R.mipmap.ic_return,"用户协议", R.color.colorthemem);
			PrivaceTv.setVisibility(View.GONE);
			AgreeTv.setVisibility(View.VISIBLE);
		}
	}
}
