/*
 * Lists the four sides where the camera info window can sit.
 */
package au.com.alnelin.features.camera

internal enum class CameraInfoWindowPlacement { LEFT, TOP, RIGHT, BOTTOM }
