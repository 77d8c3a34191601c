/*
 * Abstract data-binding base for a layout with no bound child views; it only forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package com.selrono.wx_100_154.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    public BgaAdapterItemDatabindingDummyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
