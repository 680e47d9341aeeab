/*
 * Implements the home binding and routes two view clicks to the ProxyClick variable. mapBindings
 * fills eight slots: the root at 0, two views found by their binding tags at 1 and 2, and five
 * views found by id at 3 to 7. Two dirty bits are kept: 0x1 marks a new click value and 0x2 means
 * rebind everything. Listeners are attached only on a full rebind, and each click reads mClick at
 * that moment, so replacing the variable needs no listener update.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.velrimex.tv.movies.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 1 and 2 hold the text view and ivScan, which are found by
        // tag rather than by id.
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.vTextView, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.ll_screen, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, ivScan first, so the slot indices are not
        // in ascending order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.velrimex.tv.movies.widget.VerticalTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivScan.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on.
        mCallback1 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs, the full-rebind bit 0x2, which drops any pending 0x1.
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
        // Any other id leaves the binding unchanged and returns false; a value of the wrong type
        // throws ClassCastException here.
        if (com.velrimex.tv.movies.BR.click == variableId) {
            setClick((com.velrimex.tv.movies.ui.fragment.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.velrimex.tv.movies.ui.fragment.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone skips the listener block in executeBindings. After setClick(p) the
            // flags are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivScan.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so that the null check and the call use the same reference.
        com.velrimex.tv.movies.ui.fragment.HomeFragment.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        // A source id other than 1 or 2 calls nothing.
        switch(sourceId) {
            case 1: {
                click.toWacthHistory();
                break;
            }
            case 2: {
                click.toDownload();
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
