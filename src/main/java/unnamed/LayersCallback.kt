/*
 * Handles the outcome of refreshing the account uid for LayersActivity. Mode 0 receives the new
 * uid and any other mode receives the failure. Either way, the page reloads only if one is loaded.
 */
package unnamed

import au.com.alnelin.features.layers.LayersActivity
import timber.log.Timber

public class LayersCallback(
  @JvmField val activity: LayersActivity,
  @JvmField val forceRefresh: Boolean,
  @JvmField val mode: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p: Any?) {
    when(this.mode) {
      0 -> {
        val uid = p as String
        // The comparison is made before the uid is stored. Storing it first would make
        // accountChanged always false.
        val accountChanged = uid != activity.accountUid
        activity.accountUid = uid
        if (activity.currentUrl != null && (accountChanged || forceRefresh)) {
          activity.reloadPage()
        }
      }
      else -> {
        val error = p as Throwable
        Timber.tag("LayersActivity").e(error, "onResume: failed to refresh account uid")
        // On failure, the uid is left as it was, so only forceRefresh can trigger a reload.
        if (activity.currentUrl != null && forceRefresh) {
          activity.reloadPage()
        }
      }
    }
  }
}
