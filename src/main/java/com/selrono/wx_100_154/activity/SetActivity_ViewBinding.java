/*
 * ButterKnife-style view binding for SetActivity. The constructor fills the version TextView and
 * gives each of the seven clickable rows a debounced listener. Every listener calls the target's
 * OnclickLisener with the clicked view. unbind clears the target's field and every listener, and
 * it may run only once.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

/**
 * Binds SetActivity's version text and routes its seven rows' clicks to OnclickLisener.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public SetActivity target;

  /**
   * The bound views are kept so unbind can remove their listeners.
   */
  public View cacheView;

  public View logoutView;

  public View userYSView;

  public View signOutView;

  public View contactView;

  public View feedBackView;

  public View concealView;

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.versionNumTv = Utils.findRequiredViewAsType(source, R.id.viserionNum_Tv, "field 'versionNumTv'", TextView.class);
    // One listener class for every row: OnclickLisener dispatches on the clicked view's id.
    cacheView = bindClick(source, R.id.cache_Tv);
    // Binding runs in this order; a missing id throws at its own row.
    logoutView = bindClick(source, R.id.logout_btn);
    userYSView = bindClick(source, R.id.userYS_Tv);
    signOutView = bindClick(source, R.id.SignOut_btn);
    contactView = bindClick(source, R.id.contact_Tv);
    feedBackView = bindClick(source, R.id.feedBack_Tv);
    concealView = bindClick(source, R.id.conceal_Tv);
  }

  /**
   * Finds the required view, throwing if it is absent, gives it the shared listener, and returns
   * it for unbind.
   */
  public View bindClick(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'OnclickLisener'");
    // The debouncing listener ignores a click that follows a handled one too quickly, so a double
    // tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the target field at click time; after unbind the listeners are removed first, so
        // this is not reached.
        target.OnclickLisener(p0);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNumTv = null;

    // Removing the listeners drops the views' references to the target.
    cacheView.setOnClickListener(null);
    cacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    userYSView.setOnClickListener(null);
    userYSView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    concealView.setOnClickListener(null);
    concealView = null;
  }
}
