/*
 * Callback contract for delivering the two stored location settings.
 */
package au.com.alnelin.features.settings.general

import au.com.alnelin.common.base.BaseView

interface GeneralView : BaseView {
    fun onPreferenceLoaded(isLocationEnabled: Boolean, isLocationChangePromptEnabled: Boolean)
}
