/*
 * Base callback that receives each new ad request state for ad type V.
 */
package com.jalsalin.mobile.shared.ui

public abstract class FuseAdViewInstanceListener<V> {

    public abstract fun onStateChanged(adRequestState: FuseAdRequestState<V>)
}
