/*
 * Base for a GAM-backed ad view instance that tracks the ad's height and exposes its request
 * parameters. hide prepares the ad and then recomputes the height through updateAdHeight. The
 * observable currentAdHeight emits a HeightChanged event and notifies heightCallbacks only when
 * its value actually changes. Subclasses supply readiness, preparation, measurement, release and
 * height application. The nested Matcher lets the instance cache pick an instance whose request
 * parameters equal the requested ones.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.jalsalin.mobile.shared.utils.formatList
import kotlin.properties.Delegates

abstract class FuseAdViewInstance<V>(
    zone: FuseZone,
    val requestParams: GamRequestParams,
    idGenerator: FuseAdViewIdGenerator,
    dispatchers: CoroutineDispatchers
) : FuseBaseAdViewInstance<V>(
    zone,
    requestParams.adUnitId,
    requestParams.params,
    idGenerator,
    dispatchers,
), FuseAdViewDimensionsSupplier.Listener {
    var active2 = false
    /**
     * Starts at Fixed(0u). Because of data-class equality, assigning another Fixed(0u) emits
     * nothing, while assigning Fixed(50u) fires once.
     */
    private var currentAdHeight: FuseAdViewDimension by Delegates.observable(FuseAdViewDimension.Fixed(0u)) { _, oldDimension, newDimension ->
        if (oldDimension != newDimension) {
            emit { FuseEvent.HeightChanged(it, newDimension) }
            heightCallbacks.forEach {
                it.onHeightChanged(newDimension)
            }
        }
    }

    internal val heightCallbacks = ScopedConcurrentSet<FuseAdViewInstanceHeightListener>(mainScope)

    class Matcher<V>(
        private val requestParams: GamRequestParams
    ) : FuseAdViewInstanceCache.Matcher<V, FuseAdViewInstance<V>> {
        override fun matches(instance: FuseBaseAdViewInstance<V>): Boolean {
            // The instance must be a FuseAdViewInstance or the cast throws, and matching relies on
            // GamRequestParams equality.
            return (instance as FuseAdViewInstance<V>).requestParams == requestParams
        }
    }

    final override fun onDimensionsChanged(
        oldDimension: FuseAdViewDimension,
        newDimension: FuseAdViewDimension
    ) {
        applyHeight(oldDimension)
    }

    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> {
        // Appends an "Ad Params" section after the base sections, with sizes rendered as WxH, e.g.
        // 320x50.
        return super.getInfoSections() + listOf(
            FuseAdViewInspector.InfoProvider.Section(
                "Ad Params",
                mutableMapOf(
                    "Ad Unit ID" to requestParams.adUnitId,
                    "Ad Sizes" to requestParams.adSizes.map { "${it.width}x${it.height}" }.formatList(),
                ).apply {
                    requestParams.params?.let {
                        // Param items are put last, so a key equal to "Ad Unit ID" or "Ad Sizes"
                        // replaces that entry.
                        putAll(it.toInspectorSection().items)
                    }
                }
            )
        )
    }

    override fun reset() {
        // Height listeners and the active2 flag are cleared before the base reset runs.
        heightCallbacks.clear()
        active2 = false
        super.reset()
    }

    final override fun hide() {
        // Preparation comes first so that measureHeight sees the prepared ad.
        prepareAd()
        updateAdHeight()
    }

    // Fluid sizes and native zones have no fixed height.
    fun updateAdHeight() {
        val adSizes = requestParams.adSizes
        // Fluid is checked first, so a fluid size yields Unrestricted even for a non-native zone.
        if (adSizes.any(GamSize::isFluid)) {
            currentAdHeight = FuseAdViewDimension.Unrestricted
            return
        } else if (!zone.isNative) {
            currentAdHeight = FuseAdViewDimension.Fixed(measureHeight())
        } else {
            currentAdHeight = FuseAdViewDimension.Unrestricted
        }
    }

    internal abstract fun isAdReady(): Boolean

    protected abstract fun prepareAd()
    protected abstract fun measureHeight(): UInt
    protected abstract fun release()

    internal abstract fun applyHeight(newHeight: FuseAdViewDimension)
}
