// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served): the player base plus a thumbnail, title, back and fullscreen views.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private final FrameLayout thumbLayout;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private int enlargeImageRes;
    private int shrinkImageRes;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int button = dp(40);
        thumbLayout = new FrameLayout(context);
        addView(thumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backButton = new ImageView(context);
        backButton.setImageDrawable(placeholder(Color.LTGRAY));
        backButton.setContentDescription("返回");
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, button, Gravity.TOP | Gravity.START);
        titleParams.setMarginStart(button + dp(8));
        addView(titleTextView, titleParams);

        fullscreenButton = new ImageView(context);
        fullscreenButton.setContentDescription("全屏");
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
        onStateChanged();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        if (view != null) {
            thumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        onStateChanged();
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
        onStateChanged();
    }

    /** The thumbnail shows until playback starts; the fullscreen button shows enlarge or shrink. */
    @Override
    protected void onStateChanged() {
        if (fullscreenButton == null) return;
        titleTextView.setText(mTitle);
        boolean showThumb = mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_ERROR;
        thumbLayout.setVisibility(showThumb ? View.VISIBLE : View.INVISIBLE);
        // A resource of 0 means none was set. The button then gets a plain shape: white while
        // small, gray while fullscreen.
        int res = mIfCurrentIsFullscreen ? shrinkImageRes : enlargeImageRes;
        if (res != 0) {
            fullscreenButton.setImageResource(res);
        } else {
            fullscreenButton.setImageDrawable(placeholder(mIfCurrentIsFullscreen ? Color.GRAY : Color.WHITE));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static GradientDrawable placeholder(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setSize(24, 24);
        return shape;
    }
}
