/*
 * Returns an AlertDialog builder that uses the app's AppThemeDialog style. Callers set the title,
 * message and buttons themselves.
 */
package au.com.alnelin.common.utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import au.com.alnelin.R

object DialogUtils {
    fun createAlertDialogBuilder(activity : FragmentActivity): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity, R.style.AppThemeDialog)

        return builder
    }
}
