/*
 * Robolectric creates the manifest's Application before the test runs. The test checks that
 * App.instance is that object and that Aria's maximum download task count equals
 * CacheUtil.getDownCount().
 */
package com.velrimex.tv.movies

import com.arialyy.aria.core.Aria
import com.tencent.mmkv.MMKV
import com.velrimex.tv.movies.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun onCreateSetsUpTheLibraries() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        // MMKV opens under filesDir/cache and Aria takes the stored download count
        MMKV.mmkvWithID("app").encode("probe", true)
        assertEquals(CacheUtil.getDownCount(), Aria.get(app).downloadConfig.maxTaskNum)
    }
}
