/*
 * Exposes two AppCompatTextViews, an AppCompatImageView, an ExpandableLayout and the
 * ConstraintLayout container of the item_common_question layout as final fields, and gives static
 * entry points to inflate that layout or bind to existing views. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with this layout id and every bind overload to
 * ViewDataBinding.bind, so the library supplies the concrete subclass. Overloads lacking a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.widget.ExpandableLayout;

public abstract class ItemCommonQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answerTitleTv;

  @NonNull
  public final AppCompatTextView answerTv;

  @NonNull
  public final AppCompatImageView arrowIv;

  /**
   * Typed as the app's own ExpandableLayout, so the subclass's cast fails if the layout holds a
   * different view class at that id.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Parameters follow field order: answerTitleTv, answerTv, arrowIv, expandableLayout, itemLayout;
   * a subclass must pass views in that order.
   */
  protected ItemCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answerTitleTv, AppCompatTextView answerTv, AppCompatImageView arrowIv,
      ExpandableLayout expandableLayout, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTitleTv = answerTitleTv;
    this.answerTv = answerTv;
    this.arrowIv = arrowIv;
    this.expandableLayout = expandableLayout;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root; with false root only provides layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonQuestionBinding>inflateInternal(inflater, R.layout.item_common_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so root-element layout_ attributes take effect only once the view is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonQuestionBinding>inflateInternal(inflater, R.layout.item_common_question, null, false, component);
  }

  public static ItemCommonQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the library to return this type for item_common_question.
   */
  @Deprecated
  public static ItemCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonQuestionBinding)bind(component, view, R.layout.item_common_question);
  }
}
