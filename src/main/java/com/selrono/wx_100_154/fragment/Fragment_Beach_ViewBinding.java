/*
 * Finds Fragment_Beach's two text views in the inflated root and stores them in its fields; unbind
 * clears those fields and releases the fragment.
 */
package com.selrono.wx_100_154.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class Fragment_Beach_ViewBinding implements Unbinder {
  public Fragment_Beach target;

  @UiThread
  public Fragment_Beach_ViewBinding(Fragment_Beach target, View source) {
    this.target = target;

    target.salvageTv = Utils.findRequiredViewAsType(source, R.id.salvage_Tv, "field 'salvageTv'", TextView.class);
    target.discardTv = Utils.findRequiredViewAsType(source, R.id.discard_Tv, "field 'discardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Beach target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salvageTv = null;
    target.discardTv = null;
  }
}
