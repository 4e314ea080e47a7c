/*
 * A plain on/off state with lowercase string values.
 */
package com.au.alnelin.enums

enum class State(val state: String) {
    ON("on"),
    OFF("off")
}
