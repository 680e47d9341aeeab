/*
 * Drives the DLNA device screens under Robolectric, with a RendererServer answering on the SSDP
 * address that each test hands to the app through the dlna.ssdp.address system property. Tests
 * that must find nothing point that property at a port taken from a DatagramSocket that use has
 * already closed, so no socket listens there. The device-list tests open MainActivity, navigate to
 * deviceFragment and start the search from its empty page. The dialog tests bind DLNACastManager's
 * cast service to a bare Activity and unbind it at the end. stop() destroys the activity and then
 * stops the renderer, whichever of them the test created.
 */
package com.velrimex.tv.movies.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrimex.tv.movies.waitFor
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.ui.activity.MainActivity
import com.velrimex.tv.movies.ui.dialog.CastSearchDialog
import com.wall.dialog.BaseDialog
import org.fourthline.cling.model.meta.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RendererServer
import java.net.DatagramSocket
import java.time.Duration
import java.util.UUID

/** Job 31: renderers found over SSDP are listed; none found gives the message after 10 s. */
@RunWith(RobolectricTestRunner::class)
class DlnaDevicesTest {
    /**
     * Nullable so that stop() can run after tests that never start a renderer or build
     * MainActivity.
     */
    private var renderer: RendererServer? = null
    private var main: ActivityController<MainActivity>? = null

    private fun startRenderer() {
        renderer = RendererServer(0, "客厅电视").apply { start() }
        // Set before the search that should reach this renderer.
        System.setProperty("dlna.ssdp.address", renderer!!.getSsdpAddress())
    }

    private fun waitFor(condition: () -> Boolean) = waitFor(step = Duration.ZERO, condition = condition)

    /** The device list as a user opens it, then a tap on its empty page starts the search. */
    private fun openDeviceListAndSearch(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        Navigation.findNavController(activity, R.id.host_fragment).navigate(R.id.deviceFragment)
        // Runs the navigation on the main looper so that deviceFragment's views, including
        // empty_text, exist for the click on its parent that starts the search.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.findViewById<View>(R.id.empty_text).parent as View).performClick()
        return activity
    }

    /**
     * Reads only the first row, because each caller expects exactly one device in the list.
     */
    private fun MainActivity.rowText(id: Int) =
        findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<TextView>(id).text.toString()

    @After
    fun stop() {
        // The ?. chains let a test that failed before building the activity or the renderer still
        // clean up.
        main?.pause()?.stop()?.destroy()
        renderer?.stop()
    }

    @Test
    fun deviceListShowsTheRendererAndRefreshKeepsIt() {
        startRenderer()
        val activity = openDeviceListAndSearch()
        // findViewById can return null until the fragment has inflated, hence the ?. before
        // childCount.
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 1 }
        assertEquals("客厅电视", activity.rowText(R.id.device_name))
        assertEquals("Stand-in", activity.rowText(R.id.device_description))
        // UUID.nameUUIDFromBytes gives a fixed id for this name, so the row's id text can be
        // compared exactly.
        assertEquals(UUID.nameUUIDFromBytes("客厅电视".toByteArray()).toString(), activity.rowText(R.id.device_id))

        activity.findViewById<SmartRefreshLayout>(R.id.swipeRefresh).autoRefresh()
        // Eleven seconds run past the 10 s after which an empty search shows error_text, so a
        // refresh that found the renderer again must still show its row and no error page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(null, activity.findViewById<View>(R.id.error_text))
        assertEquals("客厅电视", activity.rowText(R.id.device_name))
    }

    @Test
    fun noRendererGivesTheNotFoundMessageAfterTenSeconds() {
        // use closes the socket at once, leaving a local port on which no socket is listening.
        val silentPort = DatagramSocket().use { it.localPort }
        System.setProperty("dlna.ssdp.address", "127.0.0.1:$silentPort")
        val activity = openDeviceListAndSearch()
        // Nine seconds in, the not-found message must not exist yet; one more second brings the
        // total to 10 s, when it must.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(null, activity.findViewById<View>(R.id.error_text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("暂未发现可投屏的设备\n请确保已经处于[同一WiFi]",
            activity.findViewById<TextView>(R.id.error_text).text.toString())
    }

    @Test
    fun castSearchDialogListsTheRendererAndHandsOnTheChosenOne() {
        startRenderer()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DLNACastManager.getInstance().bindCastService(activity)
        var chosen: Device<*, *, *>? = null
        val dialog = CastSearchDialog.Builder(activity).setListener(object : CastSearchDialog.Builder.OnListener {
            override fun onConfirm(dialog: BaseDialog, device: Device<*, *, *>) {
                chosen = device
            }
        }).show()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("客厅电视", row.findViewById<TextView>(R.id.device_name).text.toString())
        // A tap on the row hands its Device to onConfirm, and that device's friendlyName must be
        // the renderer's.
        row.performClick()
        assertEquals("客厅电视", chosen?.details?.friendlyName)
        DLNACastManager.getInstance().unbindCastService(activity)
    }

    /** Closed with back, the dialog takes none of the devices that a later search finds. */
    @Test
    fun castSearchDialogClosedWithBackTakesNoLaterDevices() {
        // No renderer answers yet, so the dialog opens on an empty list before back closes it.
        System.setProperty("dlna.ssdp.address", "127.0.0.1:${DatagramSocket().use { it.localPort }}")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DLNACastManager.getInstance().bindCastService(activity)
        val dialog = CastSearchDialog.Builder(activity).show()
        dialog.onBackPressed()
        // Idling runs the dismissal that back started, before any device can appear.
        shadowOf(Looper.getMainLooper()).idle()
        val found = arrayListOf<Device<*, *, *>>()
        // A separate listener proves that the later search did find the renderer, so the empty
        // adapter below is not merely a search that found nothing.
        val probe = object : OnDeviceRegistryListener {
            override fun onDeviceAdded(device: Device<*, *, *>?) { found.add(device!!) }
            override fun onDeviceUpdated(device: Device<*, *, *>?) {}
            override fun onDeviceRemoved(device: Device<*, *, *>?) {}
        }
        DLNACastManager.getInstance().registerDeviceListener(probe)
        // Only now is the renderer started and the property pointed at it.
        startRenderer()
        DLNACastManager.getInstance().search(null, 60)
        waitFor { found.isNotEmpty() }
        // The dialog has zero rows even though the probe saw a device, so the closed dialog is no
        // longer fed by the registry.
        assertEquals(0, dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        DLNACastManager.getInstance().unregisterListener(probe)
        DLNACastManager.getInstance().unbindCastService(activity)
    }
}
