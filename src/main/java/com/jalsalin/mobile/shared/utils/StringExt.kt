/*
 * Helpers for substituting placeholders into a string and formatting a list of strings.
 */
package com.jalsalin.mobile.shared.utils

fun String.substitutePlaceholders(placeholders: LinkedHashMap<String?, List<String>>): String {
    var substituted = this
    placeholders.forEach { (key, values) ->
        val placeholder = "\${$key}"
        // Each "${key}" is replaced by that key's values joined with commas, in map order, and a
        // null key matches "${null}".
        substituted = substituted.replace(placeholder, values.joinToString(","))
    }
    return substituted
}

fun List<String>.formatList(): String = when {
    // A single item stays inline, and any other size is sorted and printed one item per line.
    size == 1 -> "[${first()}]"
    else -> sorted().joinToString(
        prefix = "[\n",
        postfix = "\n]",
        separator = "\n",
        transform = { "  $it" })
}
