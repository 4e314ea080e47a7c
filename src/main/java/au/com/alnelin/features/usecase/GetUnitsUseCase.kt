/*
 * Declares a use case from Unit to Units, with no body.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import com.alnelin.api.client.Units
import kotlin.Unit

class GetUnitsUseCase : RxUseCase<Unit, Units>
