/*
 * Declares a class whose companion object has no members.
 */
package au.com.alnelin.features.camera

class ExoPlayerCache {
    companion object {
    }
}
