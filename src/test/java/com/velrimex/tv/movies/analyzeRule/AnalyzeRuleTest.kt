package com.velrimex.tv.movies.analyzeRule

import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyzeRuleTest {

    private val html = """
        <div id="box" class="mod cf">
          <ul class="cf">
            <li><div class="cell cf"><p><a href="/a0">x</a><a href="/a1"> First
                 one </a></p><p><a href="/a2">y</a></p><img src="/1.png" alt="A"></div></li>
            <li><div class="cf cell"><p><a href="/b0">x</a><a href="/b1">Second</a></p><img src="/2.png" alt="B"></div></li>
          </ul>
        </div>
        <div class="mod cf add"><i sid="s1" vid="v1">one</i><i sid="s2" vid="v2">two</i></div>
        <div class="mod cf"><span class="it">m0</span><span class="it">m1</span></div>"""

    private fun rule() = AnalyzeRule().setContent(Jsoup.parse(html), "http://example.test")

    @Test
    fun stepsSelectElements() {
        val rule = rule()
        // class names with spaces need all of them, in any order; a step's spaces are trimmed
        assertEquals("/1.png,/2.png", rule.getString("class.mod cf.0 @class.cell cf@tag.img@src"))
        // .N picks within each element of the previous step; pairs chain inside one step
        assertEquals("First one\nSecond", rule.getString("class.cf.0@tag.li@class.cell.tag.p.0@tag.a.1@text"))
        assertEquals(listOf("m0"), rule.getStringList("class.mod cf.2@class.it.0@text"))
        // the add block also has both classes, so it counts as index 1
        assertEquals("s1,s2", rule.getString("class.mod cf.1@tag.i@sid"))
        // a bare step is a tag name; id steps; the context element itself matches its own tag
        assertEquals("A,B", rule.getString("id.box@img@alt"))
        assertEquals(2, rule.getStringList("tag.li@tag.li@class.cell cf@text").size)
        // nothing matched: empty string and empty list
        assertEquals("", rule.getString("class.none@tag.a@href"))
        assertEquals(emptyList<String>(), rule.getStringList("id.none@tag.a@href"))
    }

    @Test
    fun valuesAreJoinedAsCallersSplitThem() {
        val rule = rule()
        // one entry per element, attribute values raw (not made absolute), missing ones empty
        assertEquals(listOf("/a0", "/a1", "/a2", "/b0", "/b1"), rule.getStringList("id.box@tag.a@href"))
        assertEquals("v1,v2", rule.getString("class.add@tag.i@vid"))
        assertEquals(",", rule.getString("class.add@tag.i@alt"))
        assertEquals("one\ntwo", rule.getString("class.add@tag.i@text"))
    }
}
