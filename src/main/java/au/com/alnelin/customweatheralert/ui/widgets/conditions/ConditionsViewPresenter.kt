package au.com.alnelin.customweatheralert.ui.widgets.conditions

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase

class ConditionsViewPresenter(
    private val closestLocationUseCase: GetClosestLocationUseCase,
    private val weatherStationInformationUseCase: GetWeatherStationInformationUseCase
) {

    /**
     * Null until a view is assigned; internal, so only this module can set it.
     */
    internal var view: ConditionsView? = null

    /**
     * Collects this presenter's subscriptions so they can be disposed together.
     */
    private val disposeBag = DisposeBag()

    companion object
}
