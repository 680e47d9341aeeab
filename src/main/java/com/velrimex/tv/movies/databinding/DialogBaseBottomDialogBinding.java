/*
 * Holds typed references to the views of the dialog_base_bottom_dialog layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * layout id. The class is abstract, so every binding returned is a subclass that fills these view
 * fields through the constructor.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

/**
 * The three FrameLayout containers, three buttons and title view are fixed when the binding is
 * built and never reassigned.
 */
public abstract class DialogBaseBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionLeftContainer;

  @NonNull
  public final FrameLayout actionRightContainer;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final Button negativeBt;

  @NonNull
  public final Button neutralBt;

  @NonNull
  public final Button positiveBt;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields the
   * subclass tracks; every view argument is expected to be non-null.
   */
  protected DialogBaseBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionLeftContainer, FrameLayout actionRightContainer, FrameLayout containerFl,
      Button negativeBt, Button neutralBt, Button positiveBt, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeftContainer = actionLeftContainer;
    this.actionRightContainer = actionRightContainer;
    this.containerFl = containerFl;
    this.negativeBt = negativeBt;
    this.neutralBt = neutralBt;
    this.positiveBt = positiveBt;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<DialogBaseBottomDialogBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the layout's root element gets no parent-based layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false; the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<DialogBaseBottomDialogBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_dialog, null, false, component);
  }

  @NonNull
  public static DialogBaseBottomDialogBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from dialog_base_bottom_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_base_bottom_dialog layout.
    return (DialogBaseBottomDialogBinding)bind(component, view, R.layout.dialog_base_bottom_dialog);
  }
}
