/*
 * Binds DynamicActivity's text field and two image views, routes taps on the add image view and
 * the send button to their handlers, and detaches both listeners in unbind.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class DynamicActivity_ViewBinding implements Unbinder {
  public DynamicActivity target;

  /**
   * Both clickable views are kept only so that unbind can remove their listeners.
   */
  public View addImageView;

  public View sendMoodView;

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    target.writerMoodEt = Utils.findRequiredViewAsType(source, R.id.writermoood_Et, "field 'writerMoodEt'", EditText.class);
    // One lookup serves both the addImageIv field and the click handler. castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.addimage_Iv, "field 'addImageIv' and method 'OnClickAddimg'");
    target.addImageIv = Utils.castView(view, R.id.addimage_Iv, "field 'addImageIv'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAddimg();
      }
    });
    // The delete icon is bound as a field only. Its click listener is set later by the activity,
    // not here.
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteimage, "field 'deleteImage'", ImageView.class);
    // The send button has no field in the activity, so it is found only to attach OnclickSendMood.
    view = Utils.findRequiredView(source, R.id.sendMood_btn, "method 'OnclickSendMood'");
    sendMoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSendMood();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writerMoodEt = null;
    target.addImageIv = null;
    target.deleteImage = null;

    // Removing both listeners drops their references to the activity.
    addImageView.setOnClickListener(null);
    addImageView = null;
    sendMoodView.setOnClickListener(null);
    sendMoodView = null;
  }
}
