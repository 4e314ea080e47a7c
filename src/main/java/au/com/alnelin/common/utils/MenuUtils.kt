/*
 * Loads and saves the user's ordered list of menu item ids as JSON in the "ww_menu" preference.
 * When nothing is stored yet, it writes a default order, so later calls read that order back
 * instead of rebuilding it.
 */
package au.com.alnelin.common.utils

import au.com.alnelin.common.content.PreferenceService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MenuUtils {

    fun getMenuList(preferenceService: PreferenceService): ArrayList<Int> {
        val gson = Gson()
        // A null default means an absent key skips the parse and falls through to the default
        // list.
        val wwMenuPrefs =  preferenceService.getStringOrDefault("ww_menu", null)
        wwMenuPrefs?.let {
            // The anonymous TypeToken keeps the generic type, so Gson builds an ArrayList of Int
            // rather than of Double.
            return gson.fromJson(it,  object : TypeToken<ArrayList<Int>>() {}.type)
        }
        // Default menu item ids, stored on first use
        val defaultMenuList = ArrayList<Int>()
        defaultMenuList.add(1000)
        defaultMenuList.add(1001)
        defaultMenuList.add(1002)
        defaultMenuList.add(1005)
        defaultMenuList.add(1004)
        defaultMenuList.add(1003)
        defaultMenuList.add(1006)
        defaultMenuList.add(1007)
        preferenceService.putString("ww_menu", Gson().toJson(defaultMenuList))
        return defaultMenuList
    }

    fun saveMenuList(preferenceService: PreferenceService, menuList: ArrayList<Int>) =
        preferenceService.putString("ww_menu", Gson().toJson(menuList))
}
