/*
 * Counts ids separately per code, so calls for a, a, b return 1, 2, 1. Synchronized keeps the
 * read-and-increment atomic on the shared instance.
 */
package com.jalsalin.mobile.shared.ui

class FuseAdViewIdGenerator {

    private val ids = mutableMapOf<String, Int>()

    // Indexes count from 1 for each zone code.
    @Synchronized
    fun getNextId(code: String): Int {
        val next = (ids[code] ?: 0) + 1
        ids[code] = next
        return next
    }

    public companion object {

        public val instance: FuseAdViewIdGenerator = FuseAdViewIdGenerator()
    }
}
