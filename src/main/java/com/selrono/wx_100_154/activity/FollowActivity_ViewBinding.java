/*
 * Finds FollowActivity's ListView by id when binding, and clears the field in unbind.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class FollowActivity_ViewBinding implements Unbinder {
  public FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    target.folloLsv = Utils.findRequiredViewAsType(source, R.id.Follow_Lsv, "field 'folloLsv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folloLsv = null;
  }
}
