package com.jalsalin.mobile.shared.ui

class FuseAdViewIdGenerator {

    private val ids = mutableMapOf<Any, MutableMap<Long, Int>>()

    public companion object {

        // One process-wide instance, created eagerly with the companion.
        public val instance: FuseAdViewIdGenerator = FuseAdViewIdGenerator()
    }
}
