/*
 * Blocks a request only when both instances are full-screen. For example, a full-screen requester
 * paired with any other instance type returns false.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance

class AdViewRequestFullScreenBlockingCondition : AdViewRequestBlockingCondition {

    override fun shouldBlock(
        requester: FuseBaseAdViewInstance<*>,
        requesterAfter: FuseBaseAdViewInstance<*>
    ): Boolean {
        return requester is FuseFullScreenAdViewInstance<*>
                && requesterAfter is FuseFullScreenAdViewInstance<*>
    }
}
