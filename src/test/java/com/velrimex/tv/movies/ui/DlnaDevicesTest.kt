package com.velrimex.tv.movies.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.cast.dlna.dmc.DLNACastManager
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.ui.dialog.CastSearchDialog
import com.wall.dialog.BaseDialog
import org.fourthline.cling.model.meta.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RendererServer

/** Job 31: renderers found over SSDP are listed; none found gives the message after 10 s. */
@RunWith(RobolectricTestRunner::class)
class DlnaDevicesTest {
    private var renderer: RendererServer? = null

    private fun startRenderer() {
        renderer = RendererServer(0, "客厅电视").apply { start() }
        System.setProperty("dlna.ssdp.address", renderer!!.getSsdpAddress())
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    @After
    fun stopRenderer() {
        renderer?.stop()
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
        row.performClick()
        assertEquals("客厅电视", chosen?.details?.friendlyName)
        DLNACastManager.getInstance().unbindCastService(activity)
    }
}
