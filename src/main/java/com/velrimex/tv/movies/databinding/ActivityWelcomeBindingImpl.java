/*
 * Connects the welcome screen layout to its click handler object. The constructor collects the
 * layout's four views into an array by tag and id, passes them to the parent binding and marks
 * everything dirty. executeBindings later attaches one shared click listener to the join text
 * view. Dirty bits in mDirtyFlags are read and written only while synchronized on this: bit 0x1
 * follows the click variable and bit 0x2 asks for a full rebind. A tap goes through mCallback10
 * into _internalCallbackOnClick, which reads whatever click handler is set at that moment.
 */
package com.velrimex.tv.movies.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrimex.tv.movies.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.velrimex.tv.movies.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the banner at 2 and the bottom divider at 3. As the constructor's casts show, slot 0 is
        // the root layout and slot 1 is the join text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.divider_bottom, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the highest slot used, 3, plus one, so each found view lands at its
        // slot before the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags that let mapBindings find these views leaves them free for other use.
        // setRootTag then records this binding on the root view.
        this.welcomeBaseview.setTag(null);
        this.welcomeJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 1);
        // Starting with the full-rebind bit set makes the first executeBindings attach the
        // listener even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are replaced by the
                // single full-rebind bit that executeBindings checks.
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
        // Variable id 1 is the click variable, the same id that setClick passes to
        // notifyPropertyChanged. Any other id returns false to tell the caller this layout has no
        // such variable.
        if (1 == variableId) {
            setClick((com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings reacts only to 0x2. The listener needs
            // no rebinding because it reads mClick when tapped, so a new handler takes effect on
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick click = mClick;

        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.welcomeJoin.setOnClickListener(mCallback10);
        }
    }




    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.velrimex.tv.movies.ui.activity.WelcomeActivity.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // When no handler has been set, a tap does nothing.
        if (clickJavaLangObjectNull) {




            // sourceId is not checked because mCallback10, created with id 1, is the only
            // callback.
            click.toMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): android.databinding.tool.DefaultBR.invalid
    flag mapping end*/
}
