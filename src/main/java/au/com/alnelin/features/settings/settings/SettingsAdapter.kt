/*
 * Feeds the settings RecyclerView from the list built in SettingsElements. getItemViewType maps
 * each entry to a layout id, and onCreateViewHolder turns that id into a holder class.
 * onBindViewHolder then casts the holder using the same flag tests. These three when blocks must
 * stay in agreement, or the cast throws ClassCastException. The country row shows the country that
 * getCountry picks for mCurrentCountryIndex.
 */
package au.com.alnelin.features.settings.settings

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderFooter.SocialMediaClickedListener

class SettingsAdapter(
    private val mListener: SettingsListClickListener,
    private var mCurrentCountryIndex: Int,
    private val annualCostAsMonthly: String?,
    private val premiumFeatures: List<String>,
    private val socialMediaClickedListener: SocialMediaClickedListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Built on first use. getSettingsElementList returns a new ArrayList each call, so the removal
     * in hideRainAlertSetting only changes this adapter's copy.
     */
    private val settingsElementList: ArrayList<Settings> by lazy { SettingsElements.getSettingsElementList() }


    /**
     * Joins the three holders' listener interfaces so that one object can serve every kind of row.
     */
    interface SettingsListClickListener :
        ViewHolderSettingsType1.onClickListener,
        ViewHolderSettingsType2.onClickListener,
        ViewHolderSettingSubscription.onClickListener

    /**
     * Expects a holder made for recycler_item_settings_type2. The icon and label text come from
     * the country, while the title and index come from the setting row.
     */
    private fun setCountry(
        holder: ViewHolder,
        countryModel: CountryModel,
        settingModel: SettingElementModel
    ) {
        (holder as ViewHolderSettingsType2).let {
            it.setData(countryModel.iconRes, settingModel.nameRes, countryModel.country,countryModel.isEnabled, settingModel.index)
            it.setListener(mListener)
            it.setSecondaryColor()
            it.setLayoutBackgroundColor(settingModel.layoutBackgroundColorRes)
        }
    }

    private fun setData(holder: ViewHolder, model: SettingElementModel) {
        (holder as ViewHolderSettingsType1).let {
            it.setData(model.iconRes, model.nameRes, model.index)
            it.setListener(mListener)
            it.setLayoutBackgroundColor(model.layoutBackgroundColorRes)
            if (model.hideDivider) it.hideDivider()
            else it.showDivider()
        }
    }

    /**
     * Expects a ViewHolderFooter. The footer shows a fixed name and version string on the settings
     * divider colour.
     */
    private fun setFooter(holder: ViewHolder) {
        (holder as ViewHolderFooter).let {
            val value = "AlneLin" + " 4.0.6 (222)"
            it.showDateText(value)
            it.removeIcon()
            it.removeIcon()
            it.setClickListeners(null, socialMediaClickedListener)
            it.itemView.setBackgroundResource(R.color.settings_divider)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The newer Settings subtypes (CountryItem, SettingsItem, Subscription) belong to the
        // Compose settings screen and fall to the plain row.
        return when (val item = settingsElementList[position]) {
            is SettingElementModel -> {
                // The country flag is tested before the remove-ads flag. An entry with both flags
                // set therefore gets the type2 layout, and onBindViewHolder must test them in the
                // same order.
                when {
                    item.isCountrySetting -> R.layout.recycler_item_settings_type2
                    item.isRemoveAdsSetting -> R.layout.view_subscription
                    else -> R.layout.recycler_item_settings_type1
                }
            }
            is SectionDivider -> {R.layout.recycler_item_settings_sec_divider}
            is Footer -> {R.layout.list_item_footer}
            else -> R.layout.recycler_item_settings_type1
        }
    }

    /**
     * viewType is the layout id from getItemViewType, and any unmatched id falls back to the type1
     * holder. Section dividers get their own holder here, but onBindViewHolder binds nothing to
     * them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.list_item_footer -> ViewHolderFooter.create(parent)
            R.layout.recycler_item_settings_type2 -> ViewHolderSettingsType2.createViewHolder(parent)
            R.layout.recycler_item_settings_sec_divider -> ViewHolderSettingsTypeSectionDivider.createViewHolder(parent)
            R.layout.view_subscription -> ViewHolderSettingSubscription.createViewHolder(parent)
            else -> ViewHolderSettingsType1.createViewHolder(parent)
        }
    }

    override fun getItemCount() = settingsElementList.size

    fun hideRainAlertSetting() {
        // Removes by list position, not by the index field. Position 8 holds SETTINGS_RAIN_ALERT
        // only while no earlier entry has been removed. notifyDataSetChanged then rebinds every
        // row.
        settingsElementList.removeAt(8)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = settingsElementList[position]) {
            is SettingElementModel -> {
                when {
                    // getCountry maps 1 to United Kingdom and 2 to United States. Any other value,
                    // for example 0, gives Australia.
                    item.isCountrySetting -> setCountry(holder, SettingsElements.getCountry(mCurrentCountryIndex), item)
                    // Passes the adapter position rather than item.index. Both are 0 in the
                    // default list.
                    item.isRemoveAdsSetting -> setSubscriptionData(holder, position)
                    else -> setData(holder, item)
                }
            }
            is Footer -> setFooter(holder)
            else -> {}
        }
    }

    private fun setSubscriptionData(holder: ViewHolder, position: Int) {
        (holder as ViewHolderSettingSubscription).setData(annualCostAsMonthly, premiumFeatures,position,mListener)
    }
}
