package au.com.alnelin.common.base

/** Preference keys shared by the base activities. */
object CoreConfiguration {
    /** How many times the app has been run; lowered to start the onboarding again. */
    const val PREF_KEY_NO_OF_RUN = "pref_key_no_of_run"
}
