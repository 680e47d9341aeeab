/*
 * One Robolectric test walks the site's page kinds in turn: home tabs, filter pages, search,
 * details pages and a variety episode list. Each page is fetched with one HttpUtil from the fixed
 * host and passed with a base URL to a RuleUtils parser. The parser's result is checked against
 * counts, titles and URLs known for that page. The second search hit leads to the details page,
 * whose text feeds two parsers.
 */
package com.velrimex.tv.movies.utils

import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** RuleUtils' parsers on the site stand-in's pages, fetched through HttpUtil and the proxy setting (StandIns). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SiteRulesTest {
    private val http = HttpUtil()
    private val base = "http://kan.sogou.com"

    @Test
    fun homeFilterSearchDetailsAndVarietyPages() {
        // home tabs: banner row, then title rows and items (sizes fixed by the parsers' ranges)
        val pages = mapOf(
            "$base/" to RuleUtils::getRecommend, "$base/dianying/" to RuleUtils::getMovie,
            "$base/dianshiju/" to RuleUtils::getTv, "$base/zongyi/" to RuleUtils::getVariety,
            "$base/dongman/" to RuleUtils::getComic
        )
        // mapOf keeps insertion order, so the sizes line up with the expected list below: home,
        // movie, TV, variety, comic. Each parser gets the page's own URL as its base.
        val sizes = pages.map { (url, parse) ->
            val rows = parse(http.get(url), url).data
            assertEquals(0, rows[0].itemType)
            // Item rows are those of type 2 or more. A null imgUrl fails here with a
            // NullPointerException from !! rather than with an assertion message.
            rows.filter { it.itemType >= 2 }.forEach { assertTrue(it.url.endsWith(".html") && it.imgUrl!!.endsWith(".png")) }
            rows.size
        }
        assertEquals(listOf(29, 33, 50, 29, 43), sizes)
        assertTrue("星海少年" in RuleUtils.getSearchHotKey(http.get("$base/"), "$base/"))

        // filter pages, all four layouts, and one filtered by type, region and year
        listOf("dianying" to 0, "dianshiju" to 1, "zongyi" to 2, "dongman" to 3).forEach { (path, type) ->
            val result = RuleUtils.getScreenResult(ScreenTypeBean(path, "$base/$path/", type), http.get("$base/$path/----1"), base)
            assertEquals(200, result.code)
            assertEquals(3, result.data.size)
            assertTrue(result.data.all { it.url.startsWith("$base/$path/") && it.name.isNotEmpty() && it.subName.isNotEmpty() })
        }
        val tv = ScreenTypeBean("电视剧", "$base/dianshiju/", 1)
        val filtered = RuleUtils.getScreenResult(tv, http.get("$base/dianshiju/guzhuang-neidi-2021--1"), base).data
        assertEquals(listOf("长安夜行录"), filtered.map { it.name })

        // search: matching titles only, with their ratings; the next page is empty
        val found = RuleUtils.getSearchResult(http.get("$base/search?keyword=夜&page=1"), base).data
        assertEquals(listOf("午夜回声" to "6.4分", "长安夜行录" to "8.3分", "乐队之夜" to "7.6分"), found.map { it.name to it.score })
        assertEquals("电视剧", found[1].classify)
        assertTrue(RuleUtils.getSearchResult(http.get("$base/search?keyword=夜&page=2"), base).data.isEmpty())

        // details: sources less 搜狐, guess-you-like, introduction
        val detailsPage = http.get(HttpUitls.splicingUrl(found[1].url, base))
        val details = RuleUtils.getMovieDetails(detailsPage, base)
        assertEquals(listOf("长安夜行录", "电视剧", "8.3", "共24集", "古装/悬疑"),
            listOf(details.title, details.category, details.score, details.episodes, details.type))
        assertEquals(listOf("t01qq", "t01iqiyi"), details.movieSourceList.map { it.vid })
        assertEquals(6, details.guessYouLikeItList.size)
        assertTrue(RuleUtils.getMovieDetailsForIntroduction(detailsPage, base).startsWith("长安城中"))
        assertEquals(listOf("优酷"), RuleUtils.getMovieDetails(http.get("$base/dianying/m02.html"), base).movieSourceList.map { it.name })

        // variety episodes: newest first, hrefs are the site's redirects
        val episodes = RuleUtils.getVarietyPlayList(http.get("$base/schedule?vid=v02qq&count=999"), base)
        assertEquals(10, episodes.size)
        assertTrue(episodes[0].isPlaying && episodes[0].name == "第10期")
        assertTrue(episodes[0].href.startsWith("http://m.kan.sogou.com/epjump?vid=v02qq&index=10"))
    }
}
