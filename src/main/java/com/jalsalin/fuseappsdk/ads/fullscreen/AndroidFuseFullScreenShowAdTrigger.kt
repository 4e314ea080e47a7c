/*
 * Adds to the shared show trigger a weakly held activity slot for the ad to be shown in;
 * AndroidFuseAppOpenAutoDisplayManager fills it before requesting a show.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity

import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenShowAdTrigger

import java.lang.ref.WeakReference

internal class AndroidFuseFullScreenShowAdTrigger(
    dispatchers: DefaultCoroutineDispatchers
) : FuseFullScreenShowAdTrigger<GamFullScreenAd<*>>(dispatchers) {
    var activityRef: WeakReference<Activity>? = null
}
