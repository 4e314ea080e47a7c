/*
 * Binds river stations to a spinner. The closed spinner shows only the name beside a dropdown
 * arrow on the spinner background. Dropdown rows add a distance subtitle and a divider, and put a
 * checkmark on selectedPosition. Both methods inflate the same two-line layout and cache its views
 * in a ViewHolder kept in the view's tag.
 */
package au.com.alnelin.features.rainfall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import au.com.alnelin.R

import com.alnelin.api.client.Units
import com.alnelin.api.models.riverlevel.RiverHeightModel

class TwoLineArrayAdapter(
    context: Context,
    resource: Int,
    items: MutableList<RiverHeightModel>
) : ArrayAdapter<RiverHeightModel?>(context, resource, items) {
    /**
     * The dropdown row that gets the checkmark; it starts at the first item and is set by callers,
     * since nothing here changes it.
     */
    var selectedPosition = 0

    /**
     * Holds one layout's views; both methods store it in the tag and read it back when given a
     * convertView.
     */
    class ViewHolder(
        val titleText: TextView,
        val subtitleText: TextView,
        val dropdownArrow: ImageView,
        val checkmark: ImageView,
        val divider: View
    )

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: ViewHolder
        /**
         * A convertView must come from this adapter's layout and carry a ViewHolder tag, or the
         * cast below fails.
         */
        if (convertView == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.two_line_spinner_item, parent, false)
            holder = ViewHolder(
                view!!.findViewById<TextView>(R.id.text1)!!,
                view!!.findViewById<TextView>(R.id.text2)!!,
                view!!.findViewById<ImageView>(R.id.dropdown_arrow)!!,
                view!!.findViewById<ImageView>(R.id.checkmark)!!,
                view!!.findViewById<View>(R.id.divider)!!
            )
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = getItem(position)
        holder.titleText.text = item?.name ?: ""
        /**
         * For example, a distance of 3.2 with a distance unit named KM gives "3.2 KM away".
         */
        holder.subtitleText.text =
            (item?.distance.toString() + " " + item?.units?.distance?.name + " away")

        /**
         * Every visibility is set on each call, so a reused row never keeps another row's state.
         */
        holder.subtitleText.visibility = View.VISIBLE
        holder.dropdownArrow.visibility = View.GONE
        holder.checkmark.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.divider.visibility = View.VISIBLE

        /**
         * Removes any background, so dropdown rows draw without the spinner background that
         * getView sets.
         */
        view.background = null

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.two_line_spinner_item, parent, false)
            holder = ViewHolder(
                view!!.findViewById<TextView>(R.id.text1)!!,
                view!!.findViewById<TextView>(R.id.text2)!!,
                view!!.findViewById<ImageView>(R.id.dropdown_arrow)!!,
                view!!.findViewById<ImageView>(R.id.checkmark)!!,
                view!!.findViewById<View>(R.id.divider)!!
            )
            view.tag = holder
        } else {
            view = convertView
            holder = view.getTag() as ViewHolder
        }

        val item = getItem(position)
        holder.titleText.text = item?.name ?: ""

        holder.subtitleText.visibility = View.GONE
        holder.dropdownArrow.visibility = View.VISIBLE
        holder.checkmark.visibility = View.GONE
        holder.divider.visibility = View.GONE

        view.setBackgroundResource(R.drawable.spinner_background)

        return view
    }
}
