/*
 * Holds an empty composable lambda that emits no UI when invoked.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.Composable

val cameraInfoBottomSheetLambda: @Composable () -> Unit = {
}
