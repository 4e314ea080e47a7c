/*
 * Handles a long press on the map by saving a new untitled placemark at the pressed point and
 * showing a draggable user marker there. The placemark stores both the pressed coordinates and
 * those of the location held in locationRef. The row id returned by the insert becomes the
 * marker's tag.
 */
package unnamed

import au.com.alnelin.R
import au.com.alnelin.common.model.Placemark
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.MappingFragmentMaps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.alnelin.api.models.Location

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

class LongPressMarkerListener(
    val fragment: MappingFragment,
    val locationRef: Ref.ObjectRef<Location?>,
) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(point: LatLng) {
        val location = this.locationRef.element
        // Until the ref holds a location, presses are ignored and nothing is saved or drawn.
        if (location == null) return

        // The description is the marker_drop text followed by today's date, formatted as day,
        // month and two-digit year in the default locale.
        val desc = this.fragment.resources.getString(R.string.marker_drop) +
            SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(Date())
        val name = this.fragment.getString(R.string.mapping_placemark_untitled)
        val presenter = this.fragment.mappingPresenter
        val placemark = Placemark(
            null,
            name,
            desc,
            point.latitude,
            point.longitude,
            location.latitude,
            location.longitude
        )
        // The insert runs before the marker is added, so the row is saved even when googleMap is
        // null and no marker appears.
        val placemarkId: Long? = presenter.databaseRepository.insertPlacemark(placemark)
        val googleMap = this.fragment.googleMap
        // The anchor fractions put the pressed point at the icon's horizontal centre and 82% of
        // the way down, with the info window 32% of the way down.
        val marker = googleMap?.addMarker(
            MarkerOptions()
                .position(point)
                .anchor(0.5f, 0.82f)
                .infoWindowAnchor(0.5f, 0.32f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_user))
                .title(name)
                .draggable(true)
                .snippet(desc)
        )
        // toInt keeps only the low 32 bits of the row id.
        marker?.tag = placemarkId!!.toInt()
        MappingFragmentMaps.onMarkerBounce(marker)
    }
}
