/*
 * Fails a WebView load that hangs. If the WebView is attached, still loading, has never loaded
 * successfully and has no error, it waits 8 seconds and then reports LOAD_FAILED through
 * handleWebViewFailure with reason "loadTimeout".
 */
package au.com.alnelin.features.layers

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

import timber.log.Timber

internal suspend fun webViewLoadTimeout(
    webViewName: String,
    url: String,
    isLoading: MutableState<Boolean>,
    isWebViewAttached: MutableState<Boolean>,
    hasLoadedOnce: MutableState<Boolean>,
    errorType: MutableState<LayersErrorType?>,
    webViewGeneration: MutableState<Int>,
    retryCount: MutableState<Int>,
    hasLayersContentShownOnce: MutableState<Boolean>
) {
    // The precondition is checked before waiting, so in any other state the call returns without
    // delaying.
    if (!isLoading.value || !isWebViewAttached.value || hasLoadedOnce.value || errorType.value != null) return
    delay(8000L)
    // The state is checked again after the delay because callbacks may have finished the load,
    // recorded an error or detached the view meanwhile. For example, onPageFinished at 5 s sets
    // isLoading false, and the timeout then does nothing.
    if (isLoading.value && isWebViewAttached.value && !hasLoadedOnce.value && errorType.value == null) {
        Timber.tag("LayersThumb")
            .w("WebView[$webViewName]: failure action=load-timeout gen=${webViewGeneration.value} retry=${retryCount.value} url=$url")
        handleWebViewFailure(
            webViewName = webViewName,
            url = url,
            retryCount = retryCount,
            errorType = errorType,
            isLoading = isLoading,
            shouldForceRecreate = hasLayersContentShownOnce,
            hasError = isWebViewAttached,
            hasLoadedOnce = hasLoadedOnce,
            reason = "loadTimeout",
            errorToSet = LayersErrorType.LOAD_FAILED
        )
    }
}
