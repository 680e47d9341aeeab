/*
 * Exposes typed references to the views of the activity_setting layout: five SettingBar rows and
 * two SwitchButton toggles, with no bound variables. Instances come from static factories. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_setting, and the
 * bind overloads reach the library's bind lookup with that id, so the concrete class returned is
 * the one registered for the layout.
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
import com.velrimex.tv.movies.widget.SettingBar;
import com.velrimex.tv.movies.widget.SwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar allowDownload;

  @NonNull
  public final SwitchButton allowDownloadBtn;

  @NonNull
  public final SettingBar allowOpenTorrent;

  @NonNull
  public final SwitchButton allowOpenTorrentBtn;

  @NonNull
  public final SettingBar downloadCount;

  @NonNull
  public final SettingBar sbCachePath;

  @NonNull
  public final SettingBar sbClearCache;

  /**
   * Views arrive already located by the subclass and are kept in final fields for the binding's
   * lifetime; the count of observable fields goes to the base class.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingBar allowDownload, SwitchButton allowDownloadBtn, SettingBar allowOpenTorrent, SwitchButton allowOpenTorrentBtn, SettingBar downloadCount, SettingBar sbCachePath, SettingBar sbClearCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowDownload = allowDownload;
    this.allowDownloadBtn = allowDownloadBtn;
    this.allowOpenTorrent = allowOpenTorrent;
    this.allowOpenTorrentBtn = allowOpenTorrentBtn;
    this.downloadCount = downloadCount;
    this.sbCachePath = sbCachePath;
    this.sbClearCache = sbClearCache;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
