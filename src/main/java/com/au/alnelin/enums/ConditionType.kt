/*
 * AND and OR joiners, each holding its own name as its string.
 */
package com.au.alnelin.enums

enum class ConditionType(val type: String) {
    AND("AND"),
    OR("OR")
}
