/*
 * Exposes the single TomatoGSYVideoPlayer in the activity_simple_player layout, and creates
 * instances by inflating that layout or wrapping an existing view of it. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.activity_simple_player. The bind overloads
 * end in the library's bind lookup with the same id, and forms without a component argument use
 * DataBindingUtil's default.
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
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer;

public abstract class ActivitySimplePlayerBinding extends ViewDataBinding {
  @NonNull
  public final TomatoGSYVideoPlayer playerView;

  /**
   * The player view comes in already located by the subclass and stays fixed in a final field.
   */
  protected ActivitySimplePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TomatoGSYVideoPlayer playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimplePlayerBinding>inflateInternal(inflater, R.layout.activity_simple_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimplePlayerBinding>inflateInternal(inflater, R.layout.activity_simple_player, null, false, component);
  }

  public static ActivitySimplePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimplePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from activity_simple_player; the result is cast from the
    // general binding type.
    return (ActivitySimplePlayerBinding)bind(component, view, R.layout.activity_simple_player);
  }
}
