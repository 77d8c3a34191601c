/*
 * Binds UserReviseActivity's view fields and wires the save button to its Onclick method, then
 * undoes both on unbind. The save button is found once, kept in conserveView, cast into saveBtn
 * and given a DebouncingOnClickListener, which drops repeat taps that arrive close together.
 * unbind throws if called twice, nulls the fields and removes the click listener so the button no
 * longer calls into the activity.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class UserReviseActivity_ViewBinding implements Unbinder {
  public UserReviseActivity target;

  /**
   * Kept separately so unbind can still remove the listener after saveBtn is nulled.
   */
  public View conserveView;

  @UiThread
  public UserReviseActivity_ViewBinding(final UserReviseActivity target, View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_Iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_Tv, "field 'nameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_Tv, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_Tv, "field 'birthdayTv'", TextView.class);
    target.signatureTv = Utils.findRequiredViewAsType(source, R.id.signature_Tv, "field 'signatureTv'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.conserve_btn, "field 'saveBtn' and method 'Onclick'");
    target.saveBtn = Utils.castView(view, R.id.conserve_btn, "field 'saveBtn'", Button.class);
    conserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.signatureTv = null;
    target.saveBtn = null;

    conserveView.setOnClickListener(null);
    conserveView = null;
  }
}
