/*
 * Pairs each checkbox style with the drawable resource that renders it.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification.model

import au.com.alnelin.R

enum class CheckBoxType(val resource : Int) {
    ARROW(R.drawable.bg_warning_arrow),
    CHECK(R.drawable.bg_warning_checkbox)

}
