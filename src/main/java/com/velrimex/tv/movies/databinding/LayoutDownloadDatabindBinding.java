/*
 * Binds the layout_download_databind layout to one DownloadEntity variable. It exposes the
 * progress view, ratio frame, task image and three text views as final fields. Subclasses
 * implement setDownload so that a new entity updates the bound views, and getDownload returns the
 * last value stored in mDownload. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.data.model.bean.DownloadEntity;
import com.velrimex.tv.movies.widget.CircularArcProgressView;
import com.velrimex.tv.movies.widget.ratioView.RatioFrameLayout;

public abstract class LayoutDownloadDatabindBinding extends ViewDataBinding {
  @NonNull
  public final CircularArcProgressView progressView;

  @NonNull
  public final RatioFrameLayout ratioFrameLayout;

  @NonNull
  public final AppCompatImageView taskImg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvStatus;

  @Bindable
  protected DownloadEntity mDownload;

  /**
   * Stores the views a subclass located. mDownload is not set here, so it starts null.
   */
  protected LayoutDownloadDatabindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularArcProgressView progressView, RatioFrameLayout ratioFrameLayout,
      AppCompatImageView taskImg, AppCompatTextView tvName, AppCompatTextView tvSpeed,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.ratioFrameLayout = ratioFrameLayout;
    this.taskImg = taskImg;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the entity in mDownload and schedule a rebind. A null value is allowed
   * and clears what the layout shows from it.
   */
  public abstract void setDownload(@Nullable DownloadEntity download);

  /**
   * Returns the stored field directly, so the result is null until a download has been set.
   */
  @Nullable
  public DownloadEntity getDownload() {
    return mDownload;
  }

  /**
   * root and attachToRoot pass straight through to inflateInternal.
   */
  @NonNull
  public static LayoutDownloadDatabindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDownloadDatabindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadDatabindBinding>inflateInternal(inflater, R.layout.layout_download_databind, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutDownloadDatabindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDownloadDatabindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadDatabindBinding>inflateInternal(inflater, R.layout.layout_download_databind, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_download_databind. The cast in the component
   * overload depends on that.
   */
  public static LayoutDownloadDatabindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadDatabindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDownloadDatabindBinding)bind(component, view, R.layout.layout_download_databind);
  }
}
