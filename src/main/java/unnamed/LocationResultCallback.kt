/*
 * Handles two kinds of activity result for CreateNotificationActivity. Type 0 reads a location
 * returned as JSON in the result Intent and passes the parsed Location to the view model. Any
 * other type reads a permission-request map and sets follow-me from whether background location
 * was granted. JSON parse failures are logged and shown through the activity instead of
 * propagating.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import au.com.alnelin.common.model.Location
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import timber.log.Timber

public class LocationResultCallback(val activity: CreateNotificationActivity, val type: Int) : ActivityResultCallback<Any?> {
   override fun onActivityResult(result: Any?) {
      when (type) {
         0 -> {
            val activityResult = result as ActivityResult
            // -1 is Activity.RESULT_OK. A cancelled result, a missing Intent or a missing
            // "location" extra all return without touching the view model.
            if (activityResult.resultCode == -1) {
               val data = activityResult.data
               if (data != null) {
                  val locationJson = data.getStringExtra("location")
                  if (locationJson != null) {
                     try {
                        val location = activity.gson.fromJson(locationJson, Location::class.java)
                        val viewModel = activity.viewModel
                        viewModel.setSelectedLocation2(location)
                     } catch (e: JsonSyntaxException) {
                        Timber.Forest.tag("CreateNotificationActivity")
                        Timber.Forest.d(e)
                        activity.showError(e)
                     } catch (e: JsonParseException) {
                        Timber.Forest.tag("CreateNotificationActivity")
                        Timber.Forest.d(e)
                        activity.showError(e)
                     }
                  }
               }
            }
         }
         else -> {
            @Suppress("UNCHECKED_CAST")
            val permissions = result as Map<String, Boolean>
            // A missing entry counts as denied, so a result that grants only foreground location
            // still sets follow-me to false.
            if (permissions.getOrDefault("android.permission.ACCESS_BACKGROUND_LOCATION", false)) {
               activity.viewModel.setFollowMe(true)
            } else {
               activity.viewModel.setFollowMe(false)
            }
         }
      }
   }
}
