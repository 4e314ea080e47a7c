package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.RemoteRepository

/**
 * Takes a Pair of Booleans and emits a ConditionsConfigurationsResult; it declares no members.
 */
class GetConditionsConfigurationsUseCase(private val remoteRepository: RemoteRepository) :
    RxUseCase<Pair<Boolean, Boolean>, ConditionsConfigurationsResult> {
}
