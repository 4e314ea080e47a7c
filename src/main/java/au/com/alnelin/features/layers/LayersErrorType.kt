/*
 * Selects which title and message the Layers error screen shows.
 */
package au.com.alnelin.features.layers

enum class LayersErrorType { OFFLINE, LOAD_FAILED }
