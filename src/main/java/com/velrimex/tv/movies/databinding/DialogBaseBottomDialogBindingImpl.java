/*
 * Connects the base bottom dialog layout to the typed fields of DialogBaseBottomDialogBinding. The
 * layout is a LinearLayout root holding three FrameLayout containers, three buttons and a title
 * text view. The public constructor collects the views by id, and the private one casts them,
 * hands them up and marks the binding dirty. With no variables or observed fields, a later rebind
 * only clears the dirty flag.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class DialogBaseBottomDialogBindingImpl extends DialogBaseBottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_left_container, 1);
        sViewsWithIds.put(R.id.negative_bt, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.action_right_container, 4);
        sViewsWithIds.put(R.id.positive_bt, 5);
        sViewsWithIds.put(R.id.container_fl, 6);
        sViewsWithIds.put(R.id.neutral_bt, 7);
    }
    /**
     * Root LinearLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBaseBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBaseBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order. For
        // example, bindings[1] (action_left_container) goes first as a FrameLayout, while
        // bindings[2] (negative_bt) goes fourth as a Button. A cast that does not match the view
        // in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit any method here sets, and it marks the whole binding for the
                // next rebind.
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
     * Starts at -1, with all 64 bits set, so hasPendingBindings is true from construction.
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
