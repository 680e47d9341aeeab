/*
 * Declares the typed handle for the fragment_me layout. It exposes two image views and six
 * SettingBar rows as public final fields, which a subclass fills from the inflated view tree. The
 * inflate overloads build the hierarchy from R.layout.fragment_me and return the matching binding.
 * The bind overloads attach a binding to a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it, so every path ends in inflateInternal or the base bind.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.widget.SettingBar;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final SettingBar sbAboutUs;

  @NonNull
  public final SettingBar sbCheckUpdate;

  @NonNull
  public final SettingBar sbDownload;

  @NonNull
  public final SettingBar sbFavorites;

  @NonNull
  public final SettingBar sbFeedback;

  @NonNull
  public final SettingBar sbWacthHistory;

  /**
   * Only stores the view references. The caller must pass them already resolved from the inflated
   * tree, in this parameter order, because each field is final and set once.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSetting, AppCompatImageView ivShare, SettingBar sbAboutUs, SettingBar sbCheckUpdate, SettingBar sbDownload, SettingBar sbFavorites, SettingBar sbFeedback, SettingBar sbWacthHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.sbAboutUs = sbAboutUs;
    this.sbCheckUpdate = sbCheckUpdate;
    this.sbDownload = sbDownload;
    this.sbFavorites = sbFavorites;
    this.sbFeedback = sbFeedback;
    this.sbWacthHistory = sbWacthHistory;
  }

  /**
   * With attachToRoot false, the root is used only for layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_me. The cast in the component overload depends on
   * the view coming from that layout.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
