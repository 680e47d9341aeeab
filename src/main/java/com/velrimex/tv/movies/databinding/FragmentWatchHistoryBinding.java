/*
 * Entry points for the watch history layout, exposing its SwipeRecyclerView list and an
 * AppCompatTextView tip view as public final fields. The constructor receives both views already
 * resolved from the inflated tree and only stores them, so callers read them directly after
 * inflation. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.fragment_watch_history. Those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentWatchHistoryBinding extends ViewDataBinding {
  /**
   * This field is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The constructor only stores the views passed in; it does no lookup itself.
   */
  protected FragmentWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it supplies layout parameters. attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentWatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_history, null, false, component);
  }

  public static FragmentWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_watch_history, because the lookup uses that layout id
    // before the cast.
    return (FragmentWatchHistoryBinding)bind(component, view, R.layout.fragment_watch_history);
  }
}
