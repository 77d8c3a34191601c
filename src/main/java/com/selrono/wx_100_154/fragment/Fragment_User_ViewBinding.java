/*
 * Connects Fragment_User to its inflated layout. It stores nine views in the fragment's fields and
 * attaches click handlers to six views, which forward to the fragment's methods. It keeps the six
 * clickable views itself, because unbind must detach their listeners after it clears the
 * fragment's fields. The constructor and unbind are for the UI thread, and unbind may run only
 * once.
 */
package com.selrono.wx_100_154.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class Fragment_User_ViewBinding implements Unbinder {
  public Fragment_User target;

  /**
   * The binding's own references to the clickable views; setUserInfoView and setView have no
   * matching field in the fragment.
   */
  public View headView;

  public View followNumView;

  public View fansNumView;

  public View vipCenterView;

  public View setUserInfoView;

  public View setView;

  @UiThread
  public Fragment_User_ViewBinding(final Fragment_User target, View source) {
    this.target = target;

    target.backgroundHeadIv = Utils.findRequiredViewAsType(source, R.id.backgroudHead_Iv, "field 'backgroundHeadIv'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast to its field type
    // and also kept for unbind; a missing id or wrong type throws at bind time, naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.head_Iv, "field 'headIv' and method 'OnclickHeadIv'");
    target.headIv = Utils.castView(view, R.id.head_Iv, "field 'headIv'", ImageView.class);
    headView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run once more, so a double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickHeadIv();
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_Tv, "field 'nameTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.sex_Iv, "field 'sexIv'", ImageView.class);
    target.signatureTv = Utils.findRequiredViewAsType(source, R.id.signature_Tv, "field 'signatureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followNum_Tv, "field 'followNumTv' and method 'OnClickFollow'");
    target.followNumTv = Utils.castView(view, R.id.followNum_Tv, "field 'followNumTv'", TextView.class);
    followNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.fansNum_Tv, "field 'fansNumTv' and method 'onClickFans'");
    target.fansNumTv = Utils.castView(view, R.id.fansNum_Tv, "field 'fansNumTv'", TextView.class);
    fansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.vipCenterRl, "field 'vipCenterRl' and method 'onVipCenterClick'");
    target.vipCenterRl = Utils.castView(view, R.id.vipCenterRl, "field 'vipCenterRl'", RelativeLayout.class);
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipCenterClick();
      }
    });
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vipTime, "field 'vipTime'", TextView.class);
    // setUserinfo_Tv and set_Tv carry only click methods, so they are found but never cast or
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.setUserinfo_Tv, "method 'onClickSetUser'");
    setUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_Tv, "method 'onclickSet'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_User target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundHeadIv = null;
    target.headIv = null;
    target.nameTv = null;
    target.sexIv = null;
    target.signatureTv = null;
    target.followNumTv = null;
    target.fansNumTv = null;
    target.vipCenterRl = null;
    target.vipTime = null;

    // Each listener is removed before its reference is dropped, so the views stop holding handlers
    // that call into the fragment.
    headView.setOnClickListener(null);
    headView = null;
    followNumView.setOnClickListener(null);
    followNumView = null;
    fansNumView.setOnClickListener(null);
    fansNumView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    setUserInfoView.setOnClickListener(null);
    setUserInfoView = null;
    setView.setOnClickListener(null);
    setView = null;
  }
}
