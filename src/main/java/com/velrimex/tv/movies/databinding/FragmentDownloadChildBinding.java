/*
 * Typed view holder for the fragment_download_child layout. It has the same field set as the bt
 * child binding: a linear layout, a SwipeRecyclerView, three text views and a plain view. The
 * constructor stores each view once. The static inflate overloads inflate
 * R.layout.fragment_download_child, and bind wraps a view already built from that layout. Both
 * routes hand off to the data binding library, which creates the concrete subclass. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDownloadChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final View viewEdit;

  /**
   * The views arrive already looked up by id in the subclass and are kept in final fields, so they
   * are never reassigned after construction.
   */
  protected FragmentDownloadChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEdit, SwipeRecyclerView recyclerView, AppCompatTextView tvCancel,
      AppCompatTextView tvDelete, AppCompatTextView tvSelected, View viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static FragmentDownloadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. With a
    // null root, the layout's root layout parameters are not applied.
    return ViewDataBinding.<FragmentDownloadChildBinding>inflateInternal(inflater, R.layout.fragment_download_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadChildBinding>inflateInternal(inflater, R.layout.fragment_download_child, null, false, component);
  }

  public static FragmentDownloadChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadChildBinding)bind(component, view, R.layout.fragment_download_child);
  }
}
