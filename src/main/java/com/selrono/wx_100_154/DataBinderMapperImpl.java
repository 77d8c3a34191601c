/*
 * Resolves data binding classes for two layouts in this module, and hands every other layout to
 * the base adapters mapper returned by collectDependencies. getDataBinder first turns a layout
 * resource id into a small local code through layoutCodes, then checks the root view's tag string
 * before building the matching binding class. getLayoutId goes the other way, from a tag string to
 * a layout id through LayoutNameIds, and convertBrIdToString names binding variables through
 * BrIdNames. All three tables are static and are filled once in static initializers.
 */
package com.selrono.wx_100_154;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.selrono.wx_100_154.databinding.FragmentMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local code, 1 or 2. SparseIntArray.get returns 0 for an
   * absent key, which the callers treat as "not ours".
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.bga_adapter_item_databinding_dummy, 1);
    layoutCodes.put(R.layout.fragment_message, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_message gives 2, while a layout from another module gives 0
    // and skips straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to a binding class, so
        // the method throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the exact layout string with its "_0" suffix. Any other tag on this
          // layout raises IllegalArgumentException.
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value an unmapped layout gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIds.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still falls through
      // to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class BrIdNames {
    /**
     * Holds four ids, 0 through 3. Any other id makes convertBrIdToString return null.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(5);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "viewHolder");
      brIdToName.put(2, "itemEventHandler");
      brIdToName.put(3, "model");
    }
  }

  public static class LayoutNameIds {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(2);
    static {
      layoutNameToId.put("layout/bga_adapter_item_databinding_dummy_0", R.layout.bga_adapter_item_databinding_dummy);
      layoutNameToId.put("layout/fragment_message_0", R.layout.fragment_message);
    }
  }
}
