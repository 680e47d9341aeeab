/*
 * Concrete binding for item_download_selection_new. It looks up views by id into a slot array,
 * passes the named views to the parent, and keeps the root LinearLayout privately. There are no
 * binding variables, so setVariable always returns true and executeBindings only resets the dirty
 * flags. invalidateAll marks flag 0x1 and requests a rebind, and hasPendingBindings reports
 * whether that flag has not yet been cleared.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class ItemDownloadSelectionNewBindingImpl extends ItemDownloadSelectionNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot order here differs from item_download_selection: download_cb is slot 3 and
   * download_size_tv is slot 4. The constructor's casts must follow this table, not the other
   * layout's.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivType, 1);
    sViewsWithIds.put(R.id.download_name_tv, 2);
    sViewsWithIds.put(R.id.download_cb, 3);
    sViewsWithIds.put(R.id.download_size_tv, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDownloadSelectionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDownloadSelectionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is cast to CheckBox and bindings[4] to the size text view, matching the ids put
    // into sViewsWithIds above.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Slot 0 is the root view, which has no id entry. It is kept in a private field because the
    // parent class exposes no root layout, and its tag is cleared before setRootTag links the
    // binding to root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, so the binding counts as pending until the first executeBindings call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
