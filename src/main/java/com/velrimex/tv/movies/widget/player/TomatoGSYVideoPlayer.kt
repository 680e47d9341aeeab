package com.velrimex.tv.movies.widget.player

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's player view: the standard player that also tells which URL it was set up with.
 */
class TomatoGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    val playUrl: String
        get() = mOriginUrl
}
