/*
 * Single-method predicate that decides from two ad view instances whether a request should be
 * blocked.
 */
package com.jalsalin.mobile.shared.ui

public fun interface AdViewRequestBlockingCondition {

    public fun shouldBlock(
        requester: FuseBaseAdViewInstance<*>,
        requesterAfter: FuseBaseAdViewInstance<*>
    ): Boolean
}
