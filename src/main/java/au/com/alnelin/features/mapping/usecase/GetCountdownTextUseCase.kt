/*
 * Declares a use case from CountdownParam to String, with no body.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.UseCase
import au.com.alnelin.features.usecase.CountdownParam

class GetCountdownTextUseCase : UseCase<CountdownParam, String>
