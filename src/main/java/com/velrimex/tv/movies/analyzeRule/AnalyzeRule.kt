package com.velrimex.tv.movies.analyzeRule

import org.jsoup.nodes.Element

/**
 * Reads values from a parsed page with rules such as "class.list cf.0@tag.a@tag.img@src".
 * Steps are split on "@"; the last one names the value: "text" or an attribute. A step holds
 * one or more selectors, "class.NAME" (every class in NAME, which may hold spaces), "tag.NAME",
 * "id.NAME" or a bare tag name, each optionally followed by ".N": the N-th match within each
 * element the previous selector found. Attribute values are returned as written in the page.
 */
class AnalyzeRule {

    private var content: List<Element> = emptyList()

    @Suppress("UNUSED_PARAMETER")
    fun setContent(content: Element, baseUrl: String): AnalyzeRule {
        this.content = listOf(content)
        return this
    }

    /** Text values are joined with "\n", attribute values with ",". */
    fun getString(rule: String): String {
        val value = rule.substringAfterLast("@").trim()
        return getStringList(rule).joinToString(if (value == "text") "\n" else ",")
    }

    fun getStringList(rule: String): List<String> {
        val steps = rule.split("@").map { it.trim() }
        var elements = content
        steps.dropLast(1).forEach { step ->
            selectors(step).forEach { (type, name, index) ->
                elements = select(elements, type, name, index)
            }
        }
        val value = steps.last()
        return elements.map { if (value == "text") it.text() else it.attr(value) }
    }

    private data class Selector(val type: String, val name: String, var index: Int? = null)

    private fun selectors(step: String): List<Selector> {
        val result = ArrayList<Selector>()
        val tokens = step.split(".")
        var i = 0
        while (i < tokens.size) {
            val token = tokens[i]
            when {
                token == "class" || token == "tag" || token == "id" -> {
                    result.add(Selector(token, tokens.getOrElse(i + 1) { "" }.trim()))
                    i++
                }
                token.isNotEmpty() && token.all { it.isDigit() } && result.isNotEmpty() ->
                    result.last().index = token.toInt()
                else -> result.add(Selector("tag", token.trim()))
            }
            i++
        }
        return result
    }

    private fun select(from: List<Element>, type: String, name: String, index: Int?): List<Element> {
        val result = ArrayList<Element>()
        from.forEach { context ->
            val found: List<Element> = when (type) {
                "class" -> {
                    val names = name.split(Regex("\\s+"))
                    context.getElementsByClass(names[0]).filter { element -> names.all { element.hasClass(it) } }
                }
                "id" -> listOfNotNull(context.getElementById(name))
                else -> context.getElementsByTag(name)
            }
            val picked = if (index == null) found else listOfNotNull(found.getOrNull(index))
            picked.forEach { element -> if (result.none { it === element }) result.add(element) }
        }
        return result
    }
}
