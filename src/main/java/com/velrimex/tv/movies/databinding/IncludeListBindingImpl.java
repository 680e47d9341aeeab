/*
 * Binds the include_list layout: a CoordinatorLayout root that holds one nested recyclerview
 * include, plus a floating button found by its id. Construction maps three slots, passes the
 * button up to the base class, keeps the nested binding, marks this binding dirty and schedules a
 * rebind. The dirty flag is one long read and written under a lock on the instance. Invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to the nested binding.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrimex.tv.movies.R;

public class IncludeListBindingImpl extends IncludeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains an include tagged include_recyclerview, which is bound into slot 1 with
        // R.layout.include_recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview});
        // Views with ids are mapped to fixed slots. R.id.floatBtn goes to slot 2, which completes
        // the three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatBtn, 2);
    }
    @NonNull
    private final IncludeRecyclerviewBinding includeRecyclerview;
    @NonNull
    private final CoordinatorLayout mboundView0;

    public IncludeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: index 0 holds the root, index 1 the nested binding and
        // index 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2, so the id mapping in the static table and this index must
        // change together.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            );
        this.includeRecyclerview = (IncludeRecyclerviewBinding) bindings[1];
        // This makes the nested binding run within this binding's passes.
        setContainedBinding(this.includeRecyclerview);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this call lowers the all-ones starting flags to
        // 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidation also reaches the nested list views.
        includeRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared under the lock before the nested pass. A concurrent invalidateAll is
        // therefore kept for the following pass.
        executeBindingsOn(includeRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
