/*
 * Drives WelcomeActivity through both outcomes of its runtime permission request under
 * Robolectric. With the four permissions granted before launch, the screen goes on to its config
 * request, shows the refusal toast, stays open and starts no other activity. With the permission
 * library's fragment handed a denial for all four, the screen shows its denial toast instead.
 */
package com.velrimex.tv.movies.ui.activity

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import com.hjq.permissions.PermissionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 2: the config request at the welcome screen is refused by the licence stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    /**
     * One test grants these before launch and the other reports them denied, with the result array
     * sized to match these four.
     */
    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
    )

    @Test
    fun grantedAsksForTheConfigAndStaysOnTheRefusal() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val refusal = "未获取到配置文件，可能是使用了非正版软件"
        // The config answer arrives off the main thread, so the test polls for up to 100 rounds of
        // running the main looper and sleeping 50 ms, about five seconds; once the toast matches,
        // each remaining round only idles the looper and skips the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == refusal) return@repeat
            Thread.sleep(50)
        }
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deniedShowsItsToast() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // single() fails unless exactly one PermissionFragment is attached, so the request must
        // already have been made during setup().
        val asker = activity.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        // The user refuses in the system dialog
        (asker as Fragment).onRequestPermissionsResult(0x3F1, permissions, IntArray(4) { PackageManager.PERMISSION_DENIED })
        // The denial's toast is posted to the main looper, so it is run before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("被永久拒绝授权，请手动授予", ShadowToast.getTextOfLatestToast())
    }
}
