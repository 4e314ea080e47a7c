/*
 * Maps a Boolean signal to the splash screen's next database observable and ignores the Boolean's
 * value. Type 0 clears the device, and any other type deletes accounts.
 */
package unnamed

import au.com.alnelin.features.splash.SplashActivity

class SplashDataLoader(
    private val activity: SplashActivity,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                value as Boolean
                return activity.databaseRepository.clearDevice().toObservable()

            }
            else -> {
            value as Boolean
            return activity.databaseRepository.deleteAccounts().toObservable()
            }
        }
    }
}
