/*
 * Wires the activity_play views to a PlayActivity.ProxyClick handler by routing clicks on five
 * views, through listeners tagged with fixed source ids, to five handler methods. Construction
 * locates the views with mapBindings, fills the base fields, creates the five listeners and marks
 * everything dirty. A later executeBindings pass attaches those listeners to the views. Because
 * each click reads mClick at the moment it happens, replacing the handler through setClick needs
 * no re-attachment. The bits in mDirtyFlags, read and written under the object's lock, record what
 * still has to be bound.
 */
package com.velrimex.tv.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrimex.tv.movies.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding implements com.velrimex.tv.movies.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 13 of the bindings array; slots 0 to 5 are the root
        // and the views that carry binding expressions, which mapBindings finds by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_parent, 6);
        sViewsWithIds.put(R.id.playerView, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.tvSource, 10);
        sViewsWithIds.put(R.id.rv_play, 11);
        sViewsWithIds.put(R.id.tv_guess_yout_like_it, 12);
        sViewsWithIds.put(R.id.rv_guess_you_like_it, 13);
    }
    /**
     * Root LinearLayout and the two clickable text views in slots 3 and 4, which have no public
     * field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.velrimex.tv.movies.widget.ratioView.RatioFrameLayout) bindings[6]
            , (com.velrimex.tv.movies.widget.player.TomatoGSYVideoPlayer) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find each bound view; setRootTag then
        // links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.tvSketch.setTag(null);
        this.tvSourceName.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivFavorites.setTag(null);
        setRootTag(root);
        // Each listener keeps this object and a source id from 1 to 5; the id selects the case in
        // _internalCallbackOnClick.
        mCallback1 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.velrimex.tv.movies.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; assigning rather than OR-ing drops a pending 0x1,
                // which loses nothing because executeBindings acts only on 0x2.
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
        // Only BR.click is accepted; any other id returns false and leaves the binding untouched.
        if (com.velrimex.tv.movies.BR.click == variableId) {
            setClick((com.velrimex.tv.movies.ui.activity.PlayActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.velrimex.tv.movies.ui.activity.PlayActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings ignores it (0x1 & 0x2 is
            // 0), so the listeners set earlier stay and simply reach the new handler on the next
            // click.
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
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, such as the one the constructor requests;
        // afterwards the same five listener objects stay on the views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSketch.setOnClickListener(mCallback1);
            this.tvSourceName.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.ivFavorites.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so a concurrent setClick cannot swap the handler between the null
        // check and the call; with no handler, clicks do nothing.
        com.velrimex.tv.movies.ui.activity.PlayActivity.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Ids follow creation order: 1 tvSketch, 2 tvSourceName, 3 mboundView3, 4 mboundView4,
            // 5 ivFavorites.
            case 1: {
                click.showDetails();
                break;
            }
            case 2: {
                click.showMovieSource();
                break;
            }
            case 3: {
                click.showDownload();
                break;
            }
            case 4: {
                click.showShare();
                break;
            }
            case 5: {
                click.showFavorites();
                break;
            }
        }
    }
    /**
     * This initializer runs before the constructor body, whose closing invalidateAll replaces it
     * with 0x2, so the first executeBindings sees a full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
