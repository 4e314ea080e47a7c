/*
 * Message-only exception type with no cause attached to it.
 */
package au.com.alnelin.features.layers

class LayersRenderProcessGoneException(message: String) : Exception(message)
