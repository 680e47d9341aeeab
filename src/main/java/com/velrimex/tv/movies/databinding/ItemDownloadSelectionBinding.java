/*
 * Holds typed references to the six named views of the item_download_selection layout. It also
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and pass
 * it to the deprecated overloads, which do the work through ViewDataBinding by layout id. A
 * subclass supplies the view instances through the protected constructor, and the class keeps no
 * state beyond its final view fields.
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

public abstract class ItemDownloadSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox downloadCb;

  @NonNull
  public final AppCompatTextView downloadNameTv;

  @NonNull
  public final AppCompatTextView downloadSizeTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvIsDownload;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged, and each view argument is stored in the field of the same name. The fields are
   * final, so they cannot be reassigned after construction.
   */
  protected ItemDownloadSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox downloadCb, AppCompatTextView downloadNameTv,
      AppCompatTextView downloadSizeTv, LinearLayout itemLayout, AppCompatImageView ivType,
      AppCompatTextView tvIsDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCb = downloadCb;
    this.downloadNameTv = downloadNameTv;
    this.downloadSizeTv = downloadSizeTv;
    this.itemLayout = itemLayout;
    this.ivType = ivType;
    this.tvIsDownload = tvIsDownload;
  }

  /**
   * root and attachToRoot pass unchanged into the layout inflation that inflateInternal performs.
   * Passing a null root means no parent is used to build the layout parameters.
   */
  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadSelectionBinding>inflateInternal(inflater, R.layout.item_download_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same as calling the component overload
   * with null and false.
   */
  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadSelectionBinding>inflateInternal(inflater, R.layout.item_download_selection, null, false, component);
  }

  /**
   * Creates no views: the binding is made over a view already inflated from
   * item_download_selection. The cast in the component overload depends on the view really coming
   * from that layout.
   */
  public static ItemDownloadSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDownloadSelectionBinding)bind(component, view, R.layout.item_download_selection);
  }
}
