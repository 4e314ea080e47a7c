/*
 * An RxJava Action run for SplashActivity, with three jobs chosen by kind. Kind 0 reads
 * push-notification extras from the launching intent. For a weather warning it sets the activity's
 * start class and warningCode, then always initialises GraphUtils. Kind 1 saves default graphs for
 * six categories through preferenceService. Other kinds clear the local repository cache and then
 * call SubscriptionStatus.onSubscriptionSynced. Results land in fields of the activity, so code
 * reading startActivityClass or warningCode sees them only after this has run.
 */
package unnamed

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.graphs.DefaultGraphs
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import io.reactivex.functions.Action
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SplashActivityAction(
    private val activity: SplashActivity,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                SplashActivity.NO_VALUE
                val extras = activity.intent.extras
                // Without extras, no notification handling happens and control goes straight to
                // GraphUtils.initialise.
                if (extras != null) {
                    val category = extras.getString("category")
                    val warningType = extras.getString("warningClassificationType")
                    val link = extras.getString("link")
                    Timber.n("SplashActivity")
                        .g("Received Push Notification with below details")
                    if (category != null) {
                        Timber.n("SplashActivity").g("category : $category")
                    }
                    if (warningType != null) {
                        Timber.n("SplashActivity").g("warningClassificationType : $warningType")
                    }
                    if (link != null) {
                        Timber.n("SplashActivity").g("link : $link")
                    }
                    if (category != null) {
                        // The match ignores case, so "weatherwarningnotification" also counts as a
                        // warning.
                        if (category.equals("WeatherWarningNotification", ignoreCase = true)) {
                            Timber.n("SplashActivity").g(" Received warning type Push notification")
                            activity.startActivityClass = WarningsOverviewActivity::class.java
                            // link must be a JSON object string with an href field. If parsing
                            // fails or href is missing, warningCode stays unchanged while
                            // startActivityClass has already been set.
                            if (link != null) {
                                try {
                                    val href =
                                        JSONObject(link).getString("href")
                                    activity.warningCode = Utils.extractFileName(href)
                                } catch (e: JSONException) {
                                    Timber.n("SplashActivity")
                                        .c("Failed to parse notification link tag | %s", e.localizedMessage)
                                }
                            }
                        } else if (category.equals("CustomNotification", ignoreCase = true)) {
                            // The custom branch only passes ref and href to Timber calls and
                            // changes no activity state.
                            Timber.n("SplashActivity").g(" Received custom type Push notification")
                            if (link != null) {
                                try {
                                    val js = JSONObject(link)
                                    // If ref is missing, getString throws before href is read.
                                    Timber.n("SplashActivity").g("ref : ${js.getString("ref")}")
                                    Timber.n("SplashActivity").g("href : ${js.getString("href")}")
                                } catch (e: JSONException) {
                                    Timber.n("SplashActivity")
                                        .c("Failed to parse notification link tag | %s", e.localizedMessage)
                                }
                            }
                        }
                    }
                }
                // Runs after any notification handling, whether or not extras were present.
                GraphUtils.initialise(activity)
            }
            1 -> {
                SplashActivity.NO_VALUE
                // Six categories are written one after another, each under its own key from
                // DefaultGraphs.defaultGraphsKey.
                activity.preferenceService.saveDefaultGraphs(DefaultGraphs.defaultGraphsKey("Weather"))
                activity.preferenceService.saveDefaultGraphs(DefaultGraphs.defaultGraphsKey("Rainfall"))
                activity.preferenceService.saveDefaultGraphs(DefaultGraphs.defaultGraphsKey("Wind"))
                activity.preferenceService.saveDefaultGraphs(DefaultGraphs.defaultGraphsKey("Tides"))
                activity.preferenceService.saveDefaultGraphs(DefaultGraphs.defaultGraphsKey("Swell"))
                activity.preferenceService.saveDefaultGraphs(DefaultGraphs.defaultGraphsKey("UV"))
            }
            else -> {
                // Clearing comes first, so the cache is already empty by the time
                // onSubscriptionSynced is called.
                activity.localRepository.clearAllCache()
                SubscriptionStatus.onSubscriptionSynced()
            }
        }
    }
}
