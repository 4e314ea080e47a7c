/*
 * Fills a Google Maps marker info window from the popup layout, with the bold marker title and its
 * snippet. Because getInfoWindow returns null, the map wraps these contents in its default frame.
 */
package au.com.alnelin.common.map

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import au.com.alnelin.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class PopupAdapter : GoogleMap.InfoWindowAdapter {
    /**
     * This must be assigned before the map requests any info window. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getInfoContents(marker: Marker): View {

        val view = LayoutInflater.from(context).inflate(R.layout.popup, null)
        val title = view.findViewById<TextView>(R.id.title)!!
        val imageView = view.findViewById<ImageView>(R.id.imageView)!!
        title.text = marker.title
        title.setTypeface(Typeface.DEFAULT_BOLD)

        val snippet = view.findViewById<TextView>(R.id.snippet)!!
        val snippetText = marker.snippet
        // A null or empty snippet hides both the snippet text and the image.
        if (null == snippetText || 0 == snippetText.length) {
            snippet.visibility = View.GONE
            imageView.visibility  = View.GONE
        } else {
            snippet.text = marker.snippet
            // The image is made visible only when the snippet contains the marker_drop string.
            // Otherwise it keeps the visibility set in the layout.
            if (snippetText.contains(context.resources.getString(R.string.marker_drop))) {
                imageView.visibility  = View.VISIBLE
            }
        }
        return view
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }
}
