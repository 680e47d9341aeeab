/*
 * Holds typed references to the views of the fragment_bt_child layout: a SwipeRecyclerView, a
 * linear layout, three text views and a plain view. An instance comes either from a static inflate
 * overload, which inflates R.layout.fragment_bt_child, or from bind, which attaches to a view
 * already inflated from that layout. Both routes go through the data binding library, which
 * creates the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so a component set there is used unless the caller gives
 * one.
 */
package com.velrimex.tv.movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentBtChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final View viewEdit;

  /**
   * Only a subclass calls this. Each view is stored once in a final field, so the references stay
   * fixed for the life of the binding.
   */
  protected FragmentBtChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEdit, SwipeRecyclerView recyclerView, AppCompatTextView tvCancel,
      AppCompatTextView tvDelete, AppCompatTextView tvSelected, View viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static FragmentBtChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBtChildBinding>inflateInternal(inflater, R.layout.fragment_bt_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBtChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBtChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is therefore not added
    // to any view group, and the caller must attach it.
    return ViewDataBinding.<FragmentBtChildBinding>inflateInternal(inflater, R.layout.fragment_bt_child, null, false, component);
  }

  public static FragmentBtChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBtChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBtChildBinding)bind(component, view, R.layout.fragment_bt_child);
  }
}
