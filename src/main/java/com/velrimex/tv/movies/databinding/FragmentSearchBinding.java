/*
 * Declares the typed handle for fragment_search. It exposes a search input, a clear control, a
 * cancel control and two SwipeRecyclerView lists named for history and hot searches. A subclass
 * fills the five final fields from the inflated tree. The inflate overloads build the hierarchy
 * from R.layout.fragment_search, and the bind overloads wrap one already inflated from it.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(), so every path ends
 * in inflateInternal or the base bind.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchKey;

  @NonNull
  public final AppCompatTextView searchClear;

  @NonNull
  public final SwipeRecyclerView searchHistoryRv;

  @NonNull
  public final SwipeRecyclerView searchHotRv;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Only stores the resolved views. The argument order must match the intended fields: searchClear
   * and tvCancel share a type, and so do the two lists, so a swap would still compile.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSearchKey, AppCompatTextView searchClear, SwipeRecyclerView searchHistoryRv, SwipeRecyclerView searchHotRv, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.searchClear = searchClear;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHotRv = searchHotRv;
    this.tvCancel = tvCancel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_search, since the result is cast to this type.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
