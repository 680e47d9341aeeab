/*
 * Concrete binding for item_bottom_action_vertical. A static table maps three view ids to array
 * slots, mapBindings walks the single root to fill a four-slot array, and the constructor casts
 * each slot into the matching field. No variables or observed fields exist, so the dirty flag is
 * the only state; construction sets it, executeBindings clears it.
 */
package com.velrimex.tv.movies.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrimex.tv.movies.R;

public class ItemBottomActionVerticalBindingImpl extends ItemBottomActionVerticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so ids start at 1; adding a view here also means raising
        // the slot count and adding a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_iv, 1);
        sViewsWithIds.put(R.id.action_name_tv, 2);
        sViewsWithIds.put(R.id.action_describe_tv, 3);
    }

    public ItemBottomActionVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three ids; for example, the view with R.id.action_iv lands in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomActionVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: 3, 1, 2, 0, so slot 1 becomes
        // actionIv and slot 0, the root, becomes itemLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's plain tag after mapBindings has used it.
        this.itemLayout.setTag(null);
        // Records this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses.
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
        // Takes any id and value, keeps nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
