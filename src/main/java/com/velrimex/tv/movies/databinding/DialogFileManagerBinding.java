/*
 * Holds the two list views and the text view of the dialog_file_manager layout in public final
 * fields and offers static factories that either inflate the layout or wrap a view already built
 * from it. Each convenience overload supplies DataBindingUtil's default component and calls the
 * overload that takes a component. Those overloads delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_file_manager.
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

/**
 * fileRv and pathRv are separate RecyclerView instances, so each needs its own adapter and layout
 * manager from the calling code.
 */
public abstract class DialogFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileRv;

  @NonNull
  public final RecyclerView pathRv;

  @NonNull
  public final TextView rootPathTv;

  /**
   * The three views arrive from a concrete subclass in field order and are assigned once;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileRv, RecyclerView pathRv, TextView rootPathTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileRv = fileRv;
    this.pathRv = pathRv;
    this.rootPathTv = rootPathTv;
  }

  @NonNull
  public static DialogFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileManagerBinding>inflateInternal(inflater, R.layout.dialog_file_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogFileManagerBinding>inflateInternal(inflater, R.layout.dialog_file_manager, null, false, component);
  }

  public static DialogFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when view is the root of a dialog_file_manager layout.
    return (DialogFileManagerBinding)bind(component, view, R.layout.dialog_file_manager);
  }
}
