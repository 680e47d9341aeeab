/*
 * Declares the typed binding for the feedback layout. It has two public view fields, a
 * RecyclerView and a TextView, which the subclass constructor fills once. Static factories either
 * inflate the layout or attach to a view that was already inflated from it. Every factory ends in
 * a ViewDataBinding call keyed by R.layout.fragment_feedback, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackRv;

  @NonNull
  public final TextView sendMainTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentFeedbackBindingImpl passes 0.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView feedbackRv, TextView sendMainTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackRv = feedbackRv;
    this.sendMainTv = sendMainTv;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and receives it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was inflated elsewhere from this layout; the library returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
