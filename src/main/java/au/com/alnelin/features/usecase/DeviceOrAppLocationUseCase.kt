/*
 * Declares a use case type with Unit input and Location output, and no members of its own.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.Location

class DeviceOrAppLocationUseCase : RxUseCase<Unit, Location>
