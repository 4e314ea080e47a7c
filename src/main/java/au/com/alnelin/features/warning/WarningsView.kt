/*
 * Lets the presenter deliver loaded warnings, or one warning's detail, to its screen.
 */
package au.com.alnelin.features.warning

import au.com.alnelin.common.base.BaseLoadingView
import com.alnelin.api.models.warnings.Warning

interface WarningsView : BaseLoadingView {

    fun showWarnings(warnings: List<Warning>)

    fun openWarningDetail(warning: Warning)
}
