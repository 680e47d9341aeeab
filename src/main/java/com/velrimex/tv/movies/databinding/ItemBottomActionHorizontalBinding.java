/*
 * Exposes an ImageView, a TextView and a LinearLayout container from the
 * item_bottom_action_horizontal layout, and gives static inflate and bind entry points for it. The
 * field names and types match the grid binding, but the two are separate classes tied to different
 * layout ids, so one cannot stand in for the other. All inflate overloads end in
 * ViewDataBinding.inflateInternal and all bind overloads in ViewDataBinding.bind; missing
 * components default to DataBindingUtil.getDefaultComponent().
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class ItemBottomActionHorizontalBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled only by the constructor below.
   */
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The last three arguments map onto actionIv, actionNameTv and itemLayout in that order.
   */
  protected ItemBottomActionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionIv, TextView actionNameTv, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.actionNameTv = actionNameTv;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemBottomActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view joins root; otherwise root only shapes layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemBottomActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomActionHorizontalBinding>inflateInternal(inflater, R.layout.item_bottom_action_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomActionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating without a parent leaves the root element's layout_ attributes unresolved until the
   * view is attached.
   */
  @NonNull
  @Deprecated
  public static ItemBottomActionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomActionHorizontalBinding>inflateInternal(inflater, R.layout.item_bottom_action_horizontal, null, false, component);
  }

  public static ItemBottomActionHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on an existing view; the cast expects the library to hand back this type for
   * item_bottom_action_horizontal.
   */
  @Deprecated
  public static ItemBottomActionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBottomActionHorizontalBinding)bind(component, view, R.layout.item_bottom_action_horizontal);
  }
}
