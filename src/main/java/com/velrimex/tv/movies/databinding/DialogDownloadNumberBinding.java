/*
 * Gives typed access to the one RecyclerView, selectionRv, in the dialog_download_number layout
 * and offers static factories that inflate the layout or wrap an existing view of it. The shorter
 * overloads add DataBindingUtil's default component and delegate to the ones that take a
 * component. Those overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_download_number.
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

public abstract class DialogDownloadNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRv;

  /**
   * Only a subclass can call this; it passes the list view it found and the observed-field count
   * for ViewDataBinding.
   */
  protected DialogDownloadNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRv = selectionRv;
  }

  @NonNull
  public static DialogDownloadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadNumberBinding>inflateInternal(inflater, R.layout.dialog_download_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so its root view has to be added by the caller.
    return ViewDataBinding.<DialogDownloadNumberBinding>inflateInternal(inflater, R.layout.dialog_download_number, null, false, component);
  }

  public static DialogDownloadNumberBinding bind(@NonNull View view) {
    // Use this for a view that already exists and was inflated from dialog_download_number.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_download_number.
    return (DialogDownloadNumberBinding)bind(component, view, R.layout.dialog_download_number);
  }
}
