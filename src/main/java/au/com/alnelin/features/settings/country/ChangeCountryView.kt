/*
 * Callbacks the presenter uses to toggle loading and report a completed change.
 */
package au.com.alnelin.features.settings.country

import au.com.alnelin.common.base.BaseView

interface ChangeCountryView : BaseView {
    fun showLoading(show: Boolean)

    fun onCountryChangedSuccessfully(selectedCountry: String)
}
