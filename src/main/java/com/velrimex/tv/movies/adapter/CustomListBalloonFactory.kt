/*
 * Builds the popup balloon that shows layout_custom_list, sized to its content, with an arrow of
 * size 10 on its top edge centred on the anchor view. The balloon closes when clicked and shows no
 * overlay, so the overlay colour and padding set here only matter if the overlay is switched on.
 * The lifecycle owner, which may be null, is passed to the balloon so the library can tie it to
 * that lifecycle.
 */
package com.velrimex.tv.movies.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.velrimex.tv.movies.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class CustomListBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context)
            .setLayout(R.layout.layout_custom_list)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowSize(10)
            .setTextSize(12f)
            .setCornerRadius(6f)
            .setMarginRight(3)
            .setElevation(6)
            .setBackgroundColorResource(R.color.white_ceruse)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setIsVisibleOverlay(false)
            .setOverlayColorResource(R.color.overlay)
            .setOverlayPadding(0.5f)
            .setDismissWhenClicked(true)
            .setLifecycleOwner(lifecycle)
            .build()
    }
}
