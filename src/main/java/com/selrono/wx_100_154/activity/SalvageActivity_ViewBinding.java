/*
 * Binds SalvageActivity's tip text view for ButterKnife. The constructor finds tips_Tv in the
 * given root view and assigns it to TipsTv, and unbind clears it.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class SalvageActivity_ViewBinding implements Unbinder {
  public SalvageActivity target;

  @UiThread
  public SalvageActivity_ViewBinding(SalvageActivity target, View source) {
    this.target = target;

    target.TipsTv = Utils.findRequiredViewAsType(source, R.id.tips_Tv, "field 'TipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalvageActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TipsTv = null;
  }
}
