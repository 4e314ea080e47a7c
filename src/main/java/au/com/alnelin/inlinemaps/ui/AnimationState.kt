/*
 * Three animation states: not loaded, started and stopped.
 */
package au.com.alnelin.inlinemaps.ui

enum class AnimationState {
  NOT_LOADED, STARTED, STOP
}
