/*
 * Exception carrying just a message, with no underlying cause.
 */
package au.com.alnelin.features.layers

class LayersSslException(message: String) : Exception(message)
