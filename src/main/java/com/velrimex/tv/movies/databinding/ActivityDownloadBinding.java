/*
 * The abstract binding type for the activity_download layout. It exposes the layout's toolbar,
 * download icon, indicator, progress bar, progress text and pager as final fields, which the Impl
 * subclass fills from the views it maps. Every static inflate and bind helper ends in
 * ViewDataBinding's inflateInternal or bind with the activity_download layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.velrimex.tv.movies.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar includeViewpagerToolbar;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressBarText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar includeViewpagerToolbar, AppCompatImageView ivDownload, MagicIndicator magicIndicator, ProgressBar progressBar, AppCompatTextView progressBarText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.ivDownload = ivDownload;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.viewPager = viewPager;
  }

  /**
   * root supplies the layout params, and with attachToRoot true it also receives the inflated
   * layout.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout params are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_download.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
