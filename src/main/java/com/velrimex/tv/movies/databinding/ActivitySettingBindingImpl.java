/*
 * Binds the activity_setting layout by locating its seven named views by id and handing them to
 * the base class. With no variables or expressions, the only state left after construction is one
 * dirty bit. invalidateAll sets 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 7, matching the order in which the constructor passes
        // views to the base class; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allowDownload, 1);
        sViewsWithIds.put(R.id.allowDownloadBtn, 2);
        sViewsWithIds.put(R.id.allowOpenTorrent, 3);
        sViewsWithIds.put(R.id.allowOpenTorrentBtn, 4);
        sViewsWithIds.put(R.id.downloadCount, 5);
        sViewsWithIds.put(R.id.sbCachePath, 6);
        sViewsWithIds.put(R.id.sbClearCache, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[1]
            , (com.velrimex.tv.movies.widget.SwitchButton) bindings[2]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[3]
            , (com.velrimex.tv.movies.widget.SwitchButton) bindings[4]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[5]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[6]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root needs its marker tag cleared, since the other views are found by id rather
        // than by tag.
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
            // Ignores the value and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so clearing the flags under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
