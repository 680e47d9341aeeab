package com.velrimex.tv.movies

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrimex.tv.movies.ui.activity.WelcomeActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn -q test -Dtest=LaunchMain`. Does the host's part and no more: the stand-in servers run on 127.0.0.1
 * with the app pointed at them (StandIns, surefire's listener), lets Robolectric build the manifest's Application and launch the launcher
 * activity, grants the permissions it asks for as a user would, then prints what the screen shows and writes a PNG of
 * it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchMain {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val permissions = app.packageManager.getPackageInfo(app.packageName, 4096).requestedPermissions
        shadowOf(app).grantPermissions(*permissions)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // let the screen's requests come back
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("== screen of ${activity.javaClass.simpleName} ==")
        printTexts(root)
        shadowOf(app).shownToasts.forEach { toast -> println("toast: " + (toast.view?.let(::textOf) ?: "")) }
        val next = shadowOf(app).nextStartedActivity
        if (next != null) println("started: " + next.component?.className)
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File("target").mkdirs()
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen written to target/screen.png")
        }
    }

    private fun textOf(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { textOf(view.getChildAt(it)) }
        else -> ""
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
