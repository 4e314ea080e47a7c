/*
 * Builds ad view instances for a zone. It resolves the zone's ad unit id from the optional
 * internal params and wraps that id, the requested sizes and the params into GAM request params.
 * It hands these to a new instance together with the SDK-wide pending listeners and pending
 * actions.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize

class AndroidFuseAdViewInstanceFactory(private val context: Context): FuseAdViewInstanceFactory<GamAdView>() {
    override fun createInstance(
        zone: FuseZone,
        sizes: List<GamSize>,
        intParams: FuseAdViewParamsInternal?
    ): AndroidFuseAdViewInstance {
        val adUnitId = zone.resolveAdUnitId(intParams)
        val requestParams = GamRequestParams(adUnitId, sizes, intParams)
        return AndroidFuseAdViewInstance(context, zone, requestParams, FuseSDK.pendingListeners, FuseSDK.pendingActions)
    }
}
