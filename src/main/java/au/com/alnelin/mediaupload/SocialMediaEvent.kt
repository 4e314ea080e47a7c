package au.com.alnelin.mediaupload

/**
 * Social media links that can be clicked on the media upload screen.
 */
sealed class SocialMediaEvent {

    /**
     * Data objects, so toString prints the plain name, e.g. "Instagram".
     */
    data object Instagram : SocialMediaEvent()

    data object X : SocialMediaEvent()
}
