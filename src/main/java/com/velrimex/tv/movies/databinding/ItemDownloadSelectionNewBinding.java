/*
 * Holds typed references to the four named views of item_download_selection_new and gives static
 * factories that inflate that layout or bind an existing view. Compared with the
 * item_download_selection binding, the checkbox is a plain CheckBox and the root layout has no
 * public field. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with the layout id to inflate or
 * bind.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemDownloadSelectionNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox downloadCb;

  @NonNull
  public final AppCompatTextView downloadNameTv;

  @NonNull
  public final AppCompatTextView downloadSizeTv;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Stores the views that a subclass located and forwards the remaining arguments to
   * ViewDataBinding. No root-layout reference is kept here, so callers reach the root only through
   * the binding's root view.
   */
  protected ItemDownloadSelectionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox downloadCb, AppCompatTextView downloadNameTv,
      AppCompatTextView downloadSizeTv, AppCompatImageView ivType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCb = downloadCb;
    this.downloadNameTv = downloadNameTv;
    this.downloadSizeTv = downloadSizeTv;
    this.ivType = ivType;
  }

  /**
   * root and attachToRoot are passed through unchanged. With attachToRoot false, the caller must
   * add the returned binding's root view to a parent.
   */
  @NonNull
  public static ItemDownloadSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadSelectionNewBinding>inflateInternal(inflater, R.layout.item_download_selection_new, root, attachToRoot, component);
  }

  /**
   * The same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemDownloadSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadSelectionNewBinding>inflateInternal(inflater, R.layout.item_download_selection_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_download_selection_new. The cast in the
   * component overload depends on that being the case.
   */
  public static ItemDownloadSelectionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadSelectionNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDownloadSelectionNewBinding)bind(component, view, R.layout.item_download_selection_new);
  }
}
