package com.jalsalin.mobile.shared.ui.platform

class GamPathTemplate(val template: String) {
    // The placeholder keys the template names, e.g. ["a", "b"] for "/${a}/${b}".
    val lazyPath: Lazy<List<String>> = lazy {
        // Non-greedy match, so "{a}/{b}" yields two placeholders rather than one spanning both.
        Regex("""\{(.*?)}""").findAll(template).map { it.groupValues[1] }.toList()
    }

    override fun toString() = this.template
}
