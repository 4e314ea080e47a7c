/*
 * Extends the loading view with a callback that receives the fetched warning for display.
 */
package au.com.alnelin.features.warning

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.models.warnings.Warning

interface WarningDetailView : BaseLoadingView {

    fun showWarning(warning: Warning)
}
