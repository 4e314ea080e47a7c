/*
 * Seek direction, either Forward or Backward, carried by the Visible seek feedback state.
 */
package au.com.alnelin.features.camera.models

enum class SeekDirection {
    Forward,
    Backward,
}
