/*
 * Declares the typed handle for fragment_screen_drawer. It exposes its RecyclerView and one
 * bindable variable, click, of type ScreenDrawerFragment.ProxyClick. setClick is left to the
 * subclass, which stores the handler and schedules a rebind. getClick returns whatever was last
 * stored, or null before any call. The inflate overloads build the view from
 * R.layout.fragment_screen_drawer, and the bind overloads wrap one already inflated from it,
 * forwarding DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;

public abstract class FragmentScreenDrawerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerGrid;

  @Bindable
  protected com.velrimex.tv.movies.ui.fragment.ScreenDrawerFragment.ProxyClick mClick;

  protected FragmentScreenDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGrid = recyclerGrid;
  }

  /**
   * The subclass stores the handler, sets its dirty bit, notifies BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable com.velrimex.tv.movies.ui.fragment.ScreenDrawerFragment.ProxyClick click);

  @Nullable
  public com.velrimex.tv.movies.ui.fragment.ScreenDrawerFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentScreenDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenDrawerBinding>inflateInternal(inflater, R.layout.fragment_screen_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenDrawerBinding>inflateInternal(inflater, R.layout.fragment_screen_drawer, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_screen_drawer, since the result is cast to this
   * type.
   */
  public static FragmentScreenDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenDrawerBinding)bind(component, view, R.layout.fragment_screen_drawer);
  }
}
