/*
 * Scrapes HTML pages of a video site into the app's response beans: filtered category listings,
 * search hits, the home page and four channel pages, a synopsis, an episode list and a detail
 * page. Each method parses its HTML string with Jsoup, hands the document and base URL to a fresh
 * AnalyzeRule, and runs rule strings against it, getting either one string that the method splits
 * into entries or a list of strings. Entries read by separate rules are then joined by index into
 * beans. Channel and home methods return a flat list of RecommendResponse rows: one JSON-packed
 * banner row, then for each section a header row followed by item rows. The object keeps no state
 * between calls; most methods wrap results in an ApiResponse with code 200 or 404, while the
 * hot-key, synopsis, episode-list and detail methods return plain values.
 */
package com.velrimex.tv.movies.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.velrimex.tv.movies.analyzeRule.AnalyzeRule
import com.velrimex.tv.movies.data.bean.ScreenTypeBean
import com.velrimex.tv.movies.data.model.bean.ApiResponse
import com.velrimex.tv.movies.data.model.bean.BannerResponse
import com.velrimex.tv.movies.data.model.bean.GuessYouLikeItResponse
import com.velrimex.tv.movies.data.model.bean.MovieDetailsResponse
import com.velrimex.tv.movies.data.model.bean.MovieSourceResponse
import com.velrimex.tv.movies.data.model.bean.PlayResponse
import com.velrimex.tv.movies.data.model.bean.RecommendResponse
import com.velrimex.tv.movies.data.model.bean.ScreenResultResponse
import com.velrimex.tv.movies.data.model.bean.SearchResultResponse
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.toJson
import org.jsoup.Jsoup

/**
 * Every list-building method here relies on parallel lists: entry i of each list read for a
 * section is taken to belong to the same item, so the rules for that section must match the same
 * elements in the same order. Attribute strings are split on commas and text strings on newlines.
 * A comma inside a value, or a newline inside one item's text, also splits it and shifts every
 * later entry of that list against the others, which can pair wrong fields or run one list past
 * its end.
 */
object RuleUtils {

    /**
     * 获取筛选结果
     */

    fun getScreenResult(
        screenTypeBean: ScreenTypeBean,
        html: String?,
        baseUrl: String
    ): ApiResponse<ArrayList<ScreenResultResponse>> {
        // Chooses a rule set by screenTypeBean.type (0 to 3, one per category as labelled in the
        // branches below) and returns ScreenResultResponse items. Any other type, a blank page or
        // a blank base URL gives 404 with an empty list. The same list object is returned on every
        // path, so a 404 caused by a caught exception can still carry items added before the
        // failure.
        val screenResultList = ArrayList<ScreenResultResponse>()
        // TextUtils.isEmpty treats null and "" alike, so a null html, for example from a failed
        // fetch, ends here before Jsoup ever sees it.
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(baseUrl)) {
            return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
        }
        // Jsoup is given no base URI here; the base URL goes to AnalyzeRule instead and is also
        // prefixed onto relative hrefs further down.
        val jsoup = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        // The queries below run against the document set here, so this call has to come before any
        // getString or getStringList call.
        analyzeRule.setContent(jsoup, baseUrl)

        //分别对应，电视剧，电影，综艺，动漫的筛选

        when (screenTypeBean.type) {
            // Type 0 reads five lists: href, name, the descr text used as the fifth constructor
            // argument, image and the text_over text. Hrefs and images are split on commas, the
            // three texts on newlines, so the pairing by index only holds while no value contains
            // its own separator.
            0 -> {
                //电视剧
                val screenResultHref =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.infor@class.tit@tag.a@href")
                        .split(",")
                val screenResultName =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.infor@class.tit@tag.a@text")
                        .split("\n")
                val screenResultNew =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.infor@class.descr@text")
                        .split("\n")
                val screenResultImg =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.i@tag.img@src")
                        .split(",")
                val screenResultOver =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.i@class.text_over@text")
                        .split("\n")
                // Index errors raised when one of the other four lists is shorter than the href
                // list are caught here and turned into a 404, instead of escaping to the caller.
                try {
                    if (screenResultHref.isNotEmpty()) {
                        // The href list sets the item count. Image, over, name and descr are read
                        // at the same index, so each of them must hold at least as many entries as
                        // the href list or the catch below takes over.
                        screenResultHref.indices.forEach {
                            // Blank hrefs, such as the single empty entry that splitting an empty
                            // string yields, are skipped; their index is skipped in every other
                            // list as well, so the remaining items keep their pairing.
                            if (screenResultHref[it].isNotEmpty()) {
                                screenResultList.add(
                                    ScreenResultResponse(
                                        if (screenResultHref[it].startsWith("http")) {
                                            screenResultHref[it]
                                        } else {
                                            baseUrl + screenResultHref[it]
                                        },
                                        screenResultImg[it],
                                        screenResultOver[it],
                                        screenResultName[it],
                                        screenResultNew[it]
                                    )
                                )
                            }

                        }
                        // 200 is returned once the loop has gone over every href, even if each of
                        // them was blank and the list stayed empty.
                        return ApiResponse(200, "操作成功", screenResultList)
                    } else {
                        return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                    }
                } catch (e: Exception) {
                    return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                }
            }
            // Type 1 uses the same href, name, image and over rules as type 0 but reads no descr
            // list; the over text is passed as both the third and the fifth constructor argument.
            1 -> {
                //电影

                val screenResultHref =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.infor@class.tit@tag.a@href")
                        .split(",")

                val screenResultName =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.infor@class.tit@tag.a@text")
                        .split("\n")

                val screenResultImg =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.i@tag.img@src")
                        .split(",")

                val screenResultOver =
                    analyzeRule.getString("class.left-tab-module @class.tabcont tab-1@class.cf@tag.li@class.cell cf@class.i@class.text_over@text")
                        .split("\n")
                try {
                    if (screenResultHref.isNotEmpty()) {
                        // As in type 0, the href list drives the count and the name, image and
                        // over lists are indexed alongside it; a shorter one throws and lands in
                        // the catch below.
                        screenResultHref.indices.forEach {
                            if (screenResultHref[it].isNotEmpty()) {
                                screenResultList.add(
                                    ScreenResultResponse(
                                        if (screenResultHref[it].startsWith("http")) {
                                            screenResultHref[it]
                                        } else {
                                            baseUrl + screenResultHref[it]
                                        },
                                        screenResultImg[it],
                                        screenResultOver[it],
                                        screenResultName[it],
                                        screenResultOver[it]
                                    )
                                )
                            }

                        }
                        return ApiResponse(200, "操作成功", screenResultList)
                    } else {
                        return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                    }
                } catch (e: Exception) {
                    return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                }
            }
            // Type 2 reads from the add-list-2 block and takes its fifth argument from a separate
            // intr text list. Its image rule names img directly rather than through tag.img as the
            // other branches do, and the lists are logged before the items are built.
            2 -> {
                //综艺


                val screenResultHref =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@class.cell@class.nn@tag.a@href")
                        .split(",")

                val screenResultName =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@class.cell@class.nn@tag.a@text")
                        .split("\n")

                val screenResultImg =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@class.cell@class.i@img@src")
                        .split(",")

                val screenResultOver =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@class.cell@class.text_over@text")
                        .split("\n")

                val screenResultNew =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@class.cell@class.intr@text")
                        .split("\n")

                // Four of the five lists are serialized to JSON and logged on every call of this
                // branch; the over list is read but not logged.
                logd(toJson(screenResultHref), "screenResultHref")
                logd(toJson(screenResultName), "screenResultName")
                logd(toJson(screenResultImg), "screenResultImg")
                logd(toJson(screenResultNew), "screenResultNew")

                try {
                    if (screenResultHref.isNotEmpty()) {
                        // Same loop as the other branches: hrefs set the count, blank hrefs are
                        // skipped, and image, over, name and intr are read at the same index.
                        screenResultHref.indices.forEach {
                            if (screenResultHref[it].isNotEmpty()) {
                                screenResultList.add(
                                    ScreenResultResponse(
                                        if (screenResultHref[it].startsWith("http")) {
                                            screenResultHref[it]
                                        } else {
                                            baseUrl + screenResultHref[it]
                                        },
                                        screenResultImg[it],
                                        screenResultOver[it],
                                        screenResultName[it],
                                        screenResultNew[it]
                                    )
                                )
                            }

                        }
                        return ApiResponse(200, "操作成功", screenResultList)
                    } else {
                        return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                    }
                } catch (e: Exception) {
                    return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                }
            }
            // Type 3 also reads from the add-list-2 block, with rule segments joined by dots
            // inside the cell step. It has no separate new-text list, so, as in type 1, the over
            // text fills both the third and the fifth argument.
            3 -> {
                //动漫

                val screenResultHref =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@tag.li@class.cell.class.nn@tag.a@href")
                        .split(",")

                val screenResultName =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@tag.li@class.cell.tag.p.0@tag.a.1@text")
                        .split("\n")

                val screenResultImg =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@tag.li@class.cell.class.i@tag.img@src")
                        .split(",")

                val screenResultOver =
                    analyzeRule.getString("class.add-wrapper aw-mt30@class.left-tab-module @class.tabcont tab-1@class.add-list-2@class.cf@tag.li@class.cell.class.i@class.text_over@text")
                        .split("\n")

                try {
                    if (screenResultHref.isNotEmpty()) {
                        // The loop matches the other branches; any list shorter than the href list
                        // throws and is caught as a 404.
                        screenResultHref.indices.forEach {
                            if (screenResultHref[it].isNotEmpty()) {
                                screenResultList.add(
                                    ScreenResultResponse(
                                        if (screenResultHref[it].startsWith("http")) {
                                            screenResultHref[it]
                                        } else {
                                            baseUrl + screenResultHref[it]
                                        },
                                        screenResultImg[it],
                                        screenResultOver[it],
                                        screenResultName[it],
                                        screenResultOver[it]
                                    )
                                )
                            }

                        }
                        return ApiResponse(200, "操作成功", screenResultList)
                    } else {
                        return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                    }
                } catch (e: Exception) {
                    return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
                }
            }
            else -> {
                // Any type outside 0 to 3 ends here with 404 and the still-empty list.
                return ApiResponse(404, "操作异常，请稍后重试", screenResultList)
            }
        }
    }


    /**
     * 获取搜索结果
     */
    fun getSearchResult(html: String?, baseUrl: String): ApiResponse<ArrayList<SearchResultResponse>> {
        // Builds search hits from seven values per result. A row is kept only when its six split
        // values are all non-blank, while the rating text is reformatted and, in the fallback
        // below, dropped for every row. The result is 200 on either successful pass and 404 on a
        // blank page, a blank base URL or a second failure.
        val resultList: ArrayList<SearchResultResponse> = arrayListOf()
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(baseUrl)) {
            return ApiResponse(404, "操作异常，请稍后重试", resultList)
        }

        // The page is parsed only after the blank check above, so Jsoup never receives null here.
        val jsoup = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(jsoup, baseUrl)

        // Hrefs from this rule are always prefixed with baseUrl when the result is built, with no
        // check for absolute links as in getScreenResult.
        val searchHrefList =
            analyzeRule.getString("class.search-results.class.cell@tag.dt@tag.a@href")
                .split(",")
        val searchImgList =
            analyzeRule.getString("class.search-results.class.cell@tag.dt@tag.a@tag.img@src")
                .split(",")
        // The over text is the p inside the same anchor as the href and image, so the three come
        // from the same dt of each result cell.
        val searchOverList =
            analyzeRule.getString("class.search-results.class.cell@tag.dt@tag.a@tag.p@text")
                .split("\n")
        val searchNameList =
            analyzeRule.getString("class.search-results.class.cell@tag.dd@tag.h1@tag.a@text")
                .split("\n")
        // Square brackets are removed from the whole string before it is split, so a bracketed
        // value such as [abc] comes out as abc in every row.
        val searchDateList =
            analyzeRule.getString("class.search-results.class.cell@tag.dd@tag.h1@tag.strong@text")
                .replace("[", "")
                .replace("]", "").split("\n")
        // The order of the removals matters: a marker "[详情]" first loses 详情 and becomes "[]",
        // which the third replace then removes. Removing "[]" first would leave "[]" behind,
        // because the brackets only become adjacent after the word is gone.
        val searchContentList =
            analyzeRule.getString("class.search-results.class.cell@tag.dd@tag.ul@class.search_summary@class.it.0@text")
                .replace("详情", "")
                .replace("收起", "")
                .replace("[]", "")
                .split("\n")
        // One rating text per result, such as "8.5分（用户评分）".
        val searchDescribe = analyzeRule.getStringList("class.search-results.class.cell@tag.dd@class.commits@text")
        if (searchHrefList.isNotEmpty()) {
            // The first pass keeps the rating text. Any exception inside it, such as a rating
            // without brackets or a searchDescribe list shorter than the href list, abandons the
            // whole pass and moves on to the fallback in the catch.
            try {
                searchHrefList.indices.forEach {
                    // Worked example: for "8.5分（用户评分）" the full-width brackets sit at indices 4
                    // and 9. removeRange(4, 9) drops indices 4 to 8, leaving "8.5分）", and the
                    // replace below strips the remaining "）" to give "8.5分". A text without "（"
                    // yields -1 for both indices, and removeRange(-1, -1) throws, which sends
                    // every row to the fallback.
                    val bracketStart = searchDescribe[it].indexOf("（")
                    val bracketEnd = searchDescribe[it].indexOf("）")
                    // The bracket indices above are computed before this check, so a malformed
                    // rating on a row this check would drop still triggers the fallback. The
                    // rating itself is not part of the check; only the six split lists must be
                    // non-blank at this index.
                    if (!searchHrefList[it].isNullOrEmpty() && !searchImgList[it].isNullOrEmpty() && !searchOverList[it].isNullOrEmpty() && !searchNameList[it].isNullOrEmpty() && !searchDateList[it].isNullOrEmpty() && !searchContentList[it].isNullOrEmpty()
                    ) {
                        // The href is joined to baseUrl without a separator, and the rating is the
                        // only field altered on its way into the bean.
                        resultList.add(
                            SearchResultResponse(
                                baseUrl + searchHrefList[it],
                                searchImgList[it],
                                searchOverList[it],
                                searchNameList[it],
                                searchDateList[it],
                                searchDescribe[it].removeRange(bracketStart, bracketEnd).toString().replace("）", ""),
                                searchContentList[it]
                            )
                        )
                    }
                }
                // Reached only when every row's rating was parsed without an exception.
                return ApiResponse(200, "操作成功", resultList)
            } catch (e: Exception) {
                // 描述解析失败时，不带描述重新构建列表
                resultList.clear()
                // The clear() above matters because the failed pass may have added rows before it
                // threw; without it those rows would appear twice. Every row loses its rating
                // here, not only the one whose rating could not be parsed.
                try {
                    searchHrefList.indices.forEach {
                        // Same non-blank check as the first pass, so both passes keep and drop
                        // exactly the same rows; only the rating argument differs.
                        if (!searchHrefList[it].isNullOrEmpty() && !searchImgList[it].isNullOrEmpty() && !searchOverList[it].isNullOrEmpty() && !searchNameList[it].isNullOrEmpty() && !searchDateList[it].isNullOrEmpty() && !searchContentList[it].isNullOrEmpty()
                        ) {
                            resultList.add(
                                SearchResultResponse(
                                    baseUrl + searchHrefList[it],
                                    searchImgList[it],
                                    searchOverList[it],
                                    searchNameList[it],
                                    searchDateList[it],
                                    "",
                                    searchContentList[it]
                                )
                            )
                        }
                    }
                    return ApiResponse(200, "操作成功", resultList)
                } catch (e: Exception) {
                    // A second failure, for example one of the six split lists being shorter than
                    // the href list, gives 404 with whatever rows were added before it.
                    return ApiResponse(404, "操作异常，请稍后重试", resultList)
                }
            }
        } else {
            return ApiResponse(404, "操作异常，请稍后重试", resultList)
        }
    }

    /**
     * 获取电影列表的轮播
     */
    fun getMovie(html: String?, baseUrl: String): ApiResponse<ArrayList<RecommendResponse>> {
        // Builds the film channel page as a flat row list: an optional banner row, then two mixed
        // sections of three items plus two from a companion block, then five plain sections of
        // three items. A section whose href list is empty is left out, but there is no try/catch,
        // so a non-empty list shorter than the count it is indexed to throws
        // IndexOutOfBoundsException out of the method.
        val list: ArrayList<RecommendResponse> = arrayListOf()
        // Only a blank page or base URL gives 404; every other path ends with 200, even when no
        // section matched and the list is empty.
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(baseUrl)) {
            return ApiResponse(404, "操作异常，请稍后重试", list)
        }
        val jsoup = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(jsoup, baseUrl)
        //获取轮播列表
        val bannerHrefList = analyzeRule.getStringList("id.lunboBig@tag.a@href")
        // Banner hrefs come from getStringList, while images and alt texts are split from joined
        // strings. The href count drives the loop, so the image and alt lists need at least as
        // many entries as there are hrefs.
        val bannerImgList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@src").split(",")
        val bannerDescribeList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@alt").split(",")

        if (bannerHrefList.isNotEmpty()) {
            val bannerList: ArrayList<BannerResponse> = ArrayList()
            // Each banner item gets its alt text, image, an empty third field, its href and the
            // base URL, so the base URL travels with every banner instead of being prefixed onto
            // the href here.
            bannerHrefList.indices.forEach {
                bannerList.add(
                    BannerResponse(
                        bannerDescribeList[it],
                        bannerImgList[it],
                        "",
                        bannerHrefList[it],
                        baseUrl
                    )
                )
            }

            if (bannerList.isNotEmpty()) {
                // All banner items are serialized with Gson into one JSON string carried in the
                // third argument of a single RecommendResponse with the values 0 and 12, so the
                // whole carousel occupies one row of the result.
                list.add(
                    RecommendResponse(
                        "",
                        null,
                        Gson().toJson(bannerList),
                        null,
                        "",
                        0, 12
                    )
                )
            }
        }
        // movieRB uses the same rule as movieRBOver below and is only logged.
        val movieRB =
            analyzeRule.getString("class.tele-v2-module cf.0@class.text_over@tag.p@text")
                .split("\n")
        logd(movieRB.toString(), "test")
        // Rules with cf.0 read the first block of the hot section; the rules with cf add-tbi.0
        // read its companion block, whose first two items are merged in after the third item.
        val movieRBHref =
            analyzeRule.getStringList("class.tele-v2-module cf.0@tag.a@href")
        val movieRBImg =
            analyzeRule.getString("class.tele-v2-module cf.0@tag.a@tag.img@src").split(",")
        val movieRBDescribe =
            analyzeRule.getString("class.tele-v2-module cf.0@tag.a@tag.img@alt").split(",")
        val movieRBOver =
            analyzeRule.getString("class.tele-v2-module cf.0@class.text_over@tag.p@text")
                .split("\n")
        val movieRBDate =
            analyzeRule.getString("class.tele-v2-module cf.0@class.intr@text").split("\n")
        val movieRB2Href =
            analyzeRule.getStringList("class.tele-v2-module cf add-tbi.0@tag.a@href")
        val movieRB2Img =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.0@tag.a@tag.img@src").split(",")
        val movieRB2Describe =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.0@tag.a@tag.img@alt").split(",")
        val movieRB2Over =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.0@tag.a@tag.p@text").split("\n")
        val movieRB2Date =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.0@class.intr@text").split("\n")
        // The section, header included, is emitted only when both blocks have hrefs; if either is
        // empty, none of the items of either block appear.
        if (movieRBHref.isNotEmpty() && movieRB2Href.isNotEmpty()) {
            // A section header carries only its title and the values 1 and 12; its other fields
            // are null or blank, so it holds no href or image.
            list.add(
                RecommendResponse(
                    "热播推荐",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                // Item arguments are, in order, the alt text, the p text, the intr text, the image
                // and the href.
                list.add(
                    RecommendResponse(
                        movieRBDescribe[it],
                        movieRBOver[it],
                        movieRBDate[it],
                        movieRBImg[it],
                        movieRBHref[it],
                        2, 4
                    )
                )
                // After the third item of the first block, the first two items of the second block
                // follow. The section then has five items: three with 2, 4 and two with 3, 6. Each
                // movieRB list needs at least three entries and each movieRB2 list at least two.
                if (it == 2) {
                    (0..1).forEach { j ->
                        list.add(
                            RecommendResponse(
                                movieRB2Describe[j],
                                movieRB2Over[j],
                                movieRB2Date[j],
                                movieRB2Img[j],
                                movieRB2Href[j],
                                3, 6
                            )
                        )
                    }
                }
            }

        }
        //网络首播
        val movieSBHref =
            analyzeRule.getStringList("class.tele-v2-module cf.1@tag.a@href")
        val movieSBImg =
            analyzeRule.getString("class.tele-v2-module cf.1@tag.a@tag.img@src").split(",")
        val movieSBDescribe =
            analyzeRule.getString("class.tele-v2-module cf.1@tag.a@tag.img@alt").split(",")
        val movieSBOver =
            analyzeRule.getString("class.tele-v2-module cf.1@tag.a@tag.p@text").split("\n")
        val movieSBDate =
            analyzeRule.getString("class.tele-v2-module cf.1@class.intr@text").split("\n")
        val movieSB2Href =
            analyzeRule.getStringList("class.tele-v2-module cf add-tbi.1@tag.a@href")
        val movieSB2Img =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.1@tag.a@tag.img@src").split(",")
        val movieSB2Describe =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.1@tag.a@tag.img@alt").split(",")
        val movieSB2Over =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.1@tag.a@tag.p@text").split("\n")
        val movieSB2Date =
            analyzeRule.getString("class.tele-v2-module cf add-tbi.1@class.intr@text").split("\n")
        // This section repeats the layout of the hot section with index 1 of both blocks: three
        // items with 2 and 4, then two with 3 and 6, emitted only when both href lists are
        // non-empty. Each movieSB list needs at least three entries and each movieSB2 list at
        // least two.
        if (movieSBHref.isNotEmpty() && movieSB2Href.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "网络首播",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                // The arguments follow the same order as in the hot section, with the alt text
                // first and the href last.
                list.add(
                    RecommendResponse(
                        movieSBDescribe[it],
                        movieSBOver[it],
                        movieSBDate[it],
                        movieSBImg[it],
                        movieSBHref[it],
                        2, 4
                    )
                )
                if (it == 2) {
                    (0..1).forEach { j ->
                        list.add(
                            RecommendResponse(
                                movieSB2Describe[j],
                                movieSB2Over[j],
                                movieSB2Date[j],
                                movieSB2Img[j],
                                movieSB2Href[j],
                                3, 6
                            )
                        )
                    }
                }
            }

        }
        //喜剧片
        val movieXJHref =
            analyzeRule.getStringList("class.tele-v2-module cf.2@tag.a@href")
        val movieXJImg =
            analyzeRule.getString("class.tele-v2-module cf.2@tag.a@tag.img@src").split(",")
        val movieXJDescribe =
            analyzeRule.getString("class.tele-v2-module cf.2@tag.a@tag.img@alt").split(",")
        val movieXJ =
            analyzeRule.getString("class.tele-v2-module cf.2@tag.a@tag.p@text").split("\n")
        val movieXJDate =
            analyzeRule.getString("class.tele-v2-module cf.2@class.intr@text").split("\n")
        // From here on each section reads a single block, cf.2 to cf.6 in turn, and emits a header
        // plus its first three items with 2 and 4. Each of the five lists of a section needs at
        // least three entries once its href list is non-empty.
        if (movieXJHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "喜剧片",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                // Only indices 0 to 2 are read; any further entries the block holds are ignored.
                list.add(
                    RecommendResponse(
                        movieXJDescribe[it],
                        movieXJ[it],
                        movieXJDate[it],
                        movieXJImg[it],
                        movieXJHref[it],
                        2, 4
                    )
                )
            }
        }

        //动作片
        val movieDZHref =
            analyzeRule.getStringList("class.tele-v2-module cf.3@tag.a@href")
        val movieDZImg =
            analyzeRule.getString("class.tele-v2-module cf.3@tag.a@tag.img@src").split(",")
        val movieDZDescribe =
            analyzeRule.getString("class.tele-v2-module cf.3@tag.a@tag.img@alt").split(",")
        val movieDZ =
            analyzeRule.getString("class.tele-v2-module cf.3@tag.a@tag.p@text").split("\n")
        val movieDZDate =
            analyzeRule.getString("class.tele-v2-module cf.3@class.intr@text").split("\n")
        // Sections are appended in the order they are read, so a section's place in the returned
        // list depends only on its position in this method and on which earlier sections were
        // skipped.
        if (movieDZHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "动作片",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                list.add(
                    RecommendResponse(
                        movieDZDescribe[it],
                        movieDZ[it],
                        movieDZDate[it],
                        movieDZImg[it],
                        movieDZHref[it],
                        2, 4
                    )
                )
            }
        }
        //恐怖片
        val movieKBHref =
            analyzeRule.getStringList("class.tele-v2-module cf.4@tag.a@href")
        val movieKBImg =
            analyzeRule.getString("class.tele-v2-module cf.4@tag.a@tag.img@src").split(",")
        val movieKBDescribe =
            analyzeRule.getString("class.tele-v2-module cf.4@tag.a@tag.img@alt").split(",")
        val movieKB =
            analyzeRule.getString("class.tele-v2-module cf.4@tag.a@tag.p@text").split("\n")
        val movieKBDate =
            analyzeRule.getString("class.tele-v2-module cf.4@class.intr@text").split("\n")
        // Same three-item layout as the sections above, read from block index 4.
        if (movieKBHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "恐怖片",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                list.add(
                    RecommendResponse(
                        movieKBDescribe[it],
                        movieKB[it],
                        movieKBDate[it],
                        movieKBImg[it],
                        movieKBHref[it],
                        2, 4
                    )
                )
            }
        }
        //爱情片
        val movieAQHref =
            analyzeRule.getStringList("class.tele-v2-module cf.5@tag.a@href")
        val movieAQImg =
            analyzeRule.getString("class.tele-v2-module cf.5@tag.a@tag.img@src").split(",")
        val movieAQDescribe =
            analyzeRule.getString("class.tele-v2-module cf.5@tag.a@tag.img@alt").split(",")
        val movieAQ =
            analyzeRule.getString("class.tele-v2-module cf.5@tag.a@tag.p@text").split("\n")
        val movieAQDate =
            analyzeRule.getString("class.tele-v2-module cf.5@class.intr@text").split("\n")
        // Same three-item layout, read from block index 5.
        if (movieAQHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "爱情片",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                list.add(
                    RecommendResponse(
                        movieAQDescribe[it],
                        movieAQ[it],
                        movieAQDate[it],
                        movieAQImg[it],
                        movieAQHref[it],
                        2, 4
                    )
                )
            }
        }
        //网络电影
        val movieWLHref =
            analyzeRule.getStringList("class.tele-v2-module cf.6@tag.a@href")
        val movieWLImg =
            analyzeRule.getString("class.tele-v2-module cf.6@tag.a@tag.img@src").split(",")
        val movieWLDescribe =
            analyzeRule.getString("class.tele-v2-module cf.6@tag.a@tag.img@alt").split(",")
        val movieWL =
            analyzeRule.getString("class.tele-v2-module cf.6@tag.a@tag.p@text").split("\n")
        val movieWLDate =
            analyzeRule.getString("class.tele-v2-module cf.6@class.intr@text").split("\n")
        // The last section reads block index 6; like the others it is skipped entirely when its
        // href list is empty.
        if (movieWLHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "网络电影",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..2).forEach {
                list.add(
                    RecommendResponse(
                        movieWLDescribe[it],
                        movieWL[it],
                        movieWLDate[it],
                        movieWLImg[it],
                        movieWLHref[it],
                        2, 4
                    )
                )
            }
        }
        // 200 is returned whatever was found; callers get only the rows that were built, possibly
        // none at all.
        return ApiResponse(200, "操作成功", list)
    }

    /**
     * 获取电视剧列表的轮播
     */
    fun getTv(html: String?, baseUrl: String): ApiResponse<ArrayList<RecommendResponse>> {
        // Builds the series channel page with the same row layout as getMovie, but each section
        // has six items, all with 3 and 6. The first section reads a tele-v1-module block and the
        // rest read wd-vv-module blocks 1 to 6. As in getMovie there is no try/catch, so a list
        // shorter than the count it is indexed to throws to the caller.
        val list: ArrayList<RecommendResponse> = arrayListOf()
        // A null or empty html returns 404 with an empty list.
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(html)) {
            return ApiResponse(404, "操作异常，请稍后重试", list)
        }
        val jsoup = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(jsoup, baseUrl)

        // The banner row is built exactly as in getMovie: the href list drives the count and the
        // whole carousel is packed into one JSON row.
        val bannerHrefList = analyzeRule.getStringList("id.lunboBig@tag.a@href")
        val bannerImgList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@src").split(",")
        val bannerDescribeList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@alt").split(",")

        if (bannerHrefList.isNotEmpty()) {
            val bannerList: ArrayList<BannerResponse> = ArrayList()
            bannerHrefList.indices.forEach {
                bannerList.add(
                    BannerResponse(
                        bannerDescribeList[it],
                        bannerImgList[it],
                        "",
                        bannerHrefList[it],
                        baseUrl
                    )
                )
            }

            if (bannerList.isNotEmpty()) {
                list.add(
                    RecommendResponse(
                        "",
                        null,
                        Gson().toJson(bannerList),
                        null,
                        "",
                        0, 12
                    )
                )
            }
        }

        //大家都在看
        val teleAllHref = analyzeRule.getStringList("class.tele-v1-module cf.0@tag.a@href")
        val teleAllImg = analyzeRule.getString("class.tele-v1-module cf.0@tag.a@tag.img@src").split(",")
        val teleAllDescribe = analyzeRule.getString("class.tele-v1-module cf.0@tag.a@tag.img@alt").split(",")
        val teleAllOver = analyzeRule.getString("class.tele-v1-module cf.0@tag.a@tag.p@text").split("\n")
        // The date text is read through tag.p to class.intr, while the over text reads the p under
        // each anchor.
        val teleAllDate = analyzeRule.getString("class.tele-v1-module cf.0@tag.p@class.intr@text").split("\n")


        // The header is added only when the href list is non-empty; the six items below are then
        // read without any further check.
        if (teleAllHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "大家都在看",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                // Hrefs are read one position ahead of the other lists: item 0 pairs the alt text,
                // p text, intr text and image at index 0 with the href at index 1. The href list
                // therefore needs at least seven entries and the other four at least six.
                list.add(
                    RecommendResponse(
                        teleAllDescribe[it],
                        teleAllOver[it],
                        teleAllDate[it],
                        teleAllImg[it],
                        teleAllHref[it + 1],
                        3, 6
                    )
                )
            }


        }
        //热播好剧
        val teleHotHref = analyzeRule.getStringList("class.wd-vv-module.1@tag.a@href")
        // The six wd-vv-module sections that follow each start at block index 1 and use the same
        // one-ahead href offset and the same six-item layout with 3 and 6.
        val teleHotImg = analyzeRule.getString("class.wd-vv-module.1@tag.a@tag.img@src").split(",")
        val teleHotDescribe = analyzeRule.getString("class.wd-vv-module.1@tag.a@tag.img@alt").split(",")
        val teleHotOver = analyzeRule.getString("class.wd-vv-module.1@tag.a@tag.p@text").split("\n")
        val teleHotDate = analyzeRule.getString("class.wd-vv-module.1@tag.p@class.intr@text").split("\n")
        if (teleHotHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "热播好剧",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                // Here too the href is taken at it + 1, so item 5 uses href index 6.
                list.add(
                    RecommendResponse(
                        teleHotDescribe[it],
                        teleHotOver[it],
                        teleHotDate[it],
                        teleHotImg[it],
                        teleHotHref[it + 1],
                        3, 6
                    )
                )
            }


        }
        //内地剧
        val teleIndoorHref = analyzeRule.getStringList("class.wd-vv-module.2@tag.a@href")
        val teleIndoorImg = analyzeRule.getString("class.wd-vv-module.2@tag.a@tag.img@src").split(",")
        val teleIndoorDescribe = analyzeRule.getString("class.wd-vv-module.2@tag.a@tag.img@alt").split(",")
        val teleIndoorOver = analyzeRule.getString("class.wd-vv-module.2@tag.a@tag.p@text").split("\n")
        val teleIndoorDate = analyzeRule.getString("class.wd-vv-module.2@tag.p@class.intr@text").split("\n")
        // Same layout as the section above, from wd-vv-module block 2.
        if (teleIndoorHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "内地剧",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        teleIndoorDescribe[it],
                        teleIndoorOver[it],
                        teleIndoorDate[it],
                        teleIndoorImg[it],
                        teleIndoorHref[it + 1],
                        3, 6
                    )
                )
            }


        }
        //泰剧
        val teleTHHref = analyzeRule.getStringList("class.wd-vv-module.3@tag.a@href")
        val teleTHImg = analyzeRule.getString("class.wd-vv-module.3@tag.a@tag.img@src").split(",")
        val teleTHDescribe = analyzeRule.getString("class.wd-vv-module.3@tag.a@tag.img@alt").split(",")
        val teleTHOver = analyzeRule.getString("class.wd-vv-module.3@tag.a@tag.p@text").split("\n")
        val teleTHDate = analyzeRule.getString("class.wd-vv-module.3@tag.p@class.intr@text").split("\n")
        // Same layout, from wd-vv-module block 3.
        if (teleTHHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "泰剧",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        teleTHDescribe[it],
                        teleTHOver[it],
                        teleTHDate[it],
                        teleTHImg[it],
                        teleTHHref[it + 1],
                        3, 6
                    )
                )
            }


        }
        //日韩剧
        val teleHSKHref = analyzeRule.getStringList("class.wd-vv-module.4@tag.a@href")
        val teleHSKImg = analyzeRule.getString("class.wd-vv-module.4@tag.a@tag.img@src").split(",")
        val teleHSKDescribe = analyzeRule.getString("class.wd-vv-module.4@tag.a@tag.img@alt").split(",")
        val teleHSKOver = analyzeRule.getString("class.wd-vv-module.4@tag.a@tag.p@text").split("\n")
        val teleHSKDate = analyzeRule.getString("class.wd-vv-module.4@tag.p@class.intr@text").split("\n")
        // Same layout, from wd-vv-module block 4.
        if (teleHSKHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "日韩剧",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        teleHSKDescribe[it],
                        teleHSKOver[it],
                        teleHSKDate[it],
                        teleHSKImg[it],
                        teleHSKHref[it + 1],
                        3, 6
                    )
                )
            }
        }
        //港台剧
        val teleGTHref = analyzeRule.getStringList("class.wd-vv-module.5@tag.a@href")
        val teleGTImg = analyzeRule.getString("class.wd-vv-module.5@tag.a@tag.img@src").split(",")
        val teleGTDescribe = analyzeRule.getString("class.wd-vv-module.5@tag.a@tag.img@alt").split(",")
        val teleGTOver = analyzeRule.getString("class.wd-vv-module.5@tag.a@tag.p@text").split("\n")
        val teleGTDate = analyzeRule.getString("class.wd-vv-module.5@tag.p@class.intr@text").split("\n")
        // Same layout, from wd-vv-module block 5.
        if (teleGTHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "港台剧",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        teleGTDescribe[it],
                        teleGTOver[it],
                        teleGTDate[it],
                        teleGTImg[it],
                        teleGTHref[it + 1],
                        3, 6
                    )
                )
            }
        }
        //欧美剧
        val teleOMHref = analyzeRule.getStringList("class.wd-vv-module.6@tag.a@href")
        val teleOMImg = analyzeRule.getString("class.wd-vv-module.6@tag.a@tag.img@src").split(",")
        val teleOMDescribe = analyzeRule.getString("class.wd-vv-module.6@tag.a@tag.img@alt").split(",")
        val teleOMOver = analyzeRule.getString("class.wd-vv-module.6@tag.a@tag.p@text").split("\n")
        val teleOMDate = analyzeRule.getString("class.wd-vv-module.6@tag.p@class.intr@text").split("\n")
        // The last section reads wd-vv-module block 6 and, like the others, needs seven hrefs and
        // six of everything else.
        if (teleOMHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "欧美剧",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        teleOMDescribe[it],
                        teleOMOver[it],
                        teleOMDate[it],
                        teleOMImg[it],
                        teleOMHref[it + 1],
                        3, 6
                    )
                )
            }
        }
        // 200 is returned even when no section matched.
        return ApiResponse(200, "操作成功", list)
    }

    /**
     * 获取综艺列表的轮播
     */

    fun getVariety(html: String?, baseUrl: String): ApiResponse<ArrayList<RecommendResponse>> {
        // Builds the variety channel page. It differs from getTv in three ways: hrefs are indexed
        // without an offset, the second argument comes from class.status and the third from the p
        // text, and the four sections come from tele-v1-module blocks 0 to 3. There is no
        // try/catch, so a short list throws to the caller.
        val list: ArrayList<RecommendResponse> = arrayListOf()
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(html)) {
            return ApiResponse(404, "操作异常，请稍后重试", list)
        }
        val jsoup = Jsoup.parse(html)

        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(jsoup, baseUrl)

        // The banner row is built as in getMovie and getTv.
        val bannerHrefList = analyzeRule.getStringList("id.lunboBig@tag.a@href")
        val bannerImgList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@src").split(",")
        val bannerDescribeList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@alt").split(",")

        if (bannerHrefList.isNotEmpty()) {
            val bannerList: ArrayList<BannerResponse> = ArrayList()
            bannerHrefList.indices.forEach {
                bannerList.add(
                    BannerResponse(
                        bannerDescribeList[it],
                        bannerImgList[it],
                        "",
                        bannerHrefList[it],
                        baseUrl
                    )
                )
            }

            if (bannerList.isNotEmpty()) {
                list.add(
                    RecommendResponse(
                        "",
                        null,
                        Gson().toJson(bannerList),
                        null,
                        "",
                        0, 12
                    )
                )
            }
        }

        //最近更新
        val varietyHref = analyzeRule.getStringList("class.tele-v1-module cf.0@tag.a@href")
        val varietyImg = analyzeRule.getString("class.tele-v1-module cf.0@tag.a@tag.img@src").split(",")
        val varietyDescribe = analyzeRule.getString("class.tele-v1-module cf.0@tag.a@tag.img@alt").split(",")
        // varietyDate holds the p text and varietyOver the status text; they are passed to the
        // constructor as over first and date second.
        val varietyDate = analyzeRule.getString("class.tele-v1-module cf.0@tag.p@text").split("\n")
        val varietyOver = analyzeRule.getString("class.tele-v1-module cf.0@class.status@text").split("\n")

        if (varietyHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "最近更新",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                // Each of the five lists must hold at least six entries for the six items; unlike
                // getTv, href index and item index are the same.
                list.add(
                    RecommendResponse(
                        varietyDescribe[it],
                        varietyOver[it],
                        varietyDate[it],
                        varietyImg[it],
                        varietyHref[it],
                        3, 6
                    )
                )
            }


        }
        //热门推荐
        val varietyRMHref = analyzeRule.getStringList("class.tele-v1-module cf.1@tag.a@href")
        // The following sections use tele-v1-module blocks 1, 2 and 3 with the same field mapping
        // and six items each.
        val varietyRMImg = analyzeRule.getString("class.tele-v1-module cf.1@tag.a@tag.img@src").split(",")
        val varietyRMDescribe = analyzeRule.getString("class.tele-v1-module cf.1@tag.a@tag.img@alt").split(",")
        val varietyRMDate = analyzeRule.getString("class.tele-v1-module cf.1@tag.p@text").split("\n")
        val varietyRMOver = analyzeRule.getString("class.tele-v1-module cf.1@class.status@text").split("\n")

        if (varietyRMHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "热门推荐",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        varietyRMDescribe[it],
                        varietyRMOver[it],
                        varietyRMDate[it],
                        varietyRMImg[it],
                        varietyRMHref[it],
                        3, 6
                    )
                )
            }


        }
        //王牌综艺
        val varietyWPHref = analyzeRule.getStringList("class.tele-v1-module cf.2@tag.a@href")
        val varietyWPImg = analyzeRule.getString("class.tele-v1-module cf.2@tag.a@tag.img@src").split(",")
        val varietyWPDescribe = analyzeRule.getString("class.tele-v1-module cf.2@tag.a@tag.img@alt").split(",")
        val varietyWPDate = analyzeRule.getString("class.tele-v1-module cf.2@tag.p@text").split("\n")
        val varietyWPOver = analyzeRule.getString("class.tele-v1-module cf.2@class.status@text").split("\n")

        if (varietyWPHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "王牌综艺",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        varietyWPDescribe[it],
                        varietyWPOver[it],
                        varietyWPDate[it],
                        varietyWPImg[it],
                        varietyWPHref[it],
                        3, 6
                    )
                )
            }


        }
        //真人秀
        val varietyZRHref = analyzeRule.getStringList("class.tele-v1-module cf.3@tag.a@href")
        val varietyZRImg = analyzeRule.getString("class.tele-v1-module cf.3@tag.a@tag.img@src").split(",")
        val varietyZRDescribe = analyzeRule.getString("class.tele-v1-module cf.3@tag.a@tag.img@alt").split(",")
        val varietyZRDate = analyzeRule.getString("class.tele-v1-module cf.3@tag.p@text").split("\n")
        val varietyZROver = analyzeRule.getString("class.tele-v1-module cf.3@class.status@text").split("\n")
        // The last section follows the same rules; a section is skipped only when its href list is
        // empty.
        if (varietyZRHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "真人秀",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        varietyZRDescribe[it],
                        varietyZROver[it],
                        varietyZRDate[it],
                        varietyZRImg[it],
                        varietyZRHref[it],
                        3, 6
                    )
                )
            }


        }
        // 200 is returned even when no section matched.
        return ApiResponse(200, "操作成功", list)
    }

    /**
     * 获取动漫列表的轮播
     */

    fun getComic(html: String?, baseUrl: String): ApiResponse<ArrayList<RecommendResponse>> {
        // Builds the animation channel page: a banner row, then six sections from tele-v3-module
        // blocks 0 to 5, six items each with 3 and 6. No date text is read, so the third argument
        // of every item is blank; each of the four lists per section needs at least six entries.
        val list: ArrayList<RecommendResponse> = arrayListOf()
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(html)) {
            return ApiResponse(404, "操作异常，请稍后重试", list)
        }
        val jsoup = Jsoup.parse(html)

        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(jsoup, baseUrl)

        // The banner row is built as in the other channel methods.
        val bannerHrefList = analyzeRule.getStringList("id.lunboBig@tag.a@href")
        val bannerImgList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@src").split(",")
        val bannerDescribeList = analyzeRule.getString("id.lunboBig@tag.a@tag.img@alt").split(",")

        if (bannerHrefList.isNotEmpty()) {
            val bannerList: ArrayList<BannerResponse> = ArrayList()
            bannerHrefList.indices.forEach {
                bannerList.add(
                    BannerResponse(
                        bannerDescribeList[it],
                        bannerImgList[it],
                        "",
                        bannerHrefList[it],
                        baseUrl
                    )
                )
            }
            if (bannerList.isNotEmpty()) {
                list.add(
                    RecommendResponse(
                        "",
                        null,
                        Gson().toJson(bannerList),
                        null,
                        "",
                        0, 12
                    )
                )
            }
        }

        //热门推荐
        val comicRMHref = analyzeRule.getStringList("class.tele-v3-module cf.0@tag.a@href")
        val comicRMImg = analyzeRule.getString("class.tele-v3-module cf.0@tag.a@tag.img@src").split(",")
        val comicRMDescribe = analyzeRule.getString("class.tele-v3-module cf.0@tag.a@tag.img@alt").split(",")
        // The over text comes from class.text_over anywhere in the block, not from a p under the
        // anchors.
        val comicRMOver = analyzeRule.getString("class.tele-v3-module cf.0@class.text_over@text").split("\n")

        if (comicRMHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "热门推荐",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                // Hrefs are indexed without an offset, as in getVariety.
                list.add(
                    RecommendResponse(
                        comicRMDescribe[it],
                        comicRMOver[it],
                        "",
                        comicRMImg[it],
                        comicRMHref[it],
                        3, 6
                    )
                )
            }


        }

        //热门连载
        val comicLZHref = analyzeRule.getStringList("class.tele-v3-module cf.1@tag.a@href")
        val comicLZImg = analyzeRule.getString("class.tele-v3-module cf.1@tag.a@tag.img@src").split(",")
        val comicLZDescribe = analyzeRule.getString("class.tele-v3-module cf.1@tag.a@tag.img@alt").split(",")
        val comicLZOver = analyzeRule.getString("class.tele-v3-module cf.1@class.text_over@text").split("\n")

        // The remaining sections read blocks 1 to 5 with the same four rules and the same six-item
        // layout.
        if (comicLZHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "热门连载",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        comicLZDescribe[it],
                        comicLZOver[it],
                        "",
                        comicLZImg[it],
                        comicLZHref[it],
                        3, 6
                    )
                )
            }


        }

        //亲子乐园
        val comicJYHref = analyzeRule.getStringList("class.tele-v3-module cf.2@tag.a@href")
        val comicJYImg = analyzeRule.getString("class.tele-v3-module cf.2@tag.a@tag.img@src").split(",")
        val comicJYDescribe = analyzeRule.getString("class.tele-v3-module cf.2@tag.a@tag.img@alt").split(",")
        val comicJYOver = analyzeRule.getString("class.tele-v3-module cf.2@class.text_over@text").split("\n")

        if (comicJYHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "亲子乐园",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        comicJYDescribe[it],
                        comicJYOver[it],
                        "",
                        comicJYImg[it],
                        comicJYHref[it],
                        3, 6
                    )
                )
            }


        }

        //日本动漫
        val comicJBHref = analyzeRule.getStringList("class.tele-v3-module cf.3@tag.a@href")
        val comicJBImg = analyzeRule.getString("class.tele-v3-module cf.3@tag.a@tag.img@src").split(",")
        val comicJBDescribe = analyzeRule.getString("class.tele-v3-module cf.3@tag.a@tag.img@alt").split(",")
        val comicJBOver = analyzeRule.getString("class.tele-v3-module cf.3@class.text_over@text").split("\n")

        if (comicJBHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "日本动漫",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        comicJBDescribe[it],
                        comicJBOver[it],
                        "",
                        comicJBImg[it],
                        comicJBHref[it],
                        3, 6
                    )
                )
            }


        }

        //国产动漫
        val comicGHHref = analyzeRule.getStringList("class.tele-v3-module cf.4@tag.a@href")
        val comicGHImg = analyzeRule.getString("class.tele-v3-module cf.4@tag.a@tag.img@src").split(",")
        val comicGHDescribe = analyzeRule.getString("class.tele-v3-module cf.4@tag.a@tag.img@alt").split(",")
        val comicGHOver = analyzeRule.getString("class.tele-v3-module cf.4@class.text_over@text").split("\n")


        if (comicGHHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "国产动漫",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        comicGHDescribe[it],
                        comicGHOver[it],
                        "",
                        comicGHImg[it],
                        comicGHHref[it],
                        3, 6
                    )
                )
            }


        }

        //欧美动漫
        val comicOMHref = analyzeRule.getStringList("class.tele-v3-module cf.5@tag.a@href")
        val comicOMImg = analyzeRule.getString("class.tele-v3-module cf.5@tag.a@tag.img@src").split(",")
        val comicOMDescribe = analyzeRule.getString("class.tele-v3-module cf.5@tag.a@tag.img@alt").split(",")
        val comicOMOver = analyzeRule.getString("class.tele-v3-module cf.5@class.text_over@text").split("\n")

        if (comicOMHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "欧美动漫",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        comicOMDescribe[it],
                        comicOMOver[it],
                        "",
                        comicOMImg[it],
                        comicOMHref[it],
                        3, 6
                    )
                )
            }


        }
        // 200 is returned even when no section matched.
        return ApiResponse(200, "操作成功", list)
    }
    /**
     * 获取首页热搜
     */
    fun getSearchHotKey(html: String?, baseUrl: String): List<String> {
        // Returns the hot search words as a plain list rather than an ApiResponse, and does no
        // blank check on html or the base URL before parsing.
        val resultList = ArrayList<String>()
        val parse = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(parse, baseUrl)

        // The words are the link texts in the top tab list, one per line of the returned string.
        val resultText =
            analyzeRule.getString("id.top-tab@tag.ul@tag.a@text").split("\n")
        // Splitting an empty string yields one empty entry, so any{} tests for real text where
        // isNotEmpty would always pass. When at least one word is found, the split list is
        // returned as is, blank entries included.
        if (resultText.any { it.isNotEmpty() }) {
            return resultText
        } else {
            // The fallback is a single string that itself contains a comma; it is returned as one
            // entry and is not split.
            resultList.add("全网影视,一网打尽")
            return resultList
        }

    }

    /**
     * 获取首页推荐
     */
    fun getRecommend(html: String?, baseUrl: String): ApiResponse<ArrayList<RecommendResponse>> {
        // Builds the home page: a banner row from the index-ppt data block, then four sections of
        // six items read from the movieRec, tvRec, varietyRec and cartoonRec containers. The film
        // section uses 2 and 4 and the other three use 3 and 6. There is no try/catch, so a list
        // with fewer than six entries throws to the caller once its href list is non-empty.
        val list: ArrayList<RecommendResponse> = arrayListOf()
        if (TextUtils.isEmpty(html) || TextUtils.isEmpty(html)) {
            return ApiResponse(404, "操作异常，请稍后重试", list)
        }
        val jsoup = Jsoup.parse(html)

        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(jsoup, baseUrl)
        //轮播
        val indexBannerHref = analyzeRule.getStringList("class.index-ppt-pic_data@tag.a@href")
        // Banner images are split from a joined string, so the image list needs at least as many
        // entries as the href list.
        val indexBannerImg = analyzeRule.getString("class.index-ppt-pic_data@tag.a@tag.img@src").split(",")
        // Banner titles are read from the title element inside each anchor and split on newlines,
        // unlike the alt texts split on commas in the channel methods.
        val indexBannerDescribe = analyzeRule.getString("class.index-ppt-pic_data@tag.a.class.index-ppt-title@text").split("\n")

        if (indexBannerHref.isNotEmpty()) {
            val indexBannerList: ArrayList<BannerResponse> = ArrayList()
            indexBannerHref.indices.forEach {
                indexBannerList.add(
                    BannerResponse(
                        indexBannerDescribe[it],
                        indexBannerImg[it],
                        "",
                        indexBannerHref[it],
                        baseUrl
                    )
                )
            }

            if (indexBannerList.isNotEmpty()) {
                list.add(
                    RecommendResponse(
                        "",
                        null,
                        Gson().toJson(indexBannerList),
                        null,
                        "",
                        0, 12
                    )
                )
            }
        }

        //电影热播
        val movieRecHref = analyzeRule.getStringList("id.movieRec@tag.div.3@tag.a@href")
        // Images here come from getStringList rather than from a split string as in the channel
        // methods.
        val movieRecImg = analyzeRule.getStringList("id.movieRec@tag.div.3@tag.a@tag.img@src")
        val movieRecDescribe = analyzeRule.getString("id.movieRec@tag.div.3@tag.a@class.status@text").split("\n")
        // The title text is read from the fourth div of the container, which is the same element
        // all four rules of this section start from.
        val movieRecOver = analyzeRule.getString("id.movieRec@tag.div.3@class.title@text").split("\n")

        if (movieRecHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "电影热播",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                // The argument order differs from the channel methods: the title text comes first,
                // the status text second, and the third field is blank.
                list.add(
                    RecommendResponse(
                        movieRecOver[it],
                        movieRecDescribe[it],
                        "",
                        movieRecImg[it],
                        movieRecHref[it],
                        2, 4
                    )
                )
            }
        }

        //电视剧热播
        val tvRecHref = analyzeRule.getStringList("id.tvRec@tag.div.3@tag.a@href")
        // The series section reads the same four rules from the tvRec container.
        val tvRecImg = analyzeRule.getStringList("id.tvRec@tag.div.3@tag.a@tag.img@src")
        val tvRecDescribe = analyzeRule.getString("id.tvRec@tag.div.3@tag.a@class.status@text").split("\n")
        val tvRecOver = analyzeRule.getString("id.tvRec@tag.div.3@class.title@text").split("\n")

        if (tvRecHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "电视剧热映",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                // Six items with 3 and 6; the four lists of this section each need at least six
                // entries.
                list.add(
                    RecommendResponse(
                        tvRecOver[it],
                        tvRecDescribe[it],
                        "",
                        tvRecImg[it],
                        tvRecHref[it],
                        3, 6
                    )
                )
            }
        }
        //综艺热播
        val varietyRecHref = analyzeRule.getStringList("id.varietyRec@tag.div.3@tag.a@href")
        // The variety section reads the same rules from the varietyRec container.
        val varietyRecImg = analyzeRule.getStringList("id.varietyRec@tag.div.3@tag.a@tag.img@src")
        val varietyRecDescribe = analyzeRule.getString("id.varietyRec@tag.div.3@tag.a@class.status@text").split("\n")
        val varietyRecOver = analyzeRule.getString("id.varietyRec@tag.div.3@class.title@text").split("\n")
        if (varietyRecHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "好笑综艺",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        varietyRecOver[it],
                        varietyRecDescribe[it],
                        "",
                        varietyRecImg[it],
                        varietyRecHref[it],
                        3, 6
                    )
                )
            }
        }

        //动漫热播
        val cartoonRecHref = analyzeRule.getStringList("id.cartoonRec@tag.div.3@tag.a@href")
        // The animation section reads the same rules from the cartoonRec container.
        val cartoonRecImg = analyzeRule.getStringList("id.cartoonRec@tag.div.3@tag.a@tag.img@src")
        val cartoonRecDescribe = analyzeRule.getString("id.cartoonRec@tag.div.3@tag.a@class.status@text").split("\n")
        val cartoonRecOver = analyzeRule.getString("id.cartoonRec@tag.div.3@class.title@text").split("\n")

        if (cartoonRecHref.isNotEmpty()) {
            list.add(
                RecommendResponse(
                    "好看动漫",
                    null,
                    null,
                    null,
                    "",
                    1,
                    12
                )
            )
            (0..5).forEach {
                list.add(
                    RecommendResponse(
                        cartoonRecOver[it],
                        cartoonRecDescribe[it],
                        "",
                        cartoonRecImg[it],
                        cartoonRecHref[it],
                        3, 6
                    )
                )
            }
        }
        // 200 is returned even when no section matched.
        return ApiResponse(200, "操作成功", list)
    }

    /**
     * 获取电影的介绍
     */

    fun getMovieDetailsForIntroduction(html: String?, baseUrl: String): String {
        // Returns the synopsis text: the expanded more element when it has text, otherwise the
        // short abstract. Both have their collapse and expand markers removed, and the result is
        // an empty string when neither element has text; html is not checked before parsing.
        val parse = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(parse, baseUrl)
        var des = ""
        val moreText =
            analyzeRule.getString("class.headerc u-cf@class.hmnc@class.intro@class.excerpt u-fr@class.more@text")
        // The more element is preferred because it is checked first; the abstract is read only
        // when the more text is empty.
        if (moreText.isNotEmpty()) {
            // For a text ending in "[收起]", the marker is cut away and only the synopsis remains;
            // "[详情]" is removed the same way.
            des = moreText.replace("[收起]", "").replace("[详情]", "")
        } else {
            val abstractText =
                analyzeRule.getString("class.headerc u-cf@class.hmnc@class.intro@class.excerpt u-fr@class.abstract@text")
            des = abstractText.replace("[收起]", "").replace("[详情]", "")
        }
        // The synopsis is logged on every call before it is returned.
        logd(des, "简介")
        return des
    }

    /**
     * 获取综艺的播放列表
     */
    fun getVarietyPlayList(html: String?, baseUrl: String): ArrayList<PlayResponse> {
        // The whole page is logged before parsing, but only when html is not null.
        html?.let { logd(it, "getVarietyPlayList") }
        val playList: ArrayList<PlayResponse> = arrayListOf()
        val parse = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(parse, baseUrl)
        // Names are split on newlines, so a name spanning two lines becomes two entries and shifts
        // the pairing with the other lists.
        val varietyPlayName =
            analyzeRule.getString("class.schedule_list cf@class.info@class.name@tag.a@text").split("\n")
        val varietyPlayImg =
            analyzeRule.getStringList("class.schedule_list cf@class.img@tag.img@src")
        val varietyPlayDes =
            analyzeRule.getString("class.schedule_list cf@class.info@class.comment nowrap@text").split("\n")
        val varietyPlayHref =
            analyzeRule.getStringList("class.schedule_list cf@class.img@tag.a@href")
        logd(toJson(varietyPlayName), "getVarietyPlayList")
        // The name list sets the count; image, description and href are read at the same index and
        // must be at least as long. Only the first entry gets true for the fourth argument, the
        // second and third arguments stay blank, and every entry carries the same 综艺 label.
        varietyPlayName.indices.forEach {
            playList.add(
                PlayResponse(
                    varietyPlayName[it],
                    "",
                    "",
                    it == 0,
                    varietyPlayImg[it],
                    varietyPlayDes[it],
                    varietyPlayHref[it],
                    "综艺"
                )
            )
        }
        // No item is filtered out, so a blank name at some index still produces an entry.
        return playList
    }

    /**
     * Fallback values for missing text: "无类别归类" for the category, "暂无评分" for the score, "N/A" for
     * time and starring, and "无类型归类" for types. Name, image and director are passed as they were
     * read.
     */
    fun getMovieDetails(html: String?, baseUrl: String): MovieDetailsResponse {
        // Reads the detail block for poster, score, name, duration and credits, the source list
        // for play sources, and a second block for related titles, then returns all of them in one
        // MovieDetailsResponse. There is no blank check and no try/catch, so a vid, text or
        // related list shorter than the list driving its loop throws to the caller.
        val parse = Jsoup.parse(html)
        val analyzeRule = AnalyzeRule()
        analyzeRule.setContent(parse, baseUrl)
        // The base URL is logged with a long dash line to mark the start of each detail read in
        // the log.
        logd("$baseUrl----------------------------------------------------------------------------","getMovieDetails")
        val posterImg = analyzeRule.getString("class.direct cf@class.img@tag.a@tag.img@src")
        logd(posterImg,"影片详情图片")
        val movieScore = analyzeRule.getString("class.direct cf@class.img@tag.a@tag.span@text")
        val movieName = analyzeRule.getString("class.direct cf@class.info@class.name@text")
        val movieLength =
            analyzeRule.getString("class.direct cf@class.info@tag.dl.0@tag.dd.1@text")
        // movieTime becomes the text of the second dd in the first dl when that text is non-empty,
        // otherwise the text of the first dd; the query inside the first branch is the same one as
        // above and yields the same text.
        val movieTime = if (movieLength.isNotEmpty()) {
            analyzeRule.getString("class.direct cf@class.info@tag.dl.0@tag.dd.1@text")
        } else {
            analyzeRule.getString("class.direct cf@class.info@tag.dl.0@tag.dd.0@text")
        }
        // Names arrive one per line, so replacing newlines joins them: two names A and B become "A
        // B".
        val movieStarring =
            analyzeRule.getString("class.direct cf@class.info@tag.dl.1@class.nowrap@tag.a@text")
                .replace("\n", " ")
        val movieDirector =
            analyzeRule.getString("class.direct cf@class.info@tag.dl.2@class.nowrap@tag.a@text")
                .replace("\n", " ")
        // Types are joined with slashes instead: "剧情\n喜剧" becomes "剧情/喜剧".
        val movieTypes = analyzeRule.getString("class.direct cf@class.info@tag.dl.3@class.nowrap@tag.a@text")
            .replace("\n", "/")
        // The same movieCategory value is also copied into every recommended item below.
        val movieCategory = analyzeRule.getString("class.header cf@class.fl@class.tit_h@text")
        val list = ArrayList<MovieSourceResponse>()
        // sid, vid and label text are paired by index. The sid list sets the count, so vid and
        // text need at least as many entries.
        val sid =
            analyzeRule.getString("class.direct cf@class.info@class.source@class.source_list@tag.li@tag.a@tag.i@sid")
                .split(",")
        val vid =
            analyzeRule.getString("class.direct cf@class.info@class.source@class.source_list@tag.li@tag.a@tag.i@vid")
                .split(",")
        val text =
            analyzeRule.getString("class.direct cf@class.info@class.source@class.source_list@tag.li@tag.a@text")
                .split("\n")
        sid.indices.forEach {
            // A source is added only when all three parts are non-blank and its label passes the
            // prefix test below; the empty then-branch is what drops the excluded labels.
            if (sid[it].isNotEmpty() && vid[it].isNotEmpty() && text[it].isNotEmpty()) {
                // 跳过乐视和搜狐的播放源
                if (text[it].startsWith("乐视") || (text[it].startsWith("搜狐"))) {
                } else {
                    // Sources are added in page order, so the first entry of the list is the first
                    // accepted source on the page.
                    list.add(
                        MovieSourceResponse(
                            sid[it],
                            vid[it],
                            text[it]
                        )
                    )
                }
            }
        }
        // Related titles come from the first list block of the last m_item section; their names
        // are split on newlines.
        val youLikeName =
            analyzeRule.getString("class.con@class.m_item line last@class.list@class.cf.0@tag.li@tag.a@class.info@class.name nowrap@text")
                .split("\n")
        val youLikeImg =
            analyzeRule.getString("class.con@class.m_item line last@class.list@class.cf.0@tag.li@tag.a@class.img@tag.img@src")
                .split(",")
        // Images and hrefs are split on commas, so a comma inside a URL splits it and shifts later
        // entries.
        val youLikeHref =
            analyzeRule.getString("class.con@class.m_item line last@class.list@class.cf.0@tag.li@tag.a@href")
                .split(",")
        val youLikeDes =
            analyzeRule.getString("class.con@class.m_item line last@class.list@class.cf.0@tag.li@tag.a@class.img@class.img_info@text")
                .split("\n")
        val youLikeList = ArrayList<GuessYouLikeItResponse>()
        // The name list sets the count; an item is kept only when name, image, href and
        // description are all non-blank at that index.
        youLikeName.indices.forEach {
            if (youLikeName[it].isNotEmpty() &&
                youLikeImg[it].isNotEmpty() &&
                youLikeHref[it].isNotEmpty() &&
                youLikeDes[it].isNotEmpty()
            ) {
                youLikeList.add(
                    GuessYouLikeItResponse(
                        youLikeName[it],
                        youLikeImg[it],
                        youLikeHref[it],
                        youLikeDes[it],
                        movieCategory
                    )
                )
            }
        }
        // The fifth and sixth arguments are always null and empty here; the accepted play sources
        // and the related items go last, and either list may be empty.
        return MovieDetailsResponse(
            movieName,
            posterImg,
            if (movieCategory.isNotEmpty()) movieCategory else "无类别归类",
            if (movieScore.isNotEmpty()) movieScore else "暂无评分",
            null,
            "",
            if (movieTime.isNotEmpty()) movieTime else "N/A",
            if (movieStarring.isNullOrEmpty()) "N/A" else movieStarring,
            movieDirector,
            if (movieTypes.isNotEmpty()) movieTypes else "无类型归类",
            list,
            youLikeList
        )
    }

}
