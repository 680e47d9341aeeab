/*
 * Gives typed access to the views of the fragment_bt layout: two image views, a toolbar and a
 * relative layout container, each held in a final field that the constructor sets once. Callers
 * get an instance in one of two ways. They can inflate the layout through one of the static
 * inflate overloads, or bind a view that has already been inflated by calling bind. Both routes
 * end in the data binding library, which builds the concrete subclass for R.layout.fragment_bt.
 * Overloads without a component argument read DataBindingUtil.getDefaultComponent() and forward to
 * the overload that takes one.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class FragmentBtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addTorrentTaskBt;

  @NonNull
  public final AppCompatImageView operation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewpagerLinear;

  /**
   * Only a subclass calls this. The view arguments come from that subclass's lookup of the
   * layout's ids and are stored as given. The count of observed fields goes to the base class.
   */
  protected FragmentBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addTorrentTaskBt, AppCompatImageView operation, Toolbar toolbar,
      RelativeLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTorrentTaskBt = addTorrentTaskBt;
    this.operation = operation;
    this.toolbar = toolbar;
    this.viewpagerLinear = viewpagerLinear;
  }

  @NonNull
  public static FragmentBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBtBinding>inflateInternal(inflater, R.layout.fragment_bt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBtBinding>inflateInternal(inflater, R.layout.fragment_bt, null, false, component);
  }

  public static FragmentBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBtBinding)bind(component, view, R.layout.fragment_bt);
  }
}
