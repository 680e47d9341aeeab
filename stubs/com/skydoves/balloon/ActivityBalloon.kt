// The activityBalloon(KClass) form DownloadActivity calls, missing from the served Balloon 1.4.7: a lazy Balloon from the factory.
package com.skydoves.balloon

import androidx.activity.ComponentActivity
import kotlin.reflect.KClass

fun <T : Balloon.Factory> ComponentActivity.activityBalloon(factory: KClass<T>): Lazy<Balloon> =
    lazy(LazyThreadSafetyMode.NONE) { factory.java.newInstance().create(this, this) }
