/*
 * Location permission levels, each with a string value, such as WHEN_IN_USE giving "while_using".
 */
package com.au.alnelin.braze

enum class LocationAccess(val value: String) {
    ALWAYS("always"),
    EACH_TIME("each_time"),
    WHEN_IN_USE("while_using"),
    NONE("no")
}
