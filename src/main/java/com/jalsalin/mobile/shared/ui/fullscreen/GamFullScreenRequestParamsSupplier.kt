/*
 * Builds full-screen request parameters from a zone, an ad type and optional params. The prebid
 * config id and amazon slot UUID for the type are looked up in the latest config. Both stay null
 * until `onConfigChanged` has run, or when the config lacks them.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

class GamFullScreenRequestParamsSupplier : ConfigListener {

    private var prebidConfig: FusePrebidConfig? = null
    private var amazonConfig: FuseAmazonConfig? = null

    fun buildRequestParams(
        zone: FuseZone,
        type: FuseFullScreenAdType,
        params: FuseAdViewParamsInternal?
    ): GamFullScreenRequestParams = GamFullScreenRequestParams(
        adUnitId = zone.resolveAdUnitId(params),
        adType = type,
        prebidConfigId = prebidConfig?.fullscreen?.get(type) as String?,
        amazonSlotUuid = amazonConfig?.fullscreen?.get(type) as String?,
        params = params,
    )

    override fun onConfigChanged(config: FuseConfig) {
        // Every change replaces both values, so a config without prebid clears an earlier prebid
        // value.
        prebidConfig = config.prebid
        amazonConfig = config.amazon
    }
}
