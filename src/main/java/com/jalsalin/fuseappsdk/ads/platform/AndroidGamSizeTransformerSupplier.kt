/*
 * Keeps the current size transformer and replaces it whenever the config changes, building the new
 * one from that config's Prebid and Amazon settings.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

class AndroidGamSizeTransformerSupplier(
    private val context: Context
) : GamSizeTransformerSupplier, ConfigListener {
    /**
     * Starts with neither config until the first onConfigChanged call.
     */
    var transformer = AndroidGamSizeTransformer(context, null, null)
        private set

    override fun onConfigChanged(config: FuseConfig) {
        transformer = AndroidGamSizeTransformer(context, config.prebid, config.amazon)
    }
}
