/*
 * Exposes two TextViews, an ImageView and the ConstraintLayout container of the
 * item_bottom_action_vertical layout, and gives static entry points to inflate that layout or wrap
 * views already built from it. Inflate overloads funnel into ViewDataBinding.inflateInternal with
 * this layout id and bind overloads into ViewDataBinding.bind, so the library decides which
 * subclass supplies the views. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemBottomActionVerticalBinding extends ViewDataBinding {
  /**
   * Unlike the grid and horizontal bindings, this one carries a second TextView and a
   * ConstraintLayout container.
   */
  @NonNull
  public final TextView actionDescribeTv;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Parameters run in field order: actionDescribeTv, actionIv, actionNameTv, itemLayout; the
   * subclass must keep that order when passing its slots.
   */
  protected ItemBottomActionVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionDescribeTv, ImageView actionIv, TextView actionNameTv,
      ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescribeTv = actionDescribeTv;
    this.actionIv = actionIv;
    this.actionNameTv = actionNameTv;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemBottomActionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemBottomActionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomActionVerticalBinding>inflateInternal(inflater, R.layout.item_bottom_action_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomActionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, root-element layout_ attributes are not applied until the view is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemBottomActionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomActionVerticalBinding>inflateInternal(inflater, R.layout.item_bottom_action_vertical, null, false, component);
  }

  public static ItemBottomActionVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the library returning this type for item_bottom_action_vertical.
   */
  @Deprecated
  public static ItemBottomActionVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBottomActionVerticalBinding)bind(component, view, R.layout.item_bottom_action_vertical);
  }
}
