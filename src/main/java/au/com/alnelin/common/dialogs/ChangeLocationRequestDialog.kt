package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.utils.DialogUtils
import au.com.alnelin.features.main.LocationChangeType
import au.com.alnelin.features.main.MainActivity
import au.com.alnelin.features.main.MainPresenter
import au.com.alnelin.features.usecase.ChangeCountryUseCase


import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The companion offers no factory, so callers set the "message" argument themselves.
 */
class ChangeLocationRequestDialog : DialogFragment() {
    var mainActivity: MainActivity? = null

    interface ChangeLocationListener

    companion object {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        // With no arguments or no message the dialog shows an empty body.
        val message = arguments?.getString("message") ?: ""

        builder.setTitle(R.string.change_location_dialog_title)
        builder.setMessage(message)
        // Continue applies the pending change; cancel restores the previous location. Both always
        // close the dialog, even when mainActivity is null and nothing else happens.
        builder.setPositiveButton(R.string.btn_continue) { dialogInterface, _ ->
            mainActivity?.presenter?.let { presenter ->
                // A LOCATION change without a selectedLocation applies nothing.
                when (presenter.changeType) {
                    LocationChangeType.COUNTRY -> changeCountry(presenter)
                    LocationChangeType.LOCATION -> presenter.selectedLocation?.let { presenter.applyLocation(it) }
                    null -> {}
                }
            }
            dialogInterface.dismiss()
        }
            .setNegativeButton(R.string.btn_cancel) { dialogInterface, _ ->
                mainActivity?.presenter?.let { presenter -> presenter.previousLocation?.let { presenter.applyLocation(it) } }
                dialogInterface.dismiss()
            }
        val alertDialog = builder.create()
        // Cannot be dismissed by back press or outside touch; a button must be chosen.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    /**
     * The country change (ChangeCountryUseCase.run), then the linked location is fetched and
     * applied; an error reaches the view. The country name is taken from currentQuery once, at
     * click time.
     */
    private fun changeCountry(presenter: MainPresenter) {
        val useCase = presenter.changeCountryUseCase
        val countryName = ChangeCountryUseCase.getCountryName(presenter.currentQuery)
        useCase.run(countryName)
            .flatMap { presenter.getLocationByIdUseCase.fetch(presenter.linkedLocationId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                presenter.applyLocation(location)
                // The location is marked as chosen only after it is applied, and listeners are
                // notified last.
                presenter.preferenceService.putBoolean("is_location_selected", true)
                useCase.locationChanges.notifyChanged()
            }, { presenter.view?.onError(it) })
            .disposedBy(presenter.disposeBag)
    }
}
