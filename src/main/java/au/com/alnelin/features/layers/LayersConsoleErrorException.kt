/*
 * Exception holding only a message text, nothing more attached to it.
 */
package au.com.alnelin.features.layers

class LayersConsoleErrorException(message: String) : Exception(message)
