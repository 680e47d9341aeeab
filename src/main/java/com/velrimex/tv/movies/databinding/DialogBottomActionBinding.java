/*
 * Exposes the single list view of the dialog_bottom_action layout as contentRv and supplies static
 * ways to build the binding, either by inflating the layout or by attaching to a view already
 * inflated from it. Overloads without a component look up DataBindingUtil's default one and pass
 * it on, so every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_bottom_action.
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

public abstract class DialogBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  /**
   * A concrete subclass supplies the list view found in the layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected DialogBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root at once or root is only used for
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomActionBinding>inflateInternal(inflater, R.layout.dialog_bottom_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogBottomActionBinding>inflateInternal(inflater, R.layout.dialog_bottom_action, null, false, component);
  }

  public static DialogBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of a dialog_bottom_action layout.
    return (DialogBottomActionBinding)bind(component, view, R.layout.dialog_bottom_action);
  }
}
