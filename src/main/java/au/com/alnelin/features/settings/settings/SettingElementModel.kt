/*
 * Describes one settings row by its position index, string, icon and background resource ids, with
 * flags that pick the country or subscription layout. Equality, hashing and the text form cover
 * all seven properties, as a data class would.
 */
package au.com.alnelin.features.settings.settings

import au.com.alnelin.R

class SettingElementModel(val index : Int, val nameRes: Int, val iconRes: Int = -1, val hideDivider: Boolean = false, val layoutBackgroundColorRes: Int = R.color.windowBackground, val isCountrySetting : Boolean = false, val isRemoveAdsSetting : Boolean = false) : Settings() {

    /**
     * Compares every property that hashCode mixes, so rows that are equal always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingElementModel) return false

        if (index != other.index) return false
        if (nameRes != other.nameRes) return false
        if (iconRes != other.iconRes) return false
        if (hideDivider != other.hideDivider) return false
        if (layoutBackgroundColorRes != other.layoutBackgroundColorRes) return false
        if (isCountrySetting != other.isCountrySetting) return false
        return isRemoveAdsSetting == other.isRemoveAdsSetting
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each Boolean counts as 1 or 0.
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + nameRes
        result = 31 * result + iconRes
        result = 31 * result + if (hideDivider) 1 else 0
        result = 31 * result + layoutBackgroundColorRes
        result = 31 * result + if (isCountrySetting) 1 else 0
        result = 31 * result + if (isRemoveAdsSetting) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SettingElementModel(index=$index, nameRes=$nameRes, iconRes=$iconRes, hideDivider=$hideDivider, layoutBackgroundColorRes=$layoutBackgroundColorRes, isCountrySetting=$isCountrySetting, isRemoveAdsSetting=$isRemoveAdsSetting)"
    }


}
