/*
 * Base binding type for the fragment_channel_child layout. It declares no view fields, so view
 * access goes through getRoot() or through whatever a subclass holds. The static inflate overloads
 * inflate a new view and the bind overloads wrap an existing one. Both hand
 * R.layout.fragment_channel_child to the data binding library, which builds the concrete class.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public abstract class FragmentChannelChildBinding extends ViewDataBinding {
  /**
   * Reached only from subclasses. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected FragmentChannelChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelChildBinding>inflateInternal(inflater, R.layout.fragment_channel_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelChildBinding>inflateInternal(inflater, R.layout.fragment_channel_child, null, false, component);
  }

  public static FragmentChannelChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_channel_child, because the layout id
    // passed here decides which binding class the library creates.
    return (FragmentChannelChildBinding)bind(component, view, R.layout.fragment_channel_child);
  }
}
