/*
 * Shows the signed-in user's profile: a blurred and a round avatar, name, sex icon, signature,
 * follow and fan counts, and a VIP row. onStart reloads the profile from UserModel and the follow
 * list from Db on every start. onResume refreshes only the VIP row from UserManager. Clicks reach
 * the @OnClick methods, which open the editing, follow, profile and settings screens, or the VIP
 * route through ARouter.
 */
package com.selrono.wx_100_154.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.ui.transform.BlurTransform;
import com.base.app.utils.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.util.common.time.DateUtil;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.activity.FollowActivity;
import com.selrono.wx_100_154.activity.SetActivity;
import com.selrono.wx_100_154.activity.UserActivity;
import com.selrono.wx_100_154.activity.UserReviseActivity;
import com.selrono.wx_100_154.base.BaseFragment;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Fans;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.UserModel;

import java.util.List;

public class Fragment_User extends BaseFragment {


  @BindView(R.id.backgroudHead_Iv)
  public ImageView backgroundHeadIv;
  @BindView(R.id.head_Iv)
  public ImageView headIv;
  @BindView(R.id.name_Tv)
  public TextView nameTv;
  @BindView(R.id.sex_Iv)
  public ImageView sexIv;
  @BindView(R.id.signature_Tv)
  public TextView signatureTv;
  @BindView(R.id.followNum_Tv)
  public TextView followNumTv;
  @BindView(R.id.fansNum_Tv)
  public TextView fansNumTv;


  /**
   * Null until loadFollowList runs, and loadUserInfo reads its size, so that call must stay first
   * in loadUserInfo.
   */
  public List<Fans> followList = null;

  @BindView(R.id.vipCenterRl)
  public RelativeLayout vipCenterRl;

  @BindView(R.id.vipTime)
  public TextView vipTime;

  @OnClick(R.id.vipCenterRl)
  public void onVipCenterClick() {
    ARouter.getInstance().build("/vip/vip").navigation(getContext());
  }

  /**
   * 获取用户信息
   */


  public final void loadUserInfo() {
    loadFollowList();


    // The record is looked up by the id UserManager holds, so each start shows the latest stored
    // profile.
    userData = UserModel.getInstance().getUser(UserManager.getInstance().getUserVo().getUserId());
    // The same head URL is loaded twice: blurred as a bitmap into the background view and
    // circle-cropped into headIv.
    Glide.with(this).asBitmap().load(userData.getHeadurl())
            .apply(RequestOptions.bitmapTransform(new BlurTransform(getActivity(), 16, 3)))
            .into(backgroundHeadIv);

    Glide.with(this).load(userData.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
    // Sex 1 picks ic_sex_1; every other value picks ic_sex_0.
    if (userData.getSex() == 1) {
      sexIv.setImageResource(R.mipmap.ic_sex_1);
    } else {
      sexIv.setImageResource(R.mipmap.ic_sex_0);
    }
    nameTv.setText(userData.getName());
    signatureTv.setText(userData.getSignature());
    // The fan count is always shown as 0; only the follow count comes from data.
    fansNumTv.setText("0");
    // Example: three rows from selectFollowAll make the text 3.
    followNumTv.setText(followList.size() + "");
  }

  public UserData userData;

  public final void loadFollowList() {
    followList = Db.getInstance().selectFollowAll();
  }


  @OnClick(R.id.setUserinfo_Tv)
  public void onClickSetUser() {
    Bundle bd = new Bundle();
    bd.putBoolean("User", true);
    openActivity(UserReviseActivity.class, bd);
  }


  /**
   * Opens the same FollowActivity as OnClickFollow; the two differ only in the extra, Fans or
   * Follow, stored with its own name as value.
   */
  @OnClick(R.id.fansNum_Tv)
  public void onClickFans() {
    Bundle bd = new Bundle();
    bd.putString("Fans", "Fans");
    openActivity(FollowActivity.class, bd);
  }

  @OnClick(R.id.followNum_Tv)
  public void OnClickFollow() {
    Bundle bd = new Bundle();
    bd.putString("Follow", "Follow");
    openActivity(FollowActivity.class, bd);
  }

  @OnClick(R.id.head_Iv)
  public void OnclickHeadIv() {
    // Unlike the other handlers, this starts UserActivity through a plain Intent that carries the
    // current user's id as userId.
    Intent intent = new Intent(getContext(), UserActivity.class);
    intent.putExtra("userId", UserManager.getInstance().getUserVo().getUserId());
    startActivity(intent);
  }

  @OnClick(R.id.set_Tv)
  public void onclickSet() {
    openActivity(SetActivity.class, null);
  }




  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_user, null, false);
    ButterKnife.bind(this, rootView);

    return rootView;
  }


  @Override
  public void onResume() {
    super.onResume();
    // GONE removes the VIP row and its space when the switch settings disable the entrance.
    vipCenterRl.setVisibility(UserManager.getInstance().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    // A vip value of 0 shows a fixed label; any other value shows the end time formatted as
    // yyyy-MM-dd, followed by a suffix.
    vipTime.setText(UserManager.getInstance().getUserVo().getVip() == 0 ? "未开通" :  DateUtil.format(UserManager.getInstance().getUserVo().getVipEndTime() ,"yyyy-MM-dd")+"到期");
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reloads the profile on every start; by then onCreateView has bound all views.
    loadUserInfo();

  }
}
