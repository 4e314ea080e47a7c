/*
 * Tracks the zone for one code across config updates and reports it to listeners. Each config
 * change stores either the zone it finds or a not-found error, clears the other, and dispatches
 * the matching callback to the current listeners. A listener added later is replayed the stored
 * state.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.error.FuseAdViewZoneNotFoundException
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class ConfigFuseZoneSupplier(
    internal val code: String,
    dispatchers: DefaultCoroutineDispatchers,
    ) : ConfigListener, FuseZoneSupplier {

    /**
     * The SupervisorJob keeps a failed child of this scope from cancelling its other children.
     */
    internal val scope = CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(ConfigFuseZoneSupplier::class.simpleName))
    internal val listeners = ScopedConcurrentSet<FuseZoneSupplier.Listener>(scope = scope)
    /**
     * After onConfigChanged, at most one of zone and zoneError is non-null; before the first
     * change both are null.
     */
    var zone: FuseZone? = null
    var zoneError: FuseAdViewZoneNotFoundException? = null

    override fun onConfigChanged(config: FuseConfig) {
        val zone = config.findZone(code)
        when (zone) {
            null -> {
                this.zone = null
                // The error is kept in zoneError so that listeners added later receive it too.
                val error = FuseAdViewZoneNotFoundException("Zone not found for code [$code].").also { this.zoneError = it }
                listeners.dispatch { onError(error) }
            }
            else -> {
                this.zone = zone
                this.zoneError = null
                listeners.dispatch { onZoneLoaded(zone) }
            }
        }
    }

    fun addListener(listener: FuseZoneSupplier.Listener) {
        // Newly added listeners receive the current state
        listeners.add(listener) {
            zone?.let { listener.onZoneLoaded(it) }
            zoneError?.let { listener.onError(it) }
        }
    }

    fun removeListener(listener: FuseZoneSupplier.Listener) {
        listeners.remove(listener)
    }
}
