package au.com.alnelin.inlinemaps.ui

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment.Companion.updateOverlayLayout
import com.alnelin.api.enums.MapType
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import timber.log.Timber

/**
 * Learns the overlay's size from its first frame, then loads the static map under it.
 */
class CalculateOverlaySizeTarget(private val fragment: InlineMapsFragment) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        fragment.viewWidth = bitmap.width
        fragment.viewHeight = bitmap.height
        fragment.loadStaticMap()
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        fragment.setProgressVisible(false)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}

/**
 * Saves the downloaded static map to its cache file as PNG, then calls onSaved.
 */
class DownloadStaticMapTarget(
    private val file: File,
    private val onSaved: () -> Unit,
    private val fragment: InlineMapsFragment
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            onSaved()
        } catch (e: Exception) {
            Timber.tag("InlineMapsFragment").d(e)
            fragment.setProgressVisible(false)
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        fragment.setProgressVisible(false)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}

/**
 * Once the static map is drawn, the overlay is placed over it and its animation starts.
 */
class InlineMapsFragmentKtStaticMapCallback(private val fragment: InlineMapsFragment) : Callback {
    override fun onSuccess() {
        fragment.updateOverlayLayout()
    }

    override fun onError(e: Exception?) {
        fragment.setProgressVisible(false)
    }
}

/** Clips the map card to a rectangle with rounded corners of the given radius in pixels. */
class InlineMapsFragmentOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}

/**
 * A tap on the card opens the map screen for the card's map type: synoptic charts on terrain,
 * satellite on satellite, the others on hybrid.
 */
class OverlayClickConsumer(private val fragment: InlineMapsFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val mapType = fragment.mapType
        val style = when (mapType) {
            MapType.SYNOPTIC -> "terrain"
            MapType.SATELLITE -> "satellite"
            else -> "hybrid"
        }
        fragment.requireActivity().startActivity(MappingActivity.createIntent(fragment.requireContext(), mapType, style))
    }
}
