/*
 * Five nullable breakpoint slots; the single-array constructor fills xs and leaves the other four
 * null.
 */
package com.jalsalin.mobile.shared.config.models

data class BreakpointMap(val xs: BreakpointArray?, val s: BreakpointArray?, val m: BreakpointArray?,
                         val l: BreakpointArray?, val xl: BreakpointArray?) {
    constructor(array: BreakpointArray) : this(array, null, null, null, null)
}
