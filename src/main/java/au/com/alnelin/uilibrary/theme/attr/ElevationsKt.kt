/*
 * Declares a static composition local that holds a Boolean State, false unless provided, and an
 * integer constant equal to 0.
 */
package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

val defaultLevelLocal: ProvidableCompositionLocal<State<Boolean>> = staticCompositionLocalOf { mutableStateOf(false) }

const val defaultLevel: Int = 0
