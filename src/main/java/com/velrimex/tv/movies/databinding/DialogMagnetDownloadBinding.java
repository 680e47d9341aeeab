/*
 * Exposes the edit text and button of the dialog_magnet_download layout as public final fields and
 * provides static factories for the binding. Inflation builds a new view tree from the layout;
 * bind wraps a tree that already exists. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_magnet_download.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class DialogMagnetDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText magnetInputEt;

  @NonNull
  public final Button torrentSelectBt;

  /**
   * A subclass passes the edit text and button it found in the layout; both are assigned once, and
   * _localFieldCount goes to ViewDataBinding as given.
   */
  protected DialogMagnetDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText magnetInputEt, Button torrentSelectBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magnetInputEt = magnetInputEt;
    this.torrentSelectBt = torrentSelectBt;
  }

  @NonNull
  public static DialogMagnetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view becomes a child of root; if false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMagnetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return DialogMagnetDownloadBinding
    // directly.
    return ViewDataBinding.<DialogMagnetDownloadBinding>inflateInternal(inflater, R.layout.dialog_magnet_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMagnetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMagnetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<DialogMagnetDownloadBinding>inflateInternal(inflater, R.layout.dialog_magnet_download, null, false, component);
  }

  public static DialogMagnetDownloadBinding bind(@NonNull View view) {
    // Returns the binding for a view previously inflated from dialog_magnet_download.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMagnetDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_magnet_download, or this cast does not apply.
    return (DialogMagnetDownloadBinding)bind(component, view, R.layout.dialog_magnet_download);
  }
}
