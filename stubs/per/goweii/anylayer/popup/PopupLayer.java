// Stand-in for AnyLayer's PopupLayer (library not served): content shown in a PopupWindow below a target view, over an optional dim.
package per.goweii.anylayer.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import per.goweii.anylayer.Layer;

public class PopupLayer extends Layer {
    /** swipeDismiss flags: a swipe up or a swipe down dismisses. */
    private static final int SWIPE_TOP = 2;
    private static final int SWIPE_BOTTOM = 8;
    private static final int DIM_COLOR = 0x99000000;

    private final View target;
    private int contentLayoutId;
    private boolean outsideInterceptTouchEvent = true;
    private boolean interceptKeyEvent = true;
    private int backgroundColor = Color.TRANSPARENT;
    private int swipeDirection;
    private PopupWindow popupWindow;

    public PopupLayer(View target) {
        super(findActivity(target.getContext()));
        this.target = target;
    }

    public PopupLayer contentView(int layoutId) {
        contentLayoutId = layoutId;
        return this;
    }

    /** true: a tap outside the layer is not passed on, and dismisses it. */
    public PopupLayer outsideInterceptTouchEvent(boolean intercept) {
        outsideInterceptTouchEvent = intercept;
        return this;
    }

    /** true: the back key dismisses the layer. */
    public PopupLayer interceptKeyEvent(boolean intercept) {
        interceptKeyEvent = intercept;
        return this;
    }

    public PopupLayer backgroundDimDefault() {
        backgroundColor = DIM_COLOR;
        return this;
    }

    /**
     * Only the top and bottom flags act in this stub: a left or right flag is kept, but no
     * horizontal drag dismisses, unlike AnyLayer, where all four swipe directions can dismiss the
     * layer.
     */
    public PopupLayer swipeDismiss(int direction) {
        swipeDirection = direction;
        return this;
    }

    @Override
    public void show() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        SwipeFrame root = new SwipeFrame(getActivity());
        root.setBackgroundColor(backgroundColor);
        root.setOnClickListener(v -> dismiss());
        View content = createContent(contentLayoutId, root);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        Rect frame = new Rect();
        target.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        int below = frame.bottom - location[1] - target.getHeight();
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                below > 0 ? below : ViewGroup.LayoutParams.WRAP_CONTENT, outsideInterceptTouchEvent || interceptKeyEvent);
        popupWindow.setOutsideTouchable(outsideInterceptTouchEvent);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(target);
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("PopupLayer needs a target view in an Activity");
    }

    /** Follows a vertical drag in an allowed direction; past a quarter of the content's height it dismisses. */
    private class SwipeFrame extends FrameLayout {
        private final int touchSlop;
        private float downY;
        private boolean dragging;

        SwipeFrame(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (swipeDirection == 0) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
                dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && allowed(event.getY() - downY)) {
                dragging = Math.abs(event.getY() - downY) > touchSlop;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragging) return super.onTouchEvent(event);
            View content = getChildAt(0);
            float dy = event.getY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationY(allowed(dy) ? dy : 0f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (allowed(dy) && Math.abs(dy) > content.getHeight() / 4f) {
                        dismiss();
                    } else {
                        content.setTranslationY(0f);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        private boolean allowed(float dy) {
            return (dy < 0 && (swipeDirection & SWIPE_TOP) != 0) || (dy > 0 && (swipeDirection & SWIPE_BOTTOM) != 0);
        }
    }
}
