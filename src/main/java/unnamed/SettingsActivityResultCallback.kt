/*
 * Handles activity results for `SettingsActivity`, and in both branches a non-OK result is
 * ignored. Type 0 handles a country-change result: it resets the web ad-removal flag and restarts
 * the app through `SplashActivity`, passing on any new country code. Any other type marks the view
 * model's subscription state as Subscribed.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.settings.settings.SubscriptionState
import au.com.alnelin.features.splash.SplashActivity

class SettingsActivityResultCallback(private val activity: SettingsActivity,
 private val type: Int,
 ) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    //changeCountry
                    val changeCountryCode = data?.getStringExtra("extra_change_country_result")

                    // The flag is reset before the restart.
                    activity.preferenceService.putBoolean("removeAdsItemPurchasedFromWeb", false)

                    val intent = Intent(activity, SplashActivity::class.java)
                    // NEW_TASK with CLEAR_TASK removes the existing activities so the splash
                    // screen starts a fresh task, and `finish()` closes this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    // The extra is added only when a code came back; missing result data also
                    // yields null here.
                    if (changeCountryCode != null) {
                        intent.putExtra("com.ww.change.country", changeCountryCode)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.subscriptionStateFlow.value = SubscriptionState.Subscribed
                }
            }
        }
    }
}
