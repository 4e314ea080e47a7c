/*
 * Immutable request parameters. Data-class equality on these fields is what the instance cache
 * matcher compares.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

data class GamFullScreenRequestParams(
    val adUnitId: String,
    val adType: FuseFullScreenAdType,
    val prebidConfigId: String?,
    val amazonSlotUuid: String?,
    val params: FuseAdViewParamsInternal?
)
