/*
 * Declares an empty internal class with no members.
 */
package au.com.alnelin.features.camera

internal class LivePlaybackConstants {
}
