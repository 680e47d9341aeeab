/*
 * Binding type for the activity_torrent_info layout, which exposes no named views or variables;
 * instances come from inflating that layout or wrapping a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_torrent_info.
 * Every bind overload ends in the library's bind lookup with the same id, and the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ActivityTorrentInfoBinding extends ViewDataBinding {
  protected ActivityTorrentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTorrentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTorrentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to the given parent; with false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityTorrentInfoBinding>inflateInternal(inflater, R.layout.activity_torrent_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTorrentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTorrentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTorrentInfoBinding>inflateInternal(inflater, R.layout.activity_torrent_info, null, false, component);
  }

  public static ActivityTorrentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTorrentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_torrent_info.
    return (ActivityTorrentInfoBinding)bind(component, view, R.layout.activity_torrent_info);
  }
}
