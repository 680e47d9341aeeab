/*
 * Declares the typed handle for fragment_screen. It exposes a CustomDrawerLayout, a ViewPager2
 * named leftMenu and a text view as final fields, which a subclass fills from the inflated tree.
 * The inflate overloads build the hierarchy from R.layout.fragment_screen, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the base bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.widget.CustomDrawerLayout;

public abstract class FragmentScreenBinding extends ViewDataBinding {
  @NonNull
  public final CustomDrawerLayout drawer;

  @NonNull
  public final ViewPager2 leftMenu;

  @NonNull
  public final AppCompatTextView tvScreen;

  /**
   * Stores the resolved views. The caller passes them in this order, and each field is set once.
   */
  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomDrawerLayout drawer, ViewPager2 leftMenu, AppCompatTextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.leftMenu = leftMenu;
    this.tvScreen = tvScreen;
  }

  /**
   * attachToRoot false leaves adding the view to the caller, while root still supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_screen, since the result is cast to this type.
   */
  public static FragmentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenBinding)bind(component, view, R.layout.fragment_screen);
  }
}
