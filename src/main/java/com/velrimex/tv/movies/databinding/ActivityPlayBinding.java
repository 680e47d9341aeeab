/*
 * Gives typed access to the views of the activity_play layout and to one click-handler variable.
 * Instances are built either by inflating that layout or by wrapping a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_play,
 * and both bind overloads end in the library's bind lookup with the same layout id. The object
 * handed back is therefore the concrete subclass the data binding library registers for that
 * layout. That subclass implements setClick to store the handler in mClick, which getClick reads
 * back.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer;
import com.velrimex.tv.movies.widget.ratioView.RatioFrameLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavorites;

  @NonNull
  public final RatioFrameLayout playParent;

  @NonNull
  public final TomatoGSYVideoPlayer playerView;

  @NonNull
  public final RecyclerView rvGuessYouLikeIt;

  @NonNull
  public final SwipeRecyclerView rvPlay;

  @NonNull
  public final TextView tvGuessYoutLikeIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSketch;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected com.velrimex.tv.movies.ui.activity.PlayActivity.ProxyClick mClick;

  /**
   * Each view arrives already located by the subclass and is kept in a final field, so the
   * references never change for the life of the binding; _localFieldCount tells the base class how
   * many observable fields the subclass watches.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivFavorites, RatioFrameLayout playParent, TomatoGSYVideoPlayer playerView, RecyclerView rvGuessYouLikeIt, SwipeRecyclerView rvPlay, TextView tvGuessYoutLikeIt, TextView tvName, TextView tvSketch, TextView tvSource, TextView tvSourceName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorites = ivFavorites;
    this.playParent = playParent;
    this.playerView = playerView;
    this.rvGuessYouLikeIt = rvGuessYouLikeIt;
    this.rvPlay = rvPlay;
    this.tvGuessYoutLikeIt = tvGuessYoutLikeIt;
    this.tvName = tvName;
    this.tvSketch = tvSketch;
    this.tvSource = tvSource;
    this.tvSourceName = tvSourceName;
    this.tvType = tvType;
  }

  public abstract void setClick(@Nullable com.velrimex.tv.movies.ui.activity.PlayActivity.ProxyClick click);

  @Nullable
  public com.velrimex.tv.movies.ui.activity.PlayActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a general ViewDataBinding; the cast relies on the view's tree having come
    // from activity_play.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
