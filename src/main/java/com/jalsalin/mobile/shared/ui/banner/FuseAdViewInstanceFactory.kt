/*
 * Declares the one abstract hook that turns a zone, requested GAM sizes and optional params into
 * an AndroidFuseAdViewInstance.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstance
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamSize

abstract class FuseAdViewInstanceFactory<V>() {
    abstract fun createInstance(zone: FuseZone, adSizes: List<GamSize>, params: FuseAdViewParamsInternal?): AndroidFuseAdViewInstance
}
