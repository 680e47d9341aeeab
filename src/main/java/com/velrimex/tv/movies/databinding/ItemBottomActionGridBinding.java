/*
 * Exposes an ImageView, a TextView and the LinearLayout container of the item_bottom_action_grid
 * layout as final fields, with static entry points to inflate that layout or wrap existing views.
 * Each inflate overload reduces to ViewDataBinding.inflateInternal with this layout id and each
 * bind overload to ViewDataBinding.bind, so the library chooses which subclass fills the fields.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBottomActionGridBinding extends ViewDataBinding {
  /**
   * The three view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Views arrive in field order; a subclass must pass views of exactly the declared types.
   */
  protected ItemBottomActionGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, TextView actionNameTv, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.actionNameTv = actionNameTv;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemBottomActionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only to build layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemBottomActionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomActionGridBinding>inflateInternal(inflater, R.layout.item_bottom_action_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomActionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so root-element layout_ attributes stay unresolved until the view is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemBottomActionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomActionGridBinding>inflateInternal(inflater, R.layout.item_bottom_action_grid, null, false, component);
  }

  public static ItemBottomActionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning this type for item_bottom_action_grid.
   */
  @Deprecated
  public static ItemBottomActionGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomActionGridBinding)bind(component, view, R.layout.item_bottom_action_grid);
  }
}
