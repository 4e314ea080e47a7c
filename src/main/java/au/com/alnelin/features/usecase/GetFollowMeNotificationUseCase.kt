package au.com.alnelin.features.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import com.google.gson.Gson

/**
 * Its only dependencies are the database repository and Gson.
 */
class GetFollowMeNotificationUseCase(
            private val databaseRepository: IDatabaseRepository,
            private val gson: Gson
        )
