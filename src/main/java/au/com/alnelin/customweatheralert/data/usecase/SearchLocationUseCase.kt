/*
 * Declares a use case from String to Array<Location> with no members.
 */
package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import com.alnelin.api.models.Location

class SearchLocationUseCase : RxUseCase<String, Array<Location>> {
}
