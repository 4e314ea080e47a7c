package au.com.alnelin.features.settings.settings

/** Names of the settings footer taps that the screen logs. */
object FacebookEvents {
    const val footerTap = "settings_footer_tap"
    const val facebookClick = "settings_facebook_click"
    const val instagramClick = "settings_instagram_click"
    const val xClick = "settings_x_click"
}
