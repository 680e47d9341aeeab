/*
 * Holds typed references to the five named views of the select_item layout: a size text, the item
 * LinearLayout, a type image, a checkbox and a text. It provides static factories that inflate
 * that layout or wrap an existing view. Overloads without a component obtain DataBindingUtil's
 * default component and delegate to deprecated overloads, which call ViewDataBinding with the
 * layout id. Aside from these final view fields, the class keeps no state.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class SelectItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView downloadSizeTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatCheckBox tvSelectCheckbox;

  @NonNull
  public final AppCompatTextView tvSelectText;

  /**
   * Takes views that a subclass has already located and stores each in the field of the same name.
   * The parameter order differs from the field names' visual layout, so a subclass must pass views
   * in exactly this order.
   */
  protected SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downloadSizeTv, LinearLayout itemLayout, AppCompatImageView ivType,
      AppCompatCheckBox tvSelectCheckbox, AppCompatTextView tvSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadSizeTv = downloadSizeTv;
    this.itemLayout = itemLayout;
    this.ivType = ivType;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  /**
   * root and attachToRoot are passed unchanged. When attachToRoot is false, the caller adds the
   * returned root view to a parent.
   */
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.select_item, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectItemBinding>inflateInternal(inflater, R.layout.select_item, null, false, component);
  }

  /**
   * Creates no views: the binding wraps a view already inflated from select_item. The cast in the
   * component overload relies on that.
   */
  public static SelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectItemBinding)bind(component, view, R.layout.select_item);
  }
}
