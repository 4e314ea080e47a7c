/*
 * Gives the MP4 video type one shared name, under a fixed JVM class name.
 */
@file:JvmName("CameraUiModelKt")

package au.com.alnelin.features.camera.models

const val MIME_TYPE_VIDEO_MP4 = "video/mp4"
