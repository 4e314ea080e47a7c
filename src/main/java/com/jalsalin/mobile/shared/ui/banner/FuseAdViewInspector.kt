/*
 * Gathers titled key/value info from providers and passes it to a subclass to display, letting
 * only one display be open at a time. `show` maps each provider's title to its entries, sorted by
 * key and formatted as "key: value", then calls `doShow` with a callback that clears the shown
 * flag. Until the subclass calls `onDismiss`, every later `show` returns at once.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.platform.GamRequestParams

abstract class FuseAdViewInspector {

    interface InfoProvider {
        fun provideTitle(): String
        fun provideInfo(): Map<String, String>
    }

    private var isShown: Boolean = false

    protected abstract fun doShow(
        params: GamRequestParams?,
        contextTitle: String,
        inspectorInfo: Map<String, List<String>>,
        onDismiss: () -> Unit,
    )

    fun show(
        params: GamRequestParams?,
        title: String,
        infoProviders: List<InfoProvider>,
    ) {
        if (isShown)
            return
        isShown = true
        val inspectorInfo = mutableMapOf<String, List<String>>().apply {
            // A later provider with the same title replaces the earlier provider's lines.
            infoProviders.forEach { infoProvider ->
                put(
                    infoProvider.provideTitle(),
                    infoProvider.provideInfo()
                        .entries
                        .sortedBy { pair -> pair.key }
                        .map { convert(it) }
                )
            }
        }
        doShow(
            params = params,
            contextTitle = title,
            inspectorInfo = inspectorInfo,
            onDismiss = { isShown = false }
        )
    }

    internal fun convert(entry: Map.Entry<String, String>): String =
        "${entry.key}: ${entry.value}"

}
