/*
 * Uppercases the first character of each space-separated word and keeps repeated spaces, so "ad
 * view" becomes "Ad View".
 */
package com.jalsalin.fuseappsdk.utils

internal fun String.joinWords(): String =
    this.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
