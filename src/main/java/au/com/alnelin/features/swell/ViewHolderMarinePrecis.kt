/*
 * Shows a marine region precis inside a RecyclerView row by hosting a Compose view in an inflated
 * layout. createViewHolder inflates the binding, and setData then fills the row on each bind. A
 * null precis hides the Compose view; otherwise its content is set and it is made visible. The
 * layout resource id also serves as the view type id.
 */
package au.com.alnelin.features.swell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.LayoutMarinePrecisBinding
import au.com.alnelin.uilibrary.theme.AppTheme
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis

class ViewHolderMarinePrecis private constructor(
    private val binding: LayoutMarinePrecisBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(precis: MarineRegionPrecis?, isTablet: Boolean) {
        // apply returns the view itself, so marinePrecis is null only when precis is null.
        val marinePrecis: ComposeView? = precis?.let {
            binding.marinePrecis.apply {
                visibility = View.VISIBLE
                // Disposes the composition once the view detaches from its window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent {
                    AppTheme(false, false) {
                        MarinePrecisComposable(
                            precis = it,
                            isTablet = isTablet
                        )
                    }
                }
            }
        }

        // A recycled holder may still be visible from an earlier item, so a null precis resets it
        // to GONE here.
        if (marinePrecis == null) {
            binding.marinePrecis.visibility = View.GONE
        }
    }

    companion object {

        val VIEW_TYPE_ID: Int = R.layout.layout_marine_precis

        fun createViewHolder(parent: ViewGroup): ViewHolderMarinePrecis {
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = LayoutMarinePrecisBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolderMarinePrecis(binding)
        }
    }
}
