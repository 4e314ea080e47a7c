/*
 * After an error, waits 300 ms, then increments webViewGeneration and sets shouldForceRecreate,
 * and clears hasError so the same error leads to one recreate.
 */
package au.com.alnelin.features.layers

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

import timber.log.Timber

internal suspend fun webViewRecreateAfterDelay(
    webViewName: String,
    url: String,
    hasError: MutableState<Boolean>,
    webViewGeneration: MutableState<Int>,
    shouldForceRecreate: MutableState<Boolean>
) {
    // Returns at once when no error is flagged.
    if (!hasError.value) return
    delay(300L)
    Timber.tag("LayersThumb")
        .d("WebView[$webViewName]: retry action=recreate-webview url=$url")
    webViewGeneration.value += 1
    shouldForceRecreate.value = true
    hasError.value = false
}
