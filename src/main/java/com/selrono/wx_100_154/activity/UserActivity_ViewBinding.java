/*
 * Binds UserActivity's view fields to views found under a given root, then clears them on unbind.
 * The constructor looks up each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type. A layout change that drops one of these ids therefore fails at
 * bind time, not at first use. unbind nulls every field and the target reference, so a second call
 * throws IllegalStateException.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as already cleared.
   */
  public UserActivity target;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_Tv, "field 'nameTv'", TextView.class);
    target.signatureTv = Utils.findRequiredViewAsType(source, R.id.signature_Tv, "field 'signatureTv'", TextView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.fansNum_Tv, "field 'fansNumTv'", TextView.class);
    target.followNumTv = Utils.findRequiredViewAsType(source, R.id.followNum_Tv, "field 'followNumTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.sex_Iv, "field 'sexIv'", ImageView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_Iv, "field 'headIv'", ImageView.class);
    target.backgroudHeadIv = Utils.findRequiredViewAsType(source, R.id.backgroudHead_Iv, "field 'backgroudHeadIv'", ImageView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_Tv, "field 'followTv'", TextView.class);
    target.letterTv = Utils.findRequiredViewAsType(source, R.id.letter_Tv, "field 'letterTv'", TextView.class);
    target.writerMoodIv = Utils.findRequiredViewAsType(source, R.id.writermood_Iv, "field 'writerMoodIv'", ImageView.class);
    target.MoodRLv = Utils.findRequiredViewAsType(source, R.id.mood_Rlv, "field 'MoodRLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the activity's fields are
    // still reachable for nulling.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.signatureTv = null;
    target.fansNumTv = null;
    target.followNumTv = null;
    target.sexIv = null;
    target.headIv = null;
    target.backgroudHeadIv = null;
    target.followTv = null;
    target.letterTv = null;
    target.writerMoodIv = null;
    target.MoodRLv = null;
  }
}
