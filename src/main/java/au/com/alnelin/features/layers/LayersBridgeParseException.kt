/*
 * onLayersMessage records it with the original failure attached as its cause.
 */
package au.com.alnelin.features.layers

class LayersBridgeParseException(message: String, cause: Throwable) : Exception(message, cause)
