/*
 * Holds the single SwipeRecyclerView of the include_recyclerview_not_refresh layout and gives
 * static entry points that either inflate that layout or wrap views already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind, so the data binding library picks the concrete
 * subclass that fills the field. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class IncludeRecyclerviewNotRefreshBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, and final, so a binding
   * never switches to another list.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  protected IncludeRecyclerviewNotRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeRecyclerviewNotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters for the root element.
   */
  @NonNull
  @Deprecated
  public static IncludeRecyclerviewNotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecyclerviewNotRefreshBinding>inflateInternal(inflater, R.layout.include_recyclerview_not_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecyclerviewNotRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the root element's layout_ attributes are not resolved against
   * any parent until the caller adds the view somewhere.
   */
  @NonNull
  @Deprecated
  public static IncludeRecyclerviewNotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRecyclerviewNotRefreshBinding>inflateInternal(inflater, R.layout.include_recyclerview_not_refresh, null, false, component);
  }

  /**
   * For a view tree that already exists; the cast assumes the library returns this type for this
   * layout id.
   */
  public static IncludeRecyclerviewNotRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecyclerviewNotRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeRecyclerviewNotRefreshBinding)bind(component, view, R.layout.include_recyclerview_not_refresh);
  }
}
