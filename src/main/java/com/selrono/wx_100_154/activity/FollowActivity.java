/*
 * Lists either the people following the user or the people the user follows. The choice depends on
 * whether the launch bundle carries a "Fans" string. onCreate binds the ListView, then
 * readArguments stores that string and calls setupList, which sets the title and adapter for the
 * chosen branch.
 */
package com.selrono.wx_100_154.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.local.app.adapter.FollowAdapter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Fans;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity {

	/**
	 * Filled by setupList with the fans or the follows, through the one list adapter.
	 */
	@BindView(R.id.Follow_Lsv)
	public ListView folloLsv;

	public String fansArgument;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_follow);
		ButterKnife.bind(this);
		readArguments();
	}


	public final void setupList() {
		// Any non-null value, even an empty string, selects the fans branch.
		if (fansArgument != null) {
			setTitleBar(R.mipmap.ic_return,"关注我的人",R.color.colorthemem);
			// The fans list starts empty here, so this branch shows no rows.
			List<Fans> fans = new ArrayList<>();
			FollowAdapter followAdapter = new FollowAdapter(this, fans);
			folloLsv.setAdapter(followAdapter);
		} else {
			// The follow branch shows every row returned by Db.selectFollowAll.
			List<Fans> follows = Db.getInstance().selectFollowAll();
			setTitleBar(R.mipmap.ic_return,"我关注的人",R.color.colorthemem);
			FollowAdapter followAdapter = new FollowAdapter(this, follows);
			folloLsv.setAdapter(followAdapter);
		}

	}


	public final void readArguments() {
		fansArgument = getBundle().getString("Fans");
		// setupList runs only after fansArgument is stored, because its branch depends on it.
		setupList();
	}

}
