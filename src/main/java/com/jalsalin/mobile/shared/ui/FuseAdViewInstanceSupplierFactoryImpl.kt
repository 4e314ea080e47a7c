/*
 * Holds the ad view suppliers handed to the SDK, plus two config-driven helpers. Both suppliers
 * start as simple suppliers bound to the same request manager, and both are vars that can be
 * reassigned.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.SimpleFuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.SimpleFuseAdViewInstanceSupplier

internal class FuseAdViewInstanceSupplierFactoryImpl<V, A : Any>(
    internal val requestManager: FuseAdViewRequestManager,
) : FuseAdViewInstanceSupplierFactory<V, A> {

    internal var initialized = false

    /**
     * Whether the suppliers below are the preloading ones; FuseSDK swaps them when this flips.
     */
    internal var shouldPreload = false

    public var supplier: FuseAdViewInstanceSupplier<V> =
        SimpleFuseAdViewInstanceSupplier<V>(requestManager)

    public override var fullScreenSupplier: FuseFullScreenAdViewInstanceSupplier<A> =
        SimpleFuseFullScreenAdViewInstanceSupplier<A>(requestManager)

    @Suppress("DEPRECATION")
    internal val zoneFamilySupplier = ConfigFuseZoneFamilySupplier().apply {
        // Each new factory builds its own zone family supplier and registers it with FuseSDK as a
        // config listener during construction. Deprecation warnings on this property are
        // suppressed.
        FuseSDK.addConfigListener(this)
    }

    /**
     * Registered with FuseSDK as a config listener in the same way, at construction.
     */
    internal val requestParamsSupplier = GamFullScreenRequestParamsSupplier().apply {
        FuseSDK.addConfigListener(this)
    }
}
