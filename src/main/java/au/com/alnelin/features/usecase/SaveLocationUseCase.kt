package au.com.alnelin.features.usecase

import au.com.alnelin.common.repository.ILocalRepository
import javax.inject.Inject

/** Saves a location locally; the tides and swell presenters are given one. */
class SaveLocationUseCase @Inject constructor(private val localRepository: ILocalRepository)
