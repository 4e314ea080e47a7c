/*
 * Declares the overlay use case from OverlayDataParams to an array of Map and exposes its remote
 * and local repositories, which RadarWidgetPresenter reads directly.
 */
package au.com.alnelin.features.widget.radar

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.inlinemaps.data.OverlayDataParams

import com.alnelin.api.models.maps.Map

class GetOverlayDataUseCase constructor(
    val remoteRepository: IRemoteRepository,
    val localRepository: ILocalRepository
) : RxUseCase<OverlayDataParams, Array<Map>>
