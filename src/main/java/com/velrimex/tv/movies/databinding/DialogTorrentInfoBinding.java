/*
 * Wraps the dialog_torrent_info layout and exposes its single list view as selectionRv, with
 * static factories that inflate the layout or bind to a view already made from it. The factories
 * without a component look up DataBindingUtil's default and forward it. Every route calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_torrent_info.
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

public abstract class DialogTorrentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRv;

  /**
   * A subclass passes the list view it located; it is stored once, and the observed-field count
   * goes to ViewDataBinding.
   */
  protected DialogTorrentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRv = selectionRv;
  }

  @NonNull
  public static DialogTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated view to root at once; false only applies root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTorrentInfoBinding>inflateInternal(inflater, R.layout.dialog_torrent_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTorrentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTorrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller has to add the returned root view to a container.
    return ViewDataBinding.<DialogTorrentInfoBinding>inflateInternal(inflater, R.layout.dialog_torrent_info, null, false, component);
  }

  public static DialogTorrentInfoBinding bind(@NonNull View view) {
    // Use this to get the binding for a view already inflated from dialog_torrent_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTorrentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when view is the root of a dialog_torrent_info layout.
    return (DialogTorrentInfoBinding)bind(component, view, R.layout.dialog_torrent_info);
  }
}
