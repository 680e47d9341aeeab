/*
 * Concrete binding for fragment_screen, where the drawer is itself the root view. A LinearLayout
 * inside the drawer holds an include_list layout, and two further views are found by id. One tree
 * walk fills five slots, which the private constructor hands to the parent and to an
 * IncludeListBinding it registers as a child. Invalidation, the pending check, the lifecycle owner
 * and the execution of bindings are all passed on to that child. The outer layout has no variables
 * of its own.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrimex.tv.movies.R;

public class FragmentScreenBindingImpl extends FragmentScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses five slots: drawer 0, LinearLayout 1, tv_screen 2, the include 3 and leftMenu 4.
        // setIncludes puts the include_list include inside slot 1 and stores its binding at slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_list"},
            new int[] {3},
            new int[] {R.layout.include_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_screen, 2);
        sViewsWithIds.put(R.id.leftMenu, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final IncludeListBinding includeList;

    public FragmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velrimex.tv.movies.widget.CustomDrawerLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.includeList = (IncludeListBinding) bindings[3];
        // Registers the include as a child so that rebinds of this binding reach it.
        setContainedBinding(this.includeList);
        // Clears the tags that let mapBindings find the drawer and the LinearLayout.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well means a full rebind also refreshes the included list.
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include keeps the whole layout pending.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its observable bindings share the lifecycle.
        includeList.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending bindings after this layout's own flags are cleared.
        executeBindingsOn(includeList);
    }
    /**
     * Every bit is set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
