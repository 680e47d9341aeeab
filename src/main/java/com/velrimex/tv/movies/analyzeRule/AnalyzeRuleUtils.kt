/*
 * Holds fixed site addresses and selector rule strings for home-page sections (banner, hot
 * searches, movies, TV, variety, comics), plus builders of label-to-code maps for year, TV
 * category, area and sort filters. Each rule string is a chain of steps joined by "@", with dotted
 * parts such as class.X, id.X or tag.X, some carrying a numeric suffix like .0. The last step is
 * href, src, data-src or text.
 */
package com.velrimex.tv.movies.analyzeRule

import java.util.HashMap

class AnalyzeRuleUtils {


    companion object {

        const val SOU_HOME_HOT_KEY = "https://waptv.sogou.com/hotsugg" // 搜狗热搜


        /**
         * BASE_URL and HOME_URL hold the same string, but they are separate constants, so changing
         * one leaves the other as it is.
         */
        const val BASE_URL = "https://www.360kan.com/" // 主页base

        const val HOME_URL = "https://www.360kan.com/" // 首页地址


        /**
         * banner
         */

        const val BANNER_BASE_URL = "http://kan.sogou.com" //banner base

        const val HOME_BANNER_URL = "http://kan.sogou.com/" //banner 页面地址


        const val HOME_BANNER_HREF =
            "class.index-ppt-pic_data@tag.a@href" //banner

        const val HOME_BANNER_IMG =
            "class.index-ppt-pic_data@tag.a@tag.img@src"//banner

        const val HOME_BANNER_TITLE =
            "class.index-ppt-pic_data@tag.a.class.index-ppt-title@text"//banner


        /**
         * 热搜 首页
         */
        const val HOME_HOT_KEY =
            "id.videoApp.class.hot-wrapper.class.hot-list@tag.li@tag.a@text"//热搜


        /**
         * 电影 首页
         */

        const val HOME_MOVIE_HREF =
            "class.content rmcontent@tag.ul@tag.li@tag.a@href"// 热门电影地址

        /**
         * Title and description share one anchor path and differ in tag.p.0 versus tag.p.1; the
         * title goes one step further, into tag.span.0.
         */
        const val HOME_MOVIE_TITLE =
            "class.content rmcontent@tag.ul@tag.li@tag.a@tag.p.0@tag.span.0@text"//热门电影标题

        const val HOME_MOVIE_IMG =
            "class.content rmcontent@tag.ul@tag.li@tag.a@tag.img@data-src" // 热门电影图片url

        const val HOME_MOVIE_DESC =
            "class.content rmcontent@tag.ul@tag.li@tag.a@tag.p.1@text"  //热门电影描述

        /**
         * 电视剧 首页
         */

        const val HOME_TV_HREF =
            "class.content-left p-content-dianshi.id.js-dianshi.class.content@tag.ul@tag.li@tag.a@href"// 热门电视地址

        /**
         * The NEW rules for TV, variety and comics read span 0 of the first w-newfigure-hint
         * element in each link. Movies have no matching rule.
         */
        const val HOME_TV_NEW =
            "class.content-left p-content-dianshi.id.js-dianshi.class.content@tag.ul@tag.li@tag.a.class.w-newfigure-hint.0@tag.span.0@text"//电视剧更新

        const val HOME_TV_TITLE =
            "class.content-left p-content-dianshi.id.js-dianshi.class.content@tag.ul@tag.li@tag.a@tag.p.0@text" // 电视剧标题


        const val HOME_TV_IMG =
            "class.content-left p-content-dianshi.id.js-dianshi.class.content.class.w-newfigure-imglink g-playicon js-playicon@tag.img@data-src" // 电视剧图片url

        const val HOME_TV_DESC =
            "class.content-left p-content-dianshi.id.js-dianshi.class.content@tag.ul@tag.li@tag.a@tag.p.1@text"  //电视剧描述

        /**
         * 综艺 首页
         */

        const val HOME_VARIETY_HREF =
            "class.content zycontent@tag.ul@tag.li@tag.a@href"//综艺URL

        const val HOME_VARIETY_NEW =
            "class.content zycontent@tag.ul@tag.li@tag.a.class.w-newfigure-hint.0@tag.span.0@text"//综艺更新

        const val HOME_VARIETY_TITLE =
            "class.content zycontent@tag.ul@tag.li@tag.a@tag.p.0@text"   //综艺标题

        /**
         * Same pattern as HOME_TV_IMG, and HOME_COMIC_IMG follows it too: the image comes through
         * w-newfigure-imglink rather than the ul/li/a path.
         */
        const val HOME_VARIETY_IMG =
            "class.content zycontent.class.w-newfigure-imglink g-playicon js-playicon@tag.img@data-src" //综艺图片

        const val HOME_VARIETY_DESC =
            "class.content zycontent@tag.ul@tag.li@tag.a@tag.p.1@text"  //综艺描述

        /**
         * 动漫 首页
         */

        const val HOME_COMIC_HREF =
            "class.dongman g-clear.class.content content-list@tag.ul@tag.li@tag.a@href"//动漫URL

        const val HOME_COMIC_NEW =
            "class.dongman g-clear.class.content content-list@tag.ul@tag.li@tag.a.class.w-newfigure-hint.0@tag.span.0@text"//动漫新

        const val HOME_COMIC_NAME =
            "class.dongman g-clear.class.content content-list@tag.ul@tag.li@tag.a@tag.p.0@text"//动漫名称

        const val HOME_COMIC_IMG =
            "class.dongman g-clear.class.content content-list.class.w-newfigure-imglink g-playicon js-playicon@tag.img@data-src"//动漫图片

        const val HOME_COMIC_DESC =
            "class.dongman g-clear.class.content content-list@tag.ul@tag.li@tag.a@tag.p.1@text"  //动漫描述


        /**
         * Builds a new map on each call. Keys are display labels and values are codes: 全部 maps to
         * all, each year from 2021 down to 2007 maps to itself, and 更早 maps to other, giving 17
         * entries. HashMap iteration does not follow the order of these puts.
         */
        fun getCommonYearHashMap(): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["全部"] = "all"
            hashMap["2021"] = "2021"
            hashMap["2020"] = "2020"
            hashMap["2019"] = "2019"
            hashMap["2018"] = "2018"
            hashMap["2017"] = "2017"
            hashMap["2016"] = "2016"
            hashMap["2015"] = "2015"
            hashMap["2014"] = "2014"
            hashMap["2013"] = "2013"
            hashMap["2012"] = "2012"
            hashMap["2011"] = "2011"
            hashMap["2010"] = "2010"
            hashMap["2009"] = "2009"
            hashMap["2008"] = "2008"
            hashMap["2007"] = "2007"
            hashMap["更早"] = "other"
            return hashMap
        }

        /**
         * 全部 maps to all and 其他 maps to other. The 20 genre labels map to distinct numeric strings
         * between 100 and 121, with 102 and 110 not used.
         */
        fun getTvCatHashMap(): HashMap<String, String> {
            val hashMap = HashMap<String, String>()

            hashMap["全部"] = "all"
            hashMap["言情"] = "101"
            hashMap["剧情"] = "121"
            hashMap["伦理"] = "105"
            hashMap["喜剧"] = "109"
            hashMap["悬疑"] = "108"
            hashMap["都市"] = "111"
            hashMap["偶像"] = "100"
            hashMap["古装"] = "104"
            hashMap["军事"] = "107"
            hashMap["警匪"] = "103"
            hashMap["历史"] = "112"
            hashMap["励志"] = "116"
            hashMap["神话"] = "117"
            hashMap["谍战"] = "118"
            hashMap["青春"] = "119"
            hashMap["家庭"] = "120"
            hashMap["动作"] = "115"
            hashMap["情景"] = "114"
            hashMap["武侠"] = "106"
            hashMap["科幻"] = "113"
            hashMap["其他"] = "other"
            return hashMap
        }

        /**
         * 全部 maps to all, and nine region labels map to the strings 10 through 18, one each.
         */
        fun getTvAreaHashMap(): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["全部"] = "all"
            hashMap["内地"] = "10"
            hashMap["中国香港"] = "11"
            hashMap["中国台湾"] = "16"
            hashMap["韩国"] = "12"
            hashMap["泰国"] = "14"
            hashMap["日本"] = "15"
            hashMap["美国"] = "13"
            hashMap["英国"] = "17"
            hashMap["新加坡"] = "18"

            return hashMap
        }

        /**
         * Holds only three entries and has no 全部/all key, unlike the other maps.
         */
        fun getCommonSortHashMap(): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["最新热映"] = "rankhot"
            hashMap["最近上映"] = "createtime"
            hashMap["最受好评"] = "rankpoint"
            return hashMap
        }

    }


}
