/*
 * Concrete binding for that layout: it maps only the root view, accepts three variable ids without
 * using them, and tracks pending work in a dirty-flag word. invalidateAll marks the binding dirty
 * and requests a rebind, while executeBindings only clears the flags, so nothing on screen
 * changes.
 */
package com.selrono.wx_100_154.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final View mboundView0;
    public long mDirtyFlags = -1;

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, with no includes and no id table, so bindings[0]
        // holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public void setViewHolder(@Nullable BGABindingViewHolder ViewHolder) {
    }

    public BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 8 marks the binding dirty, and any nonzero value makes
            // hasPendingBindings return true until executeBindings resets it to 0.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 3, 2 and 1 are accepted and reported as set even though their setters store
        // nothing, and any other id returns false.
        if (3 == variableId) {
            this.setItemValue(variable);
        } else if (2 == variableId) {
            this.setDataValue(variable);
        } else if (1 == variableId) {
            this.setViewHolder((BGABindingViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setItemValue(@Nullable Object ItemValue) {
    }

    public void setDataValue(@Nullable Object IDataValue) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
