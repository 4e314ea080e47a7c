/*
 * Holds a plain header row view for the map layer list, with no behaviour and a TYPE constant of
 * 0.
 */
package au.com.alnelin.features.mapping

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewHolderMapLayerHeader(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val TYPE = 0
    }
}
