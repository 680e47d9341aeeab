/*
 * Builds the filter grids for the movie, TV series, variety and animation screens as flat lists of
 * GridItemBean. Each list runs group by group. An entry made with an Int and a title opens a
 * group. Next comes an "all" entry with an empty key and the flag true, then the keyed options
 * with their Chinese labels. Every getter builds its list from scratch, so no state is shared and
 * calls can come in any order.
 */
package com.velrimex.tv.movies.utils

import com.velrimex.tv.movies.data.model.bean.GridItemBean

/**
 * Holds no fields; each function only assembles constant entries, so the result depends on nothing
 * but which screen is asked for.
 */
object DataUitls {
    //获取电影页面表数据
    fun getMovieScreenData(): MutableList<GridItemBean> {
        // A new ArrayList is made per call, so a caller may select, reorder or remove entries
        // without changing what the next call returns.
        val data: MutableList<GridItemBean> = ArrayList()
        // Group header built with the Int form of the constructor; the movie grid numbers its
        // groups 1, 2 and 3 in this order: by type, by region, by era.
        data.add(GridItemBean(1, "按类型"))
        // Each group begins with this "all" option, which has an empty key. These "all" entries
        // are the only ones in these lists given a third argument, and it is always true.
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("aiqing", "爱情"))
        data.add(GridItemBean("donghua", "动画"))
        data.add(GridItemBean("dongzuo", "动作"))
        data.add(GridItemBean("jilupian", "纪录片"))
        data.add(GridItemBean("jingsong", "惊悚"))
        data.add(GridItemBean("jingfei", "警匪"))
        data.add(GridItemBean("juqing", "剧情"))
        data.add(GridItemBean("kehuan", "科幻"))
        data.add(GridItemBean("kongbu", "恐怖"))
        data.add(GridItemBean("lunli", "伦理"))
        data.add(GridItemBean("qihuan", "奇观"))
        data.add(GridItemBean("qingchun", "青春"))
        data.add(GridItemBean("weidianying", "微电影"))
        data.add(GridItemBean("wenyi", "文艺"))
        data.add(GridItemBean("wuxia", "武侠"))
        data.add(GridItemBean("xiju", "喜剧"))
        data.add(GridItemBean("xuanyi", "悬疑"))
        data.add(GridItemBean("yinyue", "音乐"))
        data.add(GridItemBean("zainan", "灾难"))
        data.add(GridItemBean("zhanzheng", "战争"))
        // Keys are not unique across groups: "qita" closes both the type and the region groups, so
        // telling entries apart needs the group they sit under, not the key alone.
        data.add(GridItemBean("qita", "其他"))
        data.add(GridItemBean(2, "按地区"))
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("hanguo", "韩国"))
        data.add(GridItemBean("neidi", "内地"))
        data.add(GridItemBean("xianggang", "香港"))
        data.add(GridItemBean("taiwan", "台湾"))
        data.add(GridItemBean("meiguo", "美国"))
        data.add(GridItemBean("ouzhou", "欧洲"))
        data.add(GridItemBean("faguo", "法国"))
        data.add(GridItemBean("riben", "日本"))
        data.add(GridItemBean("taiguo", "泰国"))
        data.add(GridItemBean("qita", "其他"))
        // In the era group the keys are the year strings themselves, so key and label are equal
        // for every year entry.
        data.add(GridItemBean(3, "按年代"))
        data.add(GridItemBean("", "全部", true))
        // Years run downward from 2021 to 2014 and are fixed here, not derived from the current
        // date.
        data.add(GridItemBean("2021", "2021"))
        data.add(GridItemBean("2020", "2020"))
        data.add(GridItemBean("2019", "2019"))
        data.add(GridItemBean("2018", "2018"))
        data.add(GridItemBean("2017", "2017"))
        data.add(GridItemBean("2016", "2016"))
        data.add(GridItemBean("2015", "2015"))
        data.add(GridItemBean("2014", "2014"))
        // The last era option has the key "1" instead of a year, with the label 更早 (earlier).
        data.add(GridItemBean("1", "更早"))
        return data
    }

    //获取电视剧页面数据
    fun getTvScreenData(): MutableList<GridItemBean> {
        // Same three-group layout as the movie grid, with its own genre and region sets; shared
        // keys such as "wuxia" or "xiju" reuse the movie spellings.
        val data: MutableList<GridItemBean> = ArrayList()
        data.add(GridItemBean(1, "按类型"))
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("qingchun", "青春"))
        data.add(GridItemBean("jiating", "家庭"))
        data.add(GridItemBean("junlv", "军旅"))
        data.add(GridItemBean("yanqing", "言情"))
        data.add(GridItemBean("guzhuang", "古装"))
        data.add(GridItemBean("wuxia", "武侠"))
        data.add(GridItemBean("ouxiang", "偶像"))
        data.add(GridItemBean("diezhan", "谍战"))
        data.add(GridItemBean("gongting", "宫廷"))
        data.add(GridItemBean("xiju", "喜剧"))
        data.add(GridItemBean("xuanyi", "悬疑"))
        data.add(GridItemBean("lishi", "历史"))
        data.add(GridItemBean("niandai", "年代"))
        data.add(GridItemBean("dushi", "都市"))
        data.add(GridItemBean("lunli", "伦理"))
        data.add(GridItemBean("jingfei", "警匪"))
        data.add(GridItemBean("kehuan", "科幻"))
        data.add(GridItemBean("dongzuo", "动作"))
        data.add(GridItemBean("nongcun", "农村"))
        data.add(GridItemBean("shenhua", "神话"))
        data.add(GridItemBean("zhanzheng", "战争"))
        data.add(GridItemBean("qingjing", "情景"))
        data.add(GridItemBean("jilupian", "纪律片"))
        data.add(GridItemBean("qita", "其他"))
        data.add(GridItemBean(2, "按地区"))
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("neidi", "内地"))
        data.add(GridItemBean("xianggang", "香港"))
        data.add(GridItemBean("taiwan", "台湾"))
        data.add(GridItemBean("hanguo", "韩国"))
        data.add(GridItemBean("riben", "日本"))
        data.add(GridItemBean("meiguo", "美国"))
        data.add(GridItemBean("xinjiapo", "新加坡"))
        data.add(GridItemBean("taiguo", "泰国"))
        data.add(GridItemBean("yingguo", "英国"))
        data.add(GridItemBean("qita", "其他"))
        data.add(GridItemBean(3, "按年代"))
        data.add(GridItemBean("", "全部", true))
        // The era entries match the movie grid exactly: 2021 down to 2014, then key "1".
        data.add(GridItemBean("2021", "2021"))
        data.add(GridItemBean("2020", "2020"))
        data.add(GridItemBean("2019", "2019"))
        data.add(GridItemBean("2018", "2018"))
        data.add(GridItemBean("2017", "2017"))
        data.add(GridItemBean("2016", "2016"))
        data.add(GridItemBean("2015", "2015"))
        data.add(GridItemBean("2014", "2014"))
        data.add(GridItemBean("1", "更早"))
        return data
    }

    //获取综艺页面数据
    fun getVarietyScreenData(): MutableList<GridItemBean> {
        // The variety grid has only two groups, type 1 and region 2, and no era group, so no
        // header 3 appears in this list.
        val data: MutableList<GridItemBean> = ArrayList()
        data.add(GridItemBean(1, "按类型"))
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("qinggan", "情感"))
        data.add(GridItemBean("zhenrenxiu", "真人秀"))
        data.add(GridItemBean("fangtan", "访谈"))
        data.add(GridItemBean("xuanxiu", "选秀"))
        data.add(GridItemBean("gaoxiao", "搞笑"))
        data.add(GridItemBean("tuokouxiu", "脱口秀"))
        data.add(GridItemBean("jiaoyou", "交友"))
        data.add(GridItemBean("meishi", "美食"))
        data.add(GridItemBean("yinyue", "音乐"))
        data.add(GridItemBean("quyi", "曲艺"))
        data.add(GridItemBean("tiyu", "体育"))
        data.add(GridItemBean("qiuzhi", "求职"))
        data.add(GridItemBean("jushi", "军事"))
        data.add(GridItemBean("lvyou", "旅游"))
        data.add(GridItemBean("caijing", "财经"))
        data.add(GridItemBean("jiaoyu", "教育"))
        data.add(GridItemBean("shenghuo", "生活"))
        data.add(GridItemBean("yangsheng", "养生"))
        data.add(GridItemBean("shishang", "时尚"))
        data.add(GridItemBean("qita", "其他"))
        data.add(GridItemBean(2, "按地区"))
        data.add(GridItemBean("", "全部", true))
        // Region keys here combine areas, such as "gangtai" and "oumei", instead of the single
        // regions used for movies and TV.
        data.add(GridItemBean("dalu", "大陆"))
        data.add(GridItemBean("gangtai", "港台"))
        data.add(GridItemBean("hanguo", "韩国"))
        data.add(GridItemBean("oumei", "欧美"))
        data.add(GridItemBean("riben", "日本"))
        data.add(GridItemBean("qita", "其他"))
        return data
    }

    //获取动漫页面数据
    fun getComicScreenData(): MutableList<GridItemBean> {
        // The animation grid also has two groups and no era group; its type group is the longest
        // of the four, with 26 keyed options after "all".
        val data: MutableList<GridItemBean> = ArrayList()
        data.add(GridItemBean(1, "按类型"))
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("dongzuo", "动作"))
        data.add(GridItemBean("qinzi", "亲子"))
        data.add(GridItemBean("rexue", "热血"))
        data.add(GridItemBean("maoxian", "冒险"))
        data.add(GridItemBean("tongren", "同人"))
        data.add(GridItemBean("yuanchuang", "原创"))
        data.add(GridItemBean("gudai", "古代"))
        data.add(GridItemBean("weilai", "未来"))
        data.add(GridItemBean("jingji", "竞技"))
        data.add(GridItemBean("tiyu", "体育"))
        data.add(GridItemBean("gaoxiao", "搞笑"))
        data.add(GridItemBean("yanqing", "言情"))
        data.add(GridItemBean("xiaoyuan", "校园"))
        data.add(GridItemBean("dushi", "都市"))
        data.add(GridItemBean("mohuan", "魔幻"))
        data.add(GridItemBean("kehuan", "科幻"))
        data.add(GridItemBean("lizhi", "励志"))
        data.add(GridItemBean("juqing", "剧情"))
        data.add(GridItemBean("xuanyi", "悬疑"))
        data.add(GridItemBean("chongwu", "宠物"))
        data.add(GridItemBean("loli", "LOLI"))
        data.add(GridItemBean("yizhi", "益智"))
        data.add(GridItemBean("tonghua", "童话"))
        data.add(GridItemBean("zhenren", "真人"))
        data.add(GridItemBean("shenhua", "神话"))
        data.add(GridItemBean("qita", "其他"))
        data.add(GridItemBean(2, "按地区"))
        data.add(GridItemBean("", "全部", true))
        data.add(GridItemBean("riben", "日本"))
        data.add(GridItemBean("meiguo", "美国"))
        data.add(GridItemBean("dalu", "大陆"))
        data.add(GridItemBean("taiwan", "台湾"))
        data.add(GridItemBean("yingguo", "英国"))
        data.add(GridItemBean("hanguo", "韩国"))
        data.add(GridItemBean("qita", "其他"))
        return data
    }
}
