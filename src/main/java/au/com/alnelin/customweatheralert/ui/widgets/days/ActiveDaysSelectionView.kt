/*
 * Shows seven switches, one for each day from Monday to Sunday, that choose the days in a
 * NotificationDays. Every switch starts checked in init. setSelectedDays writes them from a
 * NotificationDays, and selectedDays reads them back together with whether any is on. Each day
 * also has a clickable row whose clicks flip that day's switch. Those subscriptions are made in
 * onAttachedToWindow and disposed in onDetachedFromWindow through the shared dispose bag.
 */
package au.com.alnelin.customweatheralert.ui.widgets.days

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.forecastrainalert.NotificationDays
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ActiveDaysSelectionViewBinding
import com.jakewharton.rxbinding4.view.clicks
import au.com.alnelin.common.addTo

class ActiveDaysSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the row click subscriptions; it is disposed when the view leaves the window.
     */
    val disposeBag = DisposeBag()

    private val binding: ActiveDaysSelectionViewBinding

    /**
     * Read fresh from the switches on every access. For example, with only Sunday on it gives six
     * false values, then true, paired with true. With all switches off the Boolean is false.
     */
    val selectedDays: Pair<NotificationDays, Boolean>
        get() {
            // Switch states are passed by position, Monday first and Sunday last.
            val notificationDays = NotificationDays(
                binding.mondaySwitch.isChecked,
                binding.tuesdaySwitch.isChecked,
                binding.wednesdaySwitch.isChecked,
                binding.thursdaySwitch.isChecked,
                binding.fridaySwitch.isChecked,
                binding.saturdaySwitch.isChecked,
                binding.sundaySwitch.isChecked
            )

            val anyDaySelected = binding.mondaySwitch.isChecked || binding.tuesdaySwitch.isChecked || binding.wednesdaySwitch.isChecked
                    || binding.thursdaySwitch.isChecked || binding.fridaySwitch.isChecked || binding.saturdaySwitch.isChecked || binding.sundaySwitch.isChecked

            return Pair(notificationDays, anyDaySelected)
        }

    init {
        // Inflated with attachToRoot false, so inflate returns the inflated root itself, which is
        // then added as the single child and bound below.
        val view = LayoutInflater.from(context).inflate(R.layout.active_days_selection_view, this, false)

        addView(view)

        // Binding needs the inflated root, so it must come after inflation. It finds the day
        // switches and clickable rows inside that root.
        binding = ActiveDaysSelectionViewBinding.bind(view)

        // With every day checked by default, a fresh view reports anyDaySelected as true until
        // setSelectedDays or row clicks change it.
        binding.mondaySwitch.isChecked = true
        binding.tuesdaySwitch.isChecked = true
        binding.wednesdaySwitch.isChecked = true
        binding.thursdaySwitch.isChecked = true
        binding.fridaySwitch.isChecked = true
        binding.saturdaySwitch.isChecked = true
        binding.sundaySwitch.isChecked = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the row click subscriptions each time the view enters the window.
        setupListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the click subscriptions made in onAttachedToWindow.
        disposeBag.dispose()
    }

    /**
     * Overwrites all seven switches, so any day that is false in days is unchecked, even if it was
     * on before.
     */
    fun setSelectedDays(days: NotificationDays) {
        binding.mondaySwitch.isChecked = days.mon
        binding.tuesdaySwitch.isChecked = days.tue
        binding.wednesdaySwitch.isChecked = days.wed
        binding.thursdaySwitch.isChecked = days.thu
        binding.fridaySwitch.isChecked = days.fri
        binding.saturdaySwitch.isChecked = days.sat
        binding.sundaySwitch.isChecked = days.sun
    }

    // Tapping a day's row toggles that day's switch
    private fun setupListeners() {
        // Each click inverts the switch's current state, so two taps return it to where it
        // started.
        binding.mondayClickableAreaView.clicks().subscribe {
            binding.mondaySwitch.isChecked = !binding.mondaySwitch.isChecked
        }.addTo(disposeBag)

        binding.tuesdayClickableAreaView.clicks().subscribe {
            binding.tuesdaySwitch.isChecked = !binding.tuesdaySwitch.isChecked
        }.addTo(disposeBag)

        binding.wednesdayClickableAreaView.clicks().subscribe {
            binding.wednesdaySwitch.isChecked = !binding.wednesdaySwitch.isChecked
        }.addTo(disposeBag)

        binding.thursdayClickableAreaView.clicks().subscribe {
            binding.thursdaySwitch.isChecked = !binding.thursdaySwitch.isChecked
        }.addTo(disposeBag)

        binding.fridayClickableAreaView.clicks().subscribe {
            binding.fridaySwitch.isChecked = !binding.fridaySwitch.isChecked
        }.addTo(disposeBag)

        binding.saturdayClickableAreaView.clicks().subscribe {
            binding.saturdaySwitch.isChecked = !binding.saturdaySwitch.isChecked
        }.addTo(disposeBag)

        binding.sundayClickableAreaView.clicks().subscribe {
            binding.sundaySwitch.isChecked = !binding.sundaySwitch.isChecked
        }.addTo(disposeBag)
    }
}
