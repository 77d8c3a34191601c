/*
 * Binds ChatActivity's input field and list by id, and routes taps on the send icon to OnclikSend
 * until unbind detaches them.
 */
package com.selrono.wx_100_154.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fujinkuailiaoi.b3.R;

public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity target;

  /**
   * The send view is kept so that unbind can remove its click listener.
   */
  public View sendView;

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.message_Et, "field 'messageEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_Rlv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_Iv, "method 'OnclikSend'");
    sendView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not send the
    // same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclikSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageEt = null;
    target.recyclerView = null;

    // The listener is removed because it holds the activity, which would otherwise stay reachable
    // from the view.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
