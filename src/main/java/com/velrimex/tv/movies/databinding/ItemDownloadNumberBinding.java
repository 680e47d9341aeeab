/*
 * Exposes the LinearLayout container and an AppCompatTextView of the item_download_number layout
 * as final fields, and gives static entry points to inflate that layout or wrap existing views
 * from it. Inflate overloads reduce to ViewDataBinding.inflateInternal with this layout id and
 * bind overloads to ViewDataBinding.bind, so the library picks the subclass that fills the fields.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemDownloadNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvDownloadNumber;

  /**
   * Arguments follow field order, itemLayout then tvDownloadNumber, and are set once.
   */
  protected ItemDownloadNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, AppCompatTextView tvDownloadNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvDownloadNumber = tvDownloadNumber;
  }

  @NonNull
  public static ItemDownloadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false root only shapes layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemDownloadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadNumberBinding>inflateInternal(inflater, R.layout.item_download_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with no parent means root-element layout_ attributes wait until the view is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemDownloadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadNumberBinding>inflateInternal(inflater, R.layout.item_download_number, null, false, component);
  }

  public static ItemDownloadNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the library returning this type for item_download_number.
   */
  @Deprecated
  public static ItemDownloadNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadNumberBinding)bind(component, view, R.layout.item_download_number);
  }
}
