/*
 * Holds the context plus the optional Prebid and Amazon configs used for size transformation;
 * either config may be null.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer

class AndroidGamSizeTransformer(
    val context: Context,
    private val prebidConfig: FusePrebidConfig?,
    private val amazonConfig: FuseAmazonConfig?,
) : GamSizeTransformer
