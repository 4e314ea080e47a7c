/*
 * Builds the contents of a marker's info window as a vertical stack of two centred texts: the
 * marker title in bold black above its snippet in grey. Because getInfoWindow returns null, the
 * map keeps its default frame and only the inner contents are replaced.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class NoTidesInfoWindowAdapter(private val fragment: NoTidesOrSwellFragment) :
    GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        // Use the default window frame
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        // New views are built on every call from the fragment's context, and requireContext throws
        // if the fragment is no longer attached.
        val ll = LinearLayout(fragment.requireContext())
        ll.orientation = LinearLayout.VERTICAL
        val title = TextView(fragment.requireContext())
        title.setTextColor(Color.BLACK)
        title.gravity = Gravity.CENTER
        title.setTypeface(null, Typeface.BOLD)
        title.text = marker.title
        ll.addView(title)
        val snippet = TextView(fragment.requireContext())
        snippet.setTextColor(Color.GRAY)
        snippet.gravity = Gravity.CENTER
        snippet.text = marker.snippet
        ll.addView(snippet)
        return ll
    }
}
