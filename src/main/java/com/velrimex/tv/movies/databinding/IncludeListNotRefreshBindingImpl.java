/*
 * Binds the include_list_not_refresh layout: a CoordinatorLayout root with one nested include
 * bound as IncludeRecyclerviewNotRefreshBinding, plus a floating button found by its id. The
 * constructor maps three slots, hands the button to the base class, keeps the nested binding,
 * marks this binding dirty and requests a rebind. The single dirty flag is guarded by a lock on
 * the instance. Every refresh, pending check, lifecycle owner and execution is passed on to the
 * nested binding.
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

public class IncludeListNotRefreshBindingImpl extends IncludeListNotRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains an include tagged include_recyclerview_not_refresh, which is bound into
        // slot 1 with R.layout.include_recyclerview_not_refresh.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview_not_refresh"},
            new int[] {1},
            new int[] {R.layout.include_recyclerview_not_refresh});
        // R.id.floatBtn is mapped to slot 2, which makes three slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatBtn, 2);
    }
    @NonNull
    private final IncludeRecyclerviewNotRefreshBinding includeRecyclerview;
    @NonNull
    private final CoordinatorLayout mboundView0;

    public IncludeListNotRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-element array holds the root at index 0, the nested binding at index 1 and the
        // button at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeListNotRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is taken from slot 2, which must agree with the id table above.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            );
        this.includeRecyclerview = (IncludeRecyclerviewNotRefreshBinding) bindings[1];
        // Registering the nested binding ties it into this binding's passes.
        setContainedBinding(this.includeRecyclerview);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this lowers the all-ones starting flags to 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full refresh also marks the nested layout.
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
        // Pending work in the nested binding is reported as pending here, even when this binding's
        // own flag is clear.
        if (includeRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id reports success and nothing is stored.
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
        // The local field count is 0, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing before the nested pass keeps any concurrent invalidateAll for the next pass.
        executeBindingsOn(includeRecyclerview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
