/*
 * Message-only exception; the message string is its sole detail.
 */
package au.com.alnelin.features.layers

class LayersHttpException(message: String) : Exception(message)
