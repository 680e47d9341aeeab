/*
 * Holds typed references to the icon, name text and root ConstraintLayout of item_file_manager,
 * and gives static factories that inflate the layout or bind an existing view. Every overload
 * without a component fetches DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload calls ViewDataBinding with the layout id.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * A subclass passes in the views it found. They are stored in public final fields, so they stay
   * fixed for the binding's lifetime.
   */
  protected ItemFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileIv, TextView fileNameTv, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIv = fileIv;
    this.fileNameTv = fileNameTv;
    this.itemLayout = itemLayout;
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal. A null root inflates the layout without
   * a parent.
   */
  @NonNull
  public static ItemFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileManagerBinding>inflateInternal(inflater, R.layout.item_file_manager, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent, and attachToRoot is false.
   */
  @NonNull
  public static ItemFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileManagerBinding>inflateInternal(inflater, R.layout.item_file_manager, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_file_manager instead of creating new views. The
   * cast in the component overload requires that origin.
   */
  public static ItemFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileManagerBinding)bind(component, view, R.layout.item_file_manager);
  }
}
