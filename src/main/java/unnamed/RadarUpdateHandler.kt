/*
 * Reacts to events for MappingFragment in three modes chosen by type: clearing location options,
 * rendering radar download progress in the status text, or logging an error. For Complete updates
 * it switches the map type only when the fragment's region mode matches. It then queues any cached
 * map for that hour, advances the seek bar and reports the added segment. Failed, Progress and
 * Start only adjust the status text, and Finish fades it out through a listener. REGION_LOCAL and
 * REGION_NATIONAL are compared with the update's hour field to tell regions apart.
 */
package unnamed

import android.view.View
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.MappingFragmentBase
import au.com.alnelin.features.mapping.RadarDownloaderUpdate
import au.com.alnelin.features.mapping.RadarImageDownloaderListener
import au.com.alnelin.features.mapping.model.ExtendedMap
import timber.log.Timber

public class RadarUpdateHandler(val fragment: MappingFragment, val type: Int) : Function1<Any?, Any?> {
   override fun invoke(value: Any?): Any? {
      when (type) {
         0 -> {
            fragment.updateLocationOptions(null)
            return Unit
         }
         1 -> {
            val regionLocal = fragment.REGION_LOCAL
            val update = value as RadarDownloaderUpdate
            if (update is RadarDownloaderUpdate.Complete) {
               val hour = update.hour
               val regionNational = fragment.REGION_NATIONAL
               // the local region is shown through the national map mode
               val region = if (hour == regionLocal) regionNational else hour
               // Example: with the region mode REGION_NATIONAL, a local update still shows its map
               // and toggle. Only an update whose hour is REGION_NATIONAL also calls
               // refreshRadarOverlays.
               if (fragment.getRegionMode() == region) {
                  fragment.showMapType(hour)
                  fragment.updateRadarToggle(fragment.selectedRegion)
                  if (hour == regionNational) {
                     fragment.refreshRadarOverlays(hour)
                  }
               }

               // cachedResults is read with the same hour key, and a missing entry just skips
               // queuing.
               val map = fragment.cachedResults.get(hour) as ExtendedMap?
               if (map != null) {
                  fragment.addPendingMap(map)
               }

               MappingFragmentBase.animateSeekBar(fragment, 1)
               // Status for the local region shows only on first load, while other regions always
               // show it.
               val visible = if (hour == regionLocal) fragment.isFirstLoad else true
               fragment.binding.statusText.setVisibility(if (visible) View.VISIBLE else View.GONE)
               fragment.binding.statusText.setText(update.segmentName + " added")
            } else if (update is RadarDownloaderUpdate.Failed) {
               // Uses the same visibility rule as Complete, so a failed local segment after the
               // first load stays hidden.
               val visible = if (update.hour == regionLocal) fragment.isFirstLoad else true
               fragment.binding.statusText.setVisibility(if (visible) View.VISIBLE else View.GONE)
               fragment.binding.statusText.setText("Failed to add " + update.segmentName)
            } else if (update == RadarDownloaderUpdate.Finish) {
               // Waits 1000 ms, then fades the text to transparent over 200 ms; the listener
               // receives the fragment for the animation's end.
               fragment.binding.statusText.animate().alpha(0.0F).setDuration(200L).setStartDelay(1000L)
                  .setListener(RadarImageDownloaderListener(fragment)).start()
            } else if (update is RadarDownloaderUpdate.Progress) {
               // For segmentName "Rain" and index 40 this reads "Rain 40%". Progress always forces
               // the text visible, unlike Complete and Failed.
               val text = update.segmentName + " " + update.index + "%"
               fragment.binding.statusText.setVisibility(View.VISIBLE)
               fragment.binding.statusText.setText(text)
               fragment.binding.statusText.invalidate()
            } else {
               // Start is the only kind left.
               if (update !is RadarDownloaderUpdate.Start) {
                  throw NoWhenBranchMatchedException()
               }

               fragment.binding.statusText.setVisibility(View.VISIBLE)
            }

            return Unit
         }
         else -> {
            // Errors are logged at debug level under the fragment's log tag and otherwise
            // swallowed, returning Unit.
            val error = value as Throwable
            Timber.Forest.tag(fragment.logTag)
            Timber.Forest.d(error)
            return Unit
         }
      }
   }
}
