/*
 * Finds Fragment_Consersation's list view in the inflated root and stores it in the fragment;
 * unbind clears that field and drops the fragment reference.
 */
package com.selrono.wx_100_154.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class Fragment_Consersation_ViewBinding implements Unbinder {
  public Fragment_Consersation target;

  @UiThread
  public Fragment_Consersation_ViewBinding(Fragment_Consersation target, View source) {
    this.target = target;

    target.conversationLsv = Utils.findRequiredViewAsType(source, R.id.converstion_Lsv, "field 'conversationLsv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Consersation target = this.target;
    // A repeated unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLsv = null;
  }
}
