/*
 * Follows the app-open auto display settings in the config and, each time the app comes to the
 * foreground, asks the subclass to schedule a display with the configured timeout.
 * `onConfigChanged` ignores a config equal to the stored one and disables on null. Otherwise it
 * looks for a full-screen APP_OPEN zone for the configured code. `appOpenConfig` is the state
 * `onForeground` reads, so foreground events do nothing until such a zone has been found.
 * Subclasses supply the three hooks that act on these changes.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseAutoAppOpenConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.AppForegroundTrigger

abstract class FuseAppOpenAutoDisplayManager : ConfigListener, AppForegroundTrigger.Listener {

    private var appOpenConfig: FuseAutoAppOpenConfig? = null
    private var zone: FuseZone? = null

    final override fun onConfigChanged(config: FuseConfig) {
        val appOpenConfig = config.autoAppOpen
        // A repeated, equal config calls no hooks and logs nothing.
        if (this.appOpenConfig == appOpenConfig) {
            return
        }
        this.appOpenConfig = appOpenConfig
        // The stored zone is cleared when disabling.
        if (appOpenConfig == null) {
            this.zone = null
            FuseLogger.log(FuseLogLevel.DEBUG, "App-open auto display was disabled")
            onDisabled()
            return
        }

        val code = appOpenConfig.code
        val zone = config.findZone(code)
            ?.takeIf { it.isFullscreen && (it.fullscreenType == FuseFullScreenAdType.APP_OPEN) }
        // The config is cleared here, so foregrounding schedules nothing,
        // and a later config repeats the zone lookup.
        if (zone == null) {
            this.appOpenConfig = null
            FuseLogger.log(FuseLogLevel.WARNING, "Cannot find app-open zone for code [$code]")
            return
        }

        // `onZoneEnabled` fires only when the resolved zone differs from the stored one. A new
        // timeout with the same zone only replaces `appOpenConfig`, and the next foreground uses
        // the new timeout.
        if (this.zone != zone) {
            this.zone = zone
            val zoneCode = zone.code
            onZoneEnabled(zoneCode)
            FuseLogger.log(FuseLogLevel.DEBUG, "App-open auto display was enabled for [$zoneCode] zone")
        }
    }

    final override fun onForeground() {
        // Returns silently when the feature is disabled or no matching zone was found.
        val appOpenConfig = this.appOpenConfig ?: return
        val timeout = appOpenConfig.timeout
        FuseLogger.log(FuseLogLevel.DEBUG, "App was foregrounded. Showing app-open ad with timeout [$timeout ms]")
        scheduleAutoDisplay(timeout)
    }

    protected abstract fun onZoneEnabled(code: String)
    protected abstract fun onDisabled()
    protected abstract fun scheduleAutoDisplay(timeout: Long)
}
