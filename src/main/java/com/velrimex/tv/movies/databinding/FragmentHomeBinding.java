/*
 * Declares the typed binding for the home layout. It has six public view fields, among them a
 * MagicIndicator and a ViewPager2, and one bindable variable, click, of type
 * HomeFragment.ProxyClick. The subclass constructor fills the view fields once. setClick is left
 * abstract so the subclass can mark its dirty flag and request a rebind, while getClick reads
 * mClick directly. Static inflate and bind factories tie the type to R.layout.fragment_home.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.widget.VerticalTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final VerticalTextView vTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setClick and read by getClick and by the subclass's click callbacks,
   * which do nothing while it is null.
   */
  @Bindable
  protected com.velrimex.tv.movies.ui.fragment.HomeFragment.ProxyClick mClick;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivScan, LinearLayout llScreen, LinearLayout llSearch, MagicIndicator magicIndicator, VerticalTextView vTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.vTextView = vTextView;
    this.viewPager = viewPager;
  }

  /**
   * FragmentHomeBindingImpl stores the value, sets dirty bit 0x1 and notifies observers of
   * BR.click.
   */
  public abstract void setClick(@Nullable com.velrimex.tv.movies.ui.fragment.HomeFragment.ProxyClick click);

  @Nullable
  public com.velrimex.tv.movies.ui.fragment.HomeFragment.ProxyClick getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory here; only the parent and the attach choice
    // vary.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
