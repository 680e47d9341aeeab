// Stand-in for GSYVideoPlayer's player base (library not served; a player is a renderer): keeps the URL, the play state and a position, and reports progress while playing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The stand-in decodes nothing, so every medium gets this length (30 min). */
    public static final long NOMINAL_DURATION = 30 * 60 * 1000L;
    private static final long TICK_MS = 500;

    protected String mOriginUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected long mSeekOnStart;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mCurrentPosition;
    protected long mDuration = NOMINAL_DURATION;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedOrientationUtils = true;
    protected float mSeekRatio = 1f;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener progressListener;
    private boolean prepared;
    private long lastTick;
    private float downX;
    private long downPosition;
    private boolean hidStatusBar;
    private boolean hidActionBar;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareDone = this::onPrepared;
    private final Runnable tick = this::onTick;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mOriginUrl = url == null ? "" : url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        onStateChanged();
        return true;
    }

    public void setMapHeadData(Map<String, String> headData) {
        mMapHeadData = headData == null ? new HashMap<>() : headData;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio > 0 ? seekRatio : 1f;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getCurrentPositionWhenPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE ? mCurrentPosition : 0;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Starts from seekOnStart; preparing ends on the next main-thread turn. */
    public void startPlayLogic() {
        stopTicks();
        handler.removeCallbacks(prepareDone);
        prepared = false;
        // Values outside the track are clamped to 0 to mDuration, so 40 min lands on 30 min. The
        // value is cleared next, so it is used for one start only.
        mCurrentPosition = Math.max(0, Math.min(mSeekOnStart, mDuration));
        mSeekOnStart = 0;
        // An empty URL errors at once and never takes the shared manager slot.
        if (TextUtils.isEmpty(mOriginUrl)) {
            setState(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        handler.post(prepareDone);
    }

    public void onVideoPause() {
        // Pausing while preparing cancels the pending prepare. onVideoResume posts it again
        // because prepared is still false.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            handler.removeCallbacks(prepareDone);
            stopTicks();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        if (!prepared) {
            setState(CURRENT_STATE_PREPAREING);
            handler.post(prepareDone);
            return;
        }
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
        startTicks();
    }

    public void release() {
        handler.removeCallbacks(prepareDone);
        stopTicks();
        prepared = false;
        mCurrentPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The stand-in stays in place: it marks itself fullscreen and hides the bars asked for. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity != null && statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hidStatusBar = true;
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null && actionBar) {
            bar.hide();
            hidActionBar = true;
        }
        mIfCurrentIsFullscreen = true;
        onStateChanged();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
        return this;
    }

    public void quitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) return;
        Activity activity = findActivity(getContext());
        if (activity != null && hidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null && hidActionBar) {
            bar.show();
        }
        hidStatusBar = false;
        hidActionBar = false;
        mIfCurrentIsFullscreen = false;
        onStateChanged();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    /** A horizontal drag seeks, when touch gestures are on or the player is fullscreen. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag that ends in ACTION_UP seeks. The library's vertical volume and brightness
        // gestures and tap-to-show controls are absent.
        if (!(mIsTouchWiget || mIfCurrentIsFullscreen) || getWidth() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downPosition = mCurrentPosition;
                return true;
            case MotionEvent.ACTION_UP:
                if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                    // For example, a 100 px drag on a 1000 px wide view over 1,800,000 ms gives
                    // 180,000 ms (3 min) at ratio 1, and 90,000 ms at ratio 2.
                    long delta = (long) ((event.getX() - downX) / getWidth() * mDuration / mSeekRatio);
                    mCurrentPosition = Math.max(0, Math.min(downPosition + delta, mDuration));
                    reportProgress();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Off screen nothing is rendered; the player keeps its state and position.
        stopTicks();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING) startTicks();
    }

    /** Subclasses update their views for mCurrentState and mIfCurrentIsFullscreen. */
    protected void onStateChanged() {
    }

    private void setState(int state) {
        mCurrentState = state;
        Debuger.printfLog("state " + state + " " + mOriginUrl);
        onStateChanged();
    }

    private void onPrepared() {
        prepared = true;
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        // A listener's onPrepared may pause or release the player, so ticks start only if it is
        // still playing.
        if (mCurrentState == CURRENT_STATE_PLAYING) startTicks();
    }

    private void startTicks() {
        handler.removeCallbacks(tick);
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    private void stopTicks() {
        handler.removeCallbacks(tick);
    }

    private void onTick() {
        long now = SystemClock.uptimeMillis();
        // Unlike the library, where position comes from the decoder, here it grows by real elapsed
        // uptime. With lastTick 1000 and now 1500 it grows by 500 ms, capped at mDuration.
        mCurrentPosition = Math.min(mCurrentPosition + now - lastTick, mDuration);
        lastTick = now;
        reportProgress();
        if (mCurrentPosition >= mDuration) {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void reportProgress() {
        if (progressListener != null) {
            // This is integer percent, so 900,000 of 1,800,000 ms gives 50. Buffered progress is
            // reported equal to played progress.
            long percent = mCurrentPosition * 100 / mDuration;
            progressListener.onProgress(percent, percent, mCurrentPosition, mDuration);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
