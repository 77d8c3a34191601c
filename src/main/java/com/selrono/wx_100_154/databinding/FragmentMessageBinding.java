/*
 * Abstract binding for the message fragment layout that exposes its RecyclerView; the constructor
 * also receives the title TextView but keeps no field for it.
 */
package com.selrono.wx_100_154.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView msgRcv;

    public FragmentMessageBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView msgRcv, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.msgRcv = msgRcv;
    }
}
