/*
 * Maps the dialog_download_selection layout's only list view to the public field selectionRv and
 * provides static constructors for the binding, by inflation or from an existing view. Every
 * overload that lacks a component argument takes DataBindingUtil's default component and forwards
 * it. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, each with R.layout.dialog_download_selection.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;

public abstract class DialogDownloadSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRv;

  /**
   * Stores the list view supplied by a concrete subclass; _localFieldCount passes straight through
   * to ViewDataBinding.
   */
  protected DialogDownloadSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRv = selectionRv;
  }

  @NonNull
  public static DialogDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root; a false one only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type so no cast is needed here.
    return ViewDataBinding.<DialogDownloadSelectionBinding>inflateInternal(inflater, R.layout.dialog_download_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the new root view stays detached until the caller places
    // it.
    return ViewDataBinding.<DialogDownloadSelectionBinding>inflateInternal(inflater, R.layout.dialog_download_selection, null, false, component);
  }

  public static DialogDownloadSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only when view is the root of a dialog_download_selection layout; the cast
    // depends on it.
    return (DialogDownloadSelectionBinding)bind(component, view, R.layout.dialog_download_selection);
  }
}
