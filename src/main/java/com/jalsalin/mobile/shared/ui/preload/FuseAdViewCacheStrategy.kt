/*
 * Defines how a zone and its optional params expand into a list of zone-and-params candidates,
 * each carried as a Result.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

interface FuseAdViewCacheStrategy {

    fun resolveCandidates(zone: FuseZone, params: FuseAdViewParamsInternal?): List<Result>

    data class Result(
        val zone: FuseZone,
        val params: FuseAdViewParamsInternal? = null
    )
}
