/*
 * Concrete binding for fragment_me. It resolves the eight views that carry ids, plus the root
 * LinearLayout, in one tree walk and hands them to the parent constructor. The layout has no
 * variables or observed fields, so the dirty-flag cycle only records that a rebind was requested
 * and clears the record when bindings run. The static id table fixes the slot each view lands in,
 * and the private constructor relies on those slots.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the array
        // built by mapBindings needs nine entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.sb_wacth_history, 3);
        sViewsWithIds.put(R.id.sb_download, 4);
        sViewsWithIds.put(R.id.sb_favorites, 5);
        sViewsWithIds.put(R.id.sb_feedback, 6);
        sViewsWithIds.put(R.id.sb_check_update, 7);
        sViewsWithIds.put(R.id.sb_about_us, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array indexed by the slots in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list. For example, R.id.iv_setting
        // was put at slot 2, so bindings[2] becomes ivSetting, and sb_wacth_history at slot 3
        // becomes the last argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[8]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[7]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[4]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[5]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[6]
            , (com.velrimex.tv.movies.widget.SettingBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, and any nonzero value counts as a
                // pending rebind.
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
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
