/*
 * Builds Android full-screen ad-view instances for the shared factory base: each call pairs the
 * zone and request params with the single context passed at construction.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams

class AndroidFuseFullScreenAdViewInstanceFactory(private val context: Context) :
    FuseFullScreenAdViewInstanceFactory<GamFullScreenAd<*>>() {
    override fun createInstance(
        zone: FuseZone,
        params: GamFullScreenRequestParams,
    ): AndroidFuseFullScreenAdViewInstance = AndroidFuseFullScreenAdViewInstance(context, zone, params)
}
