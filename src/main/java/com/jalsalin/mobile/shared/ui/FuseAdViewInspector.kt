package com.jalsalin.mobile.shared.ui

/**
 * The zone inspector: each [InfoProvider] hands it named sections of key/value lines to show.
 */
interface FuseAdViewInspector {

    interface InfoProvider {
        fun getInfoSections(): List<Section>

        data class Section(val name: String, val items: Map<String, String>)
    }
}
