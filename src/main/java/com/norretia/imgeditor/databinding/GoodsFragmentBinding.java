/*
 * Binds the goods_fragment layout, whose root is a StateLayout holding a SmartRefreshLayout and a
 * RecyclerView, and exposes those views as fields. The inflate overloads build the tree and pass
 * it to bind. bind finds the two children by ID and reuses the root itself for the third field.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.state_layout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView and as getRoot(), since bind fills both from the view it receives.
   */
  @NonNull
  public final StateLayout stateLayout;

  private GoodsFragmentBinding(@NonNull StateLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so a failure can be reported by name. Only the two
    // children are looked up; the root needs no lookup.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // There is no findViewById here because the root itself is the state layout, so a root of
      // any other type throws ClassCastException rather than the missing-view error.
      StateLayout stateLayout = (StateLayout) rootView;

      return new GoodsFragmentBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
