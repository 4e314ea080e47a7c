/*
 * Contract for storing and loading overlay arrays under an integer slot.
 */
package au.com.alnelin.inlinemaps.data

import com.alnelin.api.models.maps.Map
import io.reactivex.Maybe

interface LocalRepository {
    fun loadOverlayData(index:Int) : Maybe<Array<Map>>

    fun saveOverlayData(data: Array<Map>,index: Int)
}
