/*
 * Holds the one Dagger component for inline maps. initInlineMaps must run before inject, because
 * appComponent is lateinit and inject otherwise throws UninitializedPropertyAccessException.
 */
package au.com.alnelin.inlinemaps

import au.com.alnelin.inlinemaps.di.DaggerInlineMapsComponent
import au.com.alnelin.inlinemaps.di.InlineMapsComponent
import au.com.alnelin.inlinemaps.di.InlineMapsConfig

object InlineMapsProvider {

    private lateinit var appComponent: InlineMapsComponent

    @JvmStatic
    fun initInlineMaps(config: InlineMapsConfig) {
        // Calling this again replaces the existing component.
        appComponent = DaggerInlineMapsComponent.builder().config(config).build()
    }

    internal fun inject(resource: Any) =
        appComponent.androidInjector.inject(resource)
}
