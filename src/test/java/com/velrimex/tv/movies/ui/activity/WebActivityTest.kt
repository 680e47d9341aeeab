/*
 * Launches WebActivity with a url, a title and a collected flag as extras, then checks through
 * Robolectric's WebView shadow that the url was loaded and that the toolbar shows the title extra.
 */
package com.velrimex.tv.movies.ui.activity

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.velrimex.tv.movies.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun opensTheUrlExtraWithItsTitle() {
        // The extras that MeFragment's "about" row and WebActivity.newInstance put
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "http://127.0.0.1/page").putExtra("title", "线路一").putExtra("collected", false)
        // setup() takes the activity through create, start and resume, so its page load has
        // already happened when the shadow is read.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl holds the most recent loadUrl call, so this also fails if the activity
        // loads some other address after the extra.
        assertEquals("http://127.0.0.1/page", shadowOf(webView).lastLoadedUrl)
        assertEquals("线路一", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
