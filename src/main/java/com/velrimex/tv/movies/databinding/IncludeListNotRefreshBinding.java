/*
 * Entry points for the include_list_not_refresh layout, exposing its FloatingActionButton as a
 * public final field. The constructor only stores the button it is given. Every inflate and bind
 * overload passes R.layout.include_list_not_refresh to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrimex.tv.movies.R;

public abstract class IncludeListNotRefreshBinding extends ViewDataBinding {
  /**
   * This field is assigned once in the constructor and never changed.
   */
  @NonNull
  public final FloatingActionButton floatBtn;

  /**
   * The constructor only stores the views passed in, with no lookup of its own.
   */
  protected IncludeListNotRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
  }

  @NonNull
  public static IncludeListNotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout parameters. attachToRoot decides whether the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListNotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeListNotRefreshBinding>inflateInternal(inflater, R.layout.include_list_not_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListNotRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeListNotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view is returned unattached and no parent layout parameters
    // are applied.
    return ViewDataBinding.<IncludeListNotRefreshBinding>inflateInternal(inflater, R.layout.include_list_not_refresh, null, false, component);
  }

  public static IncludeListNotRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListNotRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This succeeds only for a view inflated from include_list_not_refresh, since that layout id
    // keys the lookup.
    return (IncludeListNotRefreshBinding)bind(component, view, R.layout.include_list_not_refresh);
  }
}
