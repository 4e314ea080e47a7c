/*
 * Provides a blocking condition whose check ignores both instances and returns false every time.
 */
package com.jalsalin.mobile.shared.ui

internal class AdViewRequestCorrelatorBlockingCondition : AdViewRequestBlockingCondition {

    // Never blocks a request.
    override fun shouldBlock(
        requester: FuseBaseAdViewInstance<*>,
        requesterAfter: FuseBaseAdViewInstance<*>
    ): Boolean {
        return false
    }
}
