/*
 * Binds the "current location" row: it shows the distance to the location, or the reason it is
 * unavailable, and drives a follow-me switch. setData stores the permission flag in a field that
 * the switch handler reads. It forces the switch off when follow-me is on without permission or
 * support. Switch changes go to the listener; with no location and no permission, turning the
 * switch on posts a LocationPermissionEvent on RxBusEvent's bus. LocationPermissionEventResult
 * events coming back on the bus set the switch on or off, which passes through the same switch
 * handler.
 */
package au.com.alnelin.features.location

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.RxBusEvent
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.databinding.ListItemLocationCurrentBinding
import au.com.alnelin.features.favourites.LocationPermissionEventResult
import com.au.alnelin.enums.ViewType
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * ViewHolder for current Location List Item
 */
class ViewHolderLocationCurrentItem private constructor(
    val binding: ListItemLocationCurrentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** Set by the ButterKnife binding of the older row layout. */
    @JvmField var textViewLocation: TextView? = null

    /**
     * Holds the value from the latest setData call; the subscription lambdas read it through this.
     */
    private var isLocationPermissionGranted = false

    /** Bus subscription from the latest setData call, replaced on each bind. */
    private var permissionResultDisposable: Disposable? = null

    companion object {

        fun createViewHolder(parent: ViewGroup): ViewHolderLocationCurrentItem {
            val binding: ListItemLocationCurrentBinding =
                ListItemLocationCurrentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolderLocationCurrentItem(binding)
        }
    }

    fun setData(
        context: Context,
        location: Location?,
        distance: Double,
        units: String,
        isLocationPermissionGranted: Boolean,
        isCurrentLocationSupported: Boolean,
        isFollowMeChecked: Boolean,
        listener: LocationListClickListener?
    ) {

        this.isLocationPermissionGranted = isLocationPermissionGranted

        // Example: follow-me stored as on but permission not granted sets the switch off and tells
        // the listener false, so the stored choice matches the screen.
        if(isFollowMeChecked && (!this.isLocationPermissionGranted || !isCurrentLocationSupported)) {
            binding.followMeSwitch.isChecked = false
            listener?.onFollowMeSwitchCheckedChanges(false)
        } else {
            binding.followMeSwitch.isChecked = isFollowMeChecked
        }

        // Order matters: a missing permission shows "not authorised" even when location is also
        // unsupported. Only the case of permission granted but no support reaches the last branch.
        if(isLocationPermissionGranted && isCurrentLocationSupported) {
            binding.locationImageView.imageTintList = context.getColorStateList(R.color.location_supported_color)
            // A null location still formats the distance, with an empty name.
            binding.textViewLocation.text = context.getString(
                R.string.location_distance,
                location?.name ?: "",
                distance,
                FormatUtils.getUnitLabel(context, units)
            )
        } else if (!this.isLocationPermissionGranted) {
            binding.textViewLocation.text = context.getString(R.string.location_service_not_authorised)
            binding.locationImageView.imageTintList = context.getColorStateList(R.color.location_not_supported_color)
        } else {
            binding.textViewLocation.text = context.getString(R.string.current_location_not_supported)
            binding.locationImageView.imageTintList = context.getColorStateList(R.color.location_not_supported_color)
        }

        // skipInitialValue keeps the subscription from emitting the current state. The isChecked
        // assignments above run before it exists, so they do not reach this handler.
        binding.followMeSwitch.checkedChanges()
            .skipInitialValue()
            .subscribe { checked ->
                if (this.isLocationPermissionGranted && !isCurrentLocationSupported) {
                    binding.followMeSwitch.isChecked = false
                } else {
                    location?.let {
                        listener?.onFollowMeSwitchCheckedChanges(checked)

                        if(checked) {
                            listener?.onCurrentLocationClicked(it, ViewType.MAIN_VIEW, false)
                        }
                    } ?: run {
                        // Without a location, only switching on without permission requests
                        // permission; every other change is dropped.
                        if(!this.isLocationPermissionGranted && checked) {
                            RxBusEvent.bus.onNext(LocationPermissionEvent())
                        }
                    }
                }
            }

        binding.followMeText.clicks()
            .subscribe {
                // Toggling from the label goes through the checkedChanges handler above, just like
                // touching the switch.
                binding.followMeSwitch.isChecked = !binding.followMeSwitch.isChecked
            }

        binding.root.clicks()
            .subscribe {
                location?.let {
                    listener?.onCurrentLocationClicked(it, ViewType.MAIN_VIEW, false)
                }
            }

        // Disposes the previous bind's bus subscription so only the latest binding reacts to
        // permission results.
        permissionResultDisposable?.dispose()
        permissionResultDisposable = RxBusEvent.ofType(LocationPermissionEventResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Setting the switch on here triggers the checkedChanges handler, which then
                // notifies the listener as if the user had switched it.
                if(it == LocationPermissionEventResult.Granted) {
                    binding.followMeSwitch.isChecked = true
                } else if(it == LocationPermissionEventResult.Denied) {
                    binding.followMeSwitch.isChecked = false
                }
            }
    }
}
