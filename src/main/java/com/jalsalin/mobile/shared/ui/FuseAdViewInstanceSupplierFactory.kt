/*
 * Exposes the full-screen ad view instance supplier for ad type A.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier

public interface FuseAdViewInstanceSupplierFactory<V, A : Any> {

    public val fullScreenSupplier: FuseFullScreenAdViewInstanceSupplier<A>
}
