/*
 * Binds the dialog_common layout's text view and check box to public fields, so calling code can
 * read or set them directly, and provides static factories for the binding. Factories without a
 * component fetch the default one from DataBindingUtil and call the overload that accepts one. The
 * inflate forms then reach ViewDataBinding.inflateInternal and the bind forms reach
 * ViewDataBinding.bind, both with R.layout.dialog_common.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final CheckBox noShowAgainCb;

  /**
   * Both views are stored in final fields, so they stay the same for the life of the binding;
   * _localFieldCount is handed to ViewDataBinding as is.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTv, CheckBox noShowAgainCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.noShowAgainCb = noShowAgainCb;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the dialog code must place binding.getRoot() itself.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_common, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_common layout for this cast to succeed.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
