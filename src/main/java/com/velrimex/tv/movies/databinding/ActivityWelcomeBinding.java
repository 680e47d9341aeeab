/*
 * Gives typed access to the welcome screen's views and to one bindable click handler of type
 * WelcomeActivity.ProxyClick. Callers get instances through the static inflate and bind methods,
 * which pass R.layout.activity_welcome to the ViewDataBinding base. A concrete subclass implements
 * setClick and decides how the handler reaches the views.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Banner pager from the layout. This field and the other three view fields are final, set once
   * in the constructor.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout welcomeBaseview;

  @NonNull
  public final AppCompatImageView dividerBottom;

  @NonNull
  public final AppCompatTextView welcomeJoin;

  /**
   * Click handler returned by getClick. Nothing in this class assigns it, so it stays null until a
   * subclass does.
   */
  @Bindable
  protected com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick mClick;

  /**
   * Receives views already found in the inflated layout and passes the component, root and local
   * field count unchanged to ViewDataBinding.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, ConstraintLayout welcomeBaseview, AppCompatImageView dividerBottom, AppCompatTextView welcomeJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.welcomeBaseview = welcomeBaseview;
    this.dividerBottom = dividerBottom;
    this.welcomeJoin = welcomeJoin;
  }

  public abstract void setClick(@Nullable com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick click);

  @Nullable
  public com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_welcome, using the default component.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
