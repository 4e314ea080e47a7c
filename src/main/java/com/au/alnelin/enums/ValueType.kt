/*
 * Absolute and realtime value kinds, where REALTIME's string is the camel-case "realTime".
 */
package com.au.alnelin.enums

enum class ValueType(val type: String) {
    ABSOLUTE("absolute"),
    REALTIME("realTime")
}
