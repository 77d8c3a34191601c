/*
 * Wires the activity's text view field to the layout view with the matching id, and clears that
 * field again when unbind is called.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class TestContentActivity_ViewBinding implements Unbinder {
  public TestContentActivity target;

  @UiThread
  public TestContentActivity_ViewBinding(TestContentActivity target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or the view is not a TextView.
    target.testcontentTv = Utils.findRequiredViewAsType(source, R.id.testContent_Tv, "field 'testcontentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestContentActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testcontentTv = null;
  }
}
