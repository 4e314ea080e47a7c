/*
 * Holds the user's tab order as a state flow, fills it once from MenuUtils when the view model is
 * created, and writes a new order back to preferences as JSON.
 */
package au.com.alnelin.features.settings.taborder

import androidx.lifecycle.viewModelScope
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TabOrderViewModel @Inject constructor(
    val preferenceService: PreferenceService
) : BaseViewModel(Tracking) {

    /**
     * This starts empty, so collectors see no tabs until the init coroutine emits.
     */
    val mutableTabOrder = MutableStateFlow<List<Number>>(emptyList())
    val tabOrder: StateFlow<List<Number>> = mutableTabOrder

    init {
        viewModelScope.launch {
            mutableTabOrder.emit(MenuUtils.getMenuList(preferenceService))
        }
    }

    fun onTabOrderChanged(list: ArrayList<Number>) {
        viewModelScope.launch {
            // Gson writes the list as a JSON array of numbers under the ww_menu key, and the flow
            // is not updated here.
            preferenceService.putString("ww_menu", Gson().toJson(list))
        }
    }
}
