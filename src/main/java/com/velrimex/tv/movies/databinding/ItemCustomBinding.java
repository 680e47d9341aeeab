/*
 * Exposes an AppCompatImageView and a TextView from the item_custom layout as final fields, and
 * provides static entry points to inflate that layout or bind to views already built from it.
 * Unlike the item bindings beside it, it has no field for the container, which stays reachable
 * through getRoot(). Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads
 * in ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used whenever no component
 * is passed.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemCustomIcon;

  @NonNull
  public final TextView itemCustomTitle;

  /**
   * The two view arguments are stored in field order and never reassigned.
   */
  protected ItemCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemCustomIcon, TextView itemCustomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCustomIcon = itemCustomIcon;
    this.itemCustomTitle = itemCustomTitle;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomBinding>inflateInternal(inflater, R.layout.item_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent leaves root-element layout_ attributes unapplied until the view is attached.
   */
  @NonNull
  @Deprecated
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomBinding>inflateInternal(inflater, R.layout.item_custom, null, false, component);
  }

  public static ItemCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library hands back this type for item_custom.
   */
  @Deprecated
  public static ItemCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomBinding)bind(component, view, R.layout.item_custom);
  }
}
