/*
 * Binds a list of country names and matching flag drawables into rows. The row whose position
 * equals the selected index is marked checked, and every row gets the same click listener.
 */
package au.com.alnelin.features.settings.country

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ChangeCountryAdapter(
    private val mCountryList: List<String>,
    private val mCountryFlagResIdList: List<Int>,
    private var mSelectedCountry: Int,
    private val mListener: ChangeCountryClickListeners
) :
    RecyclerView.Adapter<ViewHolderChangeCountry>() {
    interface ChangeCountryClickListeners : ViewHolderChangeCountry.onClickListener

    override fun getItemCount(): Int {
        return mCountryList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolderChangeCountry, position: Int
    ) {
        // The name and flag lists are read at the same position, so the flag list must be at least
        // as long as the name list, or binding a row throws.
        holder.setData(
            mSelectedCountry == position,
            mCountryList[position],
            mCountryFlagResIdList[position]
        )
        holder.setListener(mListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolderChangeCountry {
        return ViewHolderChangeCountry.createViewHolder(parent)
    }
}
