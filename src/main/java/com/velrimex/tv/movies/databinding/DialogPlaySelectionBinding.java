/*
 * Gives code a typed handle on selectionRv, the only view field of the dialog_play_selection
 * layout, plus static factories to inflate that layout or to wrap an already inflated instance.
 * Overloads missing a component argument obtain DataBindingUtil's default component and delegate.
 * All paths reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_play_selection.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;

public abstract class DialogPlaySelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRv;

  /**
   * The list view is supplied by a concrete subclass and stored once; _localFieldCount is
   * forwarded unchanged.
   */
  protected DialogPlaySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRv = selectionRv;
  }

  @NonNull
  public static DialogPlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only informs its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlaySelectionBinding>inflateInternal(inflater, R.layout.dialog_play_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so placing the resulting root view is the caller's job.
    return ViewDataBinding.<DialogPlaySelectionBinding>inflateInternal(inflater, R.layout.dialog_play_selection, null, false, component);
  }

  public static DialogPlaySelectionBinding bind(@NonNull View view) {
    // Wraps an existing view tree built from dialog_play_selection, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a dialog_play_selection layout.
    return (DialogPlaySelectionBinding)bind(component, view, R.layout.dialog_play_selection);
  }
}
