package com.velrimex.tv.movies

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moved on by [step] each round, until [condition] holds: at most [rounds] rounds,
 * [pause] ms apart so that the app's other threads get on. [detail] is what a failure also shows.
 */
fun waitFor(
    what: String = "condition",
    rounds: Int = 100,
    step: Duration = Duration.ofMillis(100),
    pause: Long = 50,
    detail: () -> Any? = { null },
    condition: () -> Boolean
) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        if (condition()) return
        Thread.sleep(pause)
    }
    throw AssertionError("timed out: $what" + (detail()?.let { " ($it)" } ?: ""))
}
