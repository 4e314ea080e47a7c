/*
 * Carries a single message; no shown code throws it.
 */
package au.com.alnelin.features.layers

class LayersBridgePageLoadMissedException(message: String) : Exception(message)
