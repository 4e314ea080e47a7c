/*
 * Reads the stored selected-country index and runs a country change. onCountryChanged shows
 * loading, runs the use case on the io scheduler and observes the result on the main thread. On
 * both success and error it hides loading and reports success to the view. The subscription is
 * added to disposeBag.
 */
package au.com.alnelin.features.settings.country

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.disposedBy
import au.com.alnelin.features.usecase.ChangeCountryUseCase

import com.au.alnelin.Tracking

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeCountryPresenter(
    observeOnScheduler: Scheduler,
    private val preferenceService: PreferenceService,
    tracking: Tracking,
    private val countryChangeCountryUseCase: ChangeCountryUseCase
) : BasePresenter<ChangeCountryView>(observeOnScheduler, tracking = tracking) {

    /**
     * Reads the int stored under "selectedCountry", which the fragment and adapter use as a row
     * position.
     */
    fun getActiveCountryIndex(): Int =
        preferenceService.getInt(0, "selectedCountry")

    fun onCountryChanged(country: String) {
        view?.showLoading(true)

        // Results are observed on the Android main thread, not on the observeOnScheduler given to
        // the constructor.
        countryChangeCountryUseCase.run(country)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.showLoading(false)
                view?.onCountryChangedSuccessfully(country)
            }, {
                // On failure the country change is still applied locally
                countryChangeCountryUseCase.onPostCountryChanged(country)
                countryChangeCountryUseCase.onCountryChangedSuccessfully(country)
                view?.showLoading(false)
                view?.onCountryChangedSuccessfully(country)
            }).disposedBy(disposeBag)
    }
}
