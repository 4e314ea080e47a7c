/*
 * Models an ad request's lifecycle as four states. Only Loaded carries the instance and the ad,
 * and only Error carries the failure.
 */
package com.jalsalin.mobile.shared.ui

public sealed class FuseAdRequestState<V> {

    public class NotLoaded<V> : FuseAdRequestState<V>()
    public class Loading<V> : FuseAdRequestState<V>()

    public data class Loaded<V>(
        val adViewInstance: FuseBaseAdViewInstance<*>,
        val ad: V
    ) : FuseAdRequestState<V>()

    public data class Error<V>(
        val error: Throwable
    ) : FuseAdRequestState<V>()
}
