package au.com.alnelin.features.swell.tablet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R

// The holder is constructed without an item view
internal class ViewHolderCameraTablet protected constructor() :
    RecyclerView.ViewHolder(View::class.java.cast(null)) {
    /**
     * Layout resource id reused as this holder's view type id.
     */
    companion object {
        private val VIEW_TYPE_ID = R.layout.layout_camera_tablet
    }
}
