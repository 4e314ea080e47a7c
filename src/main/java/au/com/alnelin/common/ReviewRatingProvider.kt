package au.com.alnelin.common

import android.content.Context
import androidx.activity.ComponentActivity
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.content.PreferenceService
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class is responsible for showing the Play Store In-App Ratings if conditions are met.
 */
@Singleton
class ReviewRatingProvider @Inject constructor(
    private val context: Context,
    private val preferenceService: PreferenceService
) {

    /**
     * Tracks if the review flow has been launched
     */
    private var launched: Boolean = false

    /** The flag, the preferences and the lazy manager under the names the review task listener (SwitchCallback) uses. */
    var reviewFlowLaunched: Boolean by this::launched
    val preferences: PreferenceService get() = preferenceService
    val lazyReviewManager: Lazy<ReviewManager> = lazy {
        ReviewManagerFactory.create(context)
    }

    /**
     * This is lazy, so the manager is only built when a review is first requested.
     */
    private val reviewManager: ReviewManager by lazyReviewManager

    /**
     * Method to check if In-App review request can be launched.
     * @param activity ComponentActivity
     */
    fun maybeRequestReview(activity: ComponentActivity) {
        // The field blocks a relaunch within this process. The preference blocks it across
        // restarts once a flow has completed.
        if (!launched && !preferenceService.getBoolean("review_flow_launched", false)) {
            // This needs the app in the foreground and more than 6 opens, so the 7th open is the
            // first that qualifies.
            if (!AlneLinApplication.getInstance().inBackground &&
                preferenceService.getInt(0, "app_open_count") > 6) {

                val reqInfoTask: Task<ReviewInfo> = reviewManager.requestReviewFlow()
                reqInfoTask.addOnCompleteListener {
                    if (it.isSuccessful) {
                        reviewManager.launchReviewFlow(activity, it.result).addOnCompleteListener {
                            // Both flags are set only after the launch completes. A failed request
                            // leaves them unset, so a later call retries.
                            this.launched = true
                            preferenceService.putBoolean("review_flow_launched", true)
                        }
                    }
                }
            }
        }
    }
}
