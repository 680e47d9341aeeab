// Stand-in for the XToast library (not served): a view added to the Activity's window that removes itself after its duration.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Nothing here watches the Activity's lifecycle, so a shown toast stays in the window until its
 * delay runs out or cancel() is called, while the library cancels its toast as the Activity is
 * destroyed.
 */
public class XToast<X> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity mActivity;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private final Runnable mCancelRunnable = this::cancel;
    private View mContentView;
    private int mDuration;
    private boolean mShowing;

    public XToast(Activity activity) {
        mActivity = activity;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.gravity = Gravity.CENTER;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setView(int layoutId) {
        mContentView = LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false);
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        if (params != null) {
            mParams.width = params.width;
            mParams.height = params.height;
        }
        return self();
    }

    /** Milliseconds before the toast removes itself; 0 keeps it until cancel(). */
    public X setDuration(int duration) {
        mDuration = duration;
        return self();
    }

    public X setAnimStyle(int animStyle) {
        mParams.windowAnimations = animStyle;
        return self();
    }

    public X setGravity(int gravity) {
        mParams.gravity = gravity;
        return self();
    }

    public X setWidth(int width) {
        mParams.width = width;
        return self();
    }

    public X setYOffset(int yOffset) {
        mParams.y = yOffset;
        return self();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        View view = mContentView.findViewById(id);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return self();
    }

    public void show() {
        if (mContentView == null) {
            throw new IllegalStateException("XToast has no view");
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        WindowManager windowManager = mActivity.getWindowManager();
        if (mShowing) {
            windowManager.updateViewLayout(mContentView, mParams);
        } else {
            windowManager.addView(mContentView, mParams);
            mShowing = true;
        }
        mContentView.removeCallbacks(mCancelRunnable);
        if (mDuration > 0) {
            mContentView.postDelayed(mCancelRunnable, mDuration);
        }
    }

    public void cancel() {
        if (!mShowing) {
            return;
        }
        mContentView.removeCallbacks(mCancelRunnable);
        mActivity.getWindowManager().removeViewImmediate(mContentView);
        mShowing = false;
    }
}
