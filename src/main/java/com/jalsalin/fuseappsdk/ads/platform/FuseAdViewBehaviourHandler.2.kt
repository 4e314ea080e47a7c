package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour

/**
 * Each call builds a new handler, because the custom-view and hide handlers keep state between
 * attach and detach.
 */
internal fun createBehaviourHandler(behaviour: FuseAdViewBehaviour) =
        when (behaviour) {
            is FuseAdViewBehaviour.CustomView -> FuseAdViewCustomViewHandler(behaviour::view)
            FuseAdViewBehaviour.ProgressBar -> FuseAdViewProgressBarHandler(::createProgressBar)
            is FuseAdViewBehaviour.Background -> FuseAdViewBackgroundHandler(behaviour::create)
            FuseAdViewBehaviour.Hide -> FuseAdViewHideHandler()
            FuseAdViewBehaviour.DoNothing -> FuseAdViewDoNothingHandler()
        }
