package com.jalsalin.mobile.shared.ui

import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.SimpleFuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.SimpleFuseAdViewInstanceSupplier

internal class FuseAdViewInstanceSupplierFactoryImpl<V, A : Any>(
    private val requestManager: FuseAdViewRequestManager,
) : FuseAdViewInstanceSupplierFactory<V, A> {

    internal var initialized = false

    /**
     * Both suppliers are built on the same request manager.
     */
    public val supplier: FuseAdViewInstanceSupplier<V> =
        SimpleFuseAdViewInstanceSupplier<V>(requestManager)

    public override val fullScreenSupplier: FuseFullScreenAdViewInstanceSupplier<A> =
        SimpleFuseFullScreenAdViewInstanceSupplier<A>(requestManager)

    /**
     * The suppression covers the ConfigFuseZoneFamilySupplier use below.
     */
    @Suppress("DEPRECATION")
    private val zoneFamilySupplier = ConfigFuseZoneFamilySupplier().apply {
        // Registered when the factory is built, so each factory instance adds its own listener to
        // FuseSDK; nothing here removes it.
        FuseSDK.addConfigListener(this)
    }

    /**
     * Subscribed to config changes at construction, like the zone-family supplier above.
     */
    private val requestParamsSupplier = GamFullScreenRequestParamsSupplier().apply {
        FuseSDK.addConfigListener(this)
    }
}
