/*
 * Finds Fragment_Test's button in the inflated root and stores it in testBtn; unbind clears it and
 * releases the fragment.
 */
package com.selrono.wx_100_154.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class Fragment_Test_ViewBinding implements Unbinder {
  public Fragment_Test target;

  @UiThread
  public Fragment_Test_ViewBinding(Fragment_Test target, View source) {
    this.target = target;

    target.testBtn = Utils.findRequiredViewAsType(source, R.id.test_btn, "field 'testBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Test target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBtn = null;
  }
}
