/*
 * Holds the single directory-name TextView of item_file_manager_path and provides static factories
 * to inflate that layout or bind an existing view. Each overload without a component uses
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which calls
 * ViewDataBinding with the layout id.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemFileManagerPathBinding extends ViewDataBinding {
  @NonNull
  public final TextView dirNameTv;

  /**
   * Stores the text view that a subclass located. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ItemFileManagerPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dirNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dirNameTv = dirNameTv;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated layout is added to root
   * immediately.
   */
  @NonNull
  public static ItemFileManagerPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileManagerPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileManagerPathBinding>inflateInternal(inflater, R.layout.item_file_manager_path, root, attachToRoot, component);
  }

  /**
   * The same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ItemFileManagerPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileManagerPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileManagerPathBinding>inflateInternal(inflater, R.layout.item_file_manager_path, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The cast in the component
   * overload assumes the view came from item_file_manager_path.
   */
  public static ItemFileManagerPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileManagerPathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileManagerPathBinding)bind(component, view, R.layout.item_file_manager_path);
  }
}
