/*
 * Logs the String value a WebView callback delivers, under the back-link bridge-check event.
 */
package unnamed;

import android.webkit.ValueCallback;

import au.com.alnelin.features.layers.LayersBridgeLogger;

public final class LayersValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object result) {
        // A value that is not a String throws ClassCastException here; null prints as "null".
        LayersBridgeLogger.INSTANCE.logWebViewEvent("setBackLink:bridgeCheck", "result=" + ((String) result));
    }
}
