/*
 * Concrete binding for item_download_selection. It finds the layout's views by id, passes them to
 * the abstract parent's constructor, and tracks pending rebinds in one dirty-flag field. The
 * layout has no binding variables, so setVariable returns true for every id and executeBindings
 * only clears the flags. invalidateAll sets flag 0x1 and requests a rebind, and hasPendingBindings
 * reports whether any flag is still set.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class ItemDownloadSelectionBindingImpl extends ItemDownloadSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * LinearLayout and has no entry here, so the array needs six slots for these five ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_type, 1);
    sViewsWithIds.put(R.id.download_name_tv, 2);
    sViewsWithIds.put(R.id.download_size_tv, 3);
    sViewsWithIds.put(R.id.tv_is_download, 4);
    sViewsWithIds.put(R.id.download_cb, 5);
  }

  public ItemDownloadSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDownloadSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes must match sViewsWithIds. For example, download_cb is put at 5, and
    // bindings[5] is cast to AppCompatCheckBox; changing one without the other hands the wrong
    // view to a field or fails the cast.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the root's tag once mapping is finished, then ties this binding to root through
    // setRootTag. After that, invalidateAll schedules the first binding pass.
    this.itemLayout.setTag(null);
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
   * Starts with every bit set, so the binding counts as pending from the moment it is built. The
   * constructor's invalidateAll then narrows the flags to 0x1 until executeBindings clears them.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
