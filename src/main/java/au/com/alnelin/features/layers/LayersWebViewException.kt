/*
 * Exception carrying the WebView load-failure message that LayersTelemetry.recordWebViewLoadError
 * reports to Crashlytics as non-fatal.
 */
package au.com.alnelin.features.layers

internal class LayersWebViewException(message: String) : Exception(message)
