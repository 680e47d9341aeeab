/*
 * Concrete binding for layout_download_databind. It finds the views, keeps the root LinearLayout
 * privately, and puts the download's speed text into tvSpeed. setDownload or setVariable with id 2
 * stores the entity, sets dirty flag 0x1 and requests a rebind. invalidateAll sets flag 0x2
 * instead. executeBindings takes the flags under the lock, clears them, and updates tvSpeed when
 * either of those two bits is set. No other view is written by the binding pass.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class LayoutDownloadDatabindBindingImpl extends LayoutDownloadDatabindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_speed has no id entry, although tvSpeed fills slot 1. Slot 1 is the view that the binding
   * pass writes, and the constructor clears its tag after mapping; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ratioFrameLayout, 2);
    sViewsWithIds.put(R.id.taskImg, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.progressView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutDownloadDatabindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutDownloadDatabindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers. For example, progressView comes from slot 6 and tvStatus
    // from slot 5, matching the ids put above.
    super(bindingComponent, root, 0
        , (com.velrimex.tv.movies.widget.CircularArcProgressView) bindings[6]
        , (com.velrimex.tv.movies.widget.ratioView.RatioFrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSpeed.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x2, not the download bit 0x1. executeBindings tests the mask 0x3, so either bit
   * alone causes tvSpeed to be rewritten.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  /**
   * Only variable id 2 is accepted; it is the same id that setDownload passes to
   * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. A value
   * for id 2 must be a DownloadEntity or null, or the cast throws.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setDownload((com.velrimex.tv.movies.data.model.bean.DownloadEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the entity before marking flag 0x1, so the pass that follows reads the new value. It
   * then notifies listeners of property 2 and requests a rebind.
   */
  public void setDownload(@Nullable com.velrimex.tv.movies.data.model.bean.DownloadEntity Download) {
    this.mDownload = Download;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside one synchronized block. A setDownload that arrives
    // while bindings are being applied sets a fresh flag and causes another pass, rather than
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String downloadSpeed = null;
    com.velrimex.tv.movies.data.model.bean.DownloadEntity download = mDownload;

    // For example, after only setDownload the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // speed is read. With a null download, downloadSpeed stays null and tvSpeed is given null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {

                if (download != null) {
                    // read download.speed
                    downloadSpeed = download.getSpeed();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, downloadSpeed);
    }
  }
  /**
   * Every bit starts set, so the binding is pending before the first pass. Bit 0x1 tracks download
   * and bit 0x2 tracks full invalidation.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): download
      flag 1 (0x2L): null
    flag mapping end*/
}
