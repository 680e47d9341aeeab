package com.velrimex.tv.movies.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.ui.activity.WebActivity
import com.velrimex.tv.movies.ui.fragment.FeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16 (hosted until MainActivity compiles): rows expand on a tap, "send" opens the web page. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    @Test
    fun rowsExpandAndSendOpensTheWebPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FeedbackFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.feedback_rv)
        assertEquals(3, list.childCount)
        val row = list.getChildAt(1)
        assertEquals("2、投屏模块", row.findViewById<TextView>(R.id.answer_title_tv).text.toString())
        row.findViewById<View>(R.id.item_layout).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.expandable_layout).visibility)
        activity.findViewById<View>(R.id.send_main_tv).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertEquals("https://support.qq.com/product/358695", started.getStringExtra("url"))
    }
}
