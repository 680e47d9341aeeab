// The activityBalloon(KClass) form DownloadActivity calls, missing from the served Balloon 1.4.7: its ActivityBalloonLazy.
package com.skydoves.balloon

import androidx.activity.ComponentActivity
import com.skydoves.balloon.internals.ActivityBalloonLazy
import kotlin.reflect.KClass

fun <T : Balloon.Factory> ComponentActivity.activityBalloon(factory: KClass<T>): Lazy<Balloon> =
    ActivityBalloonLazy(this, this, factory)
