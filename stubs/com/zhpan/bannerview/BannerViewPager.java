// Stand-in for BannerViewPager (library not served): a ViewPager2 banner with dot indicator, auto-play and page clicks.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final float SIDE_PAGE_SCALE = 0.85f;

    private final ViewPager2 viewPager;
    private final DotIndicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = this::onLoop;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private boolean created;
    private boolean lifecyclePaused;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new DotIndicator(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.scrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.scrolled(position, 0f);
            }
        });
    }

    /** Auto-play pauses and resumes with this lifecycle. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(this);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            lifecyclePaused = true;
            stopLoop();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            lifecyclePaused = false;
            startLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
    }

    /** 0 moves the checked dot page by page; any other mode slides it with the scroll. */
    public void setIndicatorSlideMode(int mode) {
        // The library also offers worm, scale and colour indicator modes. This stub maps every
        // non-zero mode to the plain sliding dot.
        indicator.smooth = mode != 0;
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
    }

    /** 0 shows one page; any other style also shows the neighbours, scaled down. */
    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before create");
        applyPageStyle();
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        indicator.count = adapter.getItemCount();
        indicator.requestLayout();
        created = true;
        startLoop();
    }

    private void applyPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        View recycler = viewPager.getChildAt(0);
        // The library tells an overlapping multi-page style from a scaled one. Here every non-zero
        // style gets the same side padding and vertical scaling.
        if (pageStyle != 0) {
            int side = revealWidth + pageMargin;
            recycler.setPadding(side, 0, side, 0);
            ((RecyclerView) recycler).setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
            transformer.addTransformer((page, position) -> {
                float scale = 1f - (1f - SIDE_PAGE_SCALE) * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
    }

    private void startLoop() {
        stopLoop();
        if (created && !lifecyclePaused && interval > 0 && isAttachedToWindow() && adapter.getItemCount() > 1) {
            handler.postDelayed(loop, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loop);
    }

    private void onLoop() {
        // The library also pauses auto-play while the banner is touched. This stub keeps its timer
        // running and only skips a turn while a drag or settle is under way.
        if (viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
            scrollToNext();
        }
        handler.postDelayed(loop, interval);
    }

    /** The last page wraps to the first at once; other turns take scrollDuration ms. */
    private void scrollToNext() {
        int next = viewPager.getCurrentItem() + 1;
        // By default the library scrolls on endlessly through a looping adapter. This stub's
        // adapter count equals the data size, so after the last page it jumps back to page 0
        // without animation.
        if (next >= adapter.getItemCount()) {
            viewPager.setCurrentItem(0, false);
            return;
        }
        View recycler = viewPager.getChildAt(0);
        int pageWidth = viewPager.getWidth() - recycler.getPaddingLeft() - recycler.getPaddingRight();
        if (pageWidth <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(next, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, pageWidth).setDuration(scrollDuration);
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            viewPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewPager.endFakeDrag();
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A row of dots, the current page's one in the checked colour. */
    private class DotIndicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int diameter = dp(6);
        private final int gap = dp(6);
        int count;
        int normalColor = Color.LTGRAY;
        int checkedColor = Color.WHITE;
        boolean smooth;
        private int position;
        private float offset;

        DotIndicator(Context context) {
            super(context);
        }

        void scrolled(int position, float offset) {
            this.position = position;
            this.offset = smooth ? offset : 0f;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 1 ? 0 : count * diameter + (count - 1) * gap;
            setMeasuredDimension(width, count <= 1 ? 0 : diameter);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = diameter / 2f;
            paint.setColor(normalColor);
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(radius + i * (diameter + gap), radius, radius, paint);
            }
            if (count > 1) {
                paint.setColor(checkedColor);
                canvas.drawCircle(radius + (position + offset) * (diameter + gap), radius, radius, paint);
            }
        }
    }
}
