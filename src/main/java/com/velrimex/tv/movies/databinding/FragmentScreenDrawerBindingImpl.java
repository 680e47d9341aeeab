/*
 * Concrete binding for fragment_screen_drawer that turns taps on two text views into reset and
 * confirm calls on the click handler. The constructor fills four slots from one tree walk and
 * creates two click listeners tagged with source ids 1 and 2. executeBindings attaches them when a
 * full invalidation is pending. When a view is tapped, its listener calls back into
 * _internalCallbackOnClick with its id, which reads the current handler and dispatches. Two dirty
 * bits are used: 0x1 for a new click value and 0x2 for a full rebind.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class FragmentScreenDrawerBindingImpl extends FragmentScreenDrawerBinding implements com.velrimex.tv.movies.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is looked up by id, at slot 3. The two text views take slots 1 and
        // 2 and the root takes slot 0, giving four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_grid, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentScreenDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScreenDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on, so they must
        // match the cases there.
        mCallback1 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and leaves 0x1 for setClick.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id returns false and leaves the binding unchanged.
        if (com.velrimex.tv.movies.BR.click == variableId) {
            setClick((com.velrimex.tv.movies.ui.fragment.ScreenDrawerFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.velrimex.tv.movies.ui.fragment.ScreenDrawerFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, though executeBindings only acts on 0x2,
            // because the listeners read mClick when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the click property changed.
        notifyPropertyChanged(com.velrimex.tv.movies.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during the bind
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setClick alone the flags are 0x1, so this step is skipped. After construction they
        // are 0x2, so both listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same handler.
        com.velrimex.tv.movies.ui.fragment.ScreenDrawerFragment.ProxyClick click = mClick;
        // With no handler set, taps do nothing.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Id 1 belongs to the listener on the first text view and id 2 to the second. Any
            // other id falls through without a call.
            case 1: {
                click.reset();
                break;
            }
            case 2: {
                click.confirm();
                break;
            }
        }
    }
    /**
     * Starts with all bits set, which includes 0x2, so any bind before invalidateAll narrows the
     * value would still attach the listeners.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
