/*
 * Main and search views, each with its camel-case view name string.
 */
package com.au.alnelin.enums

enum class ViewType(val viewType: String) {
    MAIN_VIEW("mainView"),
    SEARCH_VIEW("searchView"),
}
