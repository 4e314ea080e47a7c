/*
 * Holds the status bar height at the top and the navigation bar height at the bottom, in Dp.
 */
package au.com.alnelin.uilibrary.extensions

import androidx.compose.ui.unit.Dp

data class SystemBars(val statusTop: Dp, val navBottom: Dp)
