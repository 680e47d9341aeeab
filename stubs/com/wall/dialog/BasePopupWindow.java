// Stand-in for the com.wall.dialog framework (not served): a PopupWindow built by a Builder from a layout.
package com.wall.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public static final int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        private int mAnimStyle = -1;
        private int mGravity = Gravity.CENTER;
        private float mBackgroundDimAmount;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int layoutId) {
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        /** Kept for the caller that shows the window. */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /** Kept for the caller that shows the window: 0 leaves the screen behind undimmed, 1 makes it black. */
        public B setBackgroundDimAmount(float dimAmount) {
            mBackgroundDimAmount = dimAmount;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        /** The window, built on first use. */
        public BasePopupWindow getPopupWindow() {
            if (mPopupWindow == null) {
                ViewGroup.LayoutParams params = mContentView.getLayoutParams();
                mPopupWindow = new BasePopupWindow(mContentView, params.width, params.height);
                mPopupWindow.setAnimationStyle(mAnimStyle);
            }
            return mPopupWindow;
        }
    }
}
