/*
 * Shows twelve month toggle buttons that together pick the months an alert applies to, and
 * converts their states to and from a NotificationMonths value. The constructor inflates the
 * layout, attaches a colour listener to each toggle and then checks all twelve, so a new view
 * starts with every month selected. getSelectedMonths reads the toggles into a NotificationMonths
 * plus a flag for whether any month is on, and setSelectedMonths writes a NotificationMonths back
 * onto them.
 */
package au.com.alnelin.customweatheralert.ui.widgets.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.model.forecastrainalert.NotificationMonths
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.CalendarViewBinding

/**
 * The defaults let the view be built from code or inflated from XML; a defStyle of NO_VALUE means
 * no default style attribute.
 */
class CalenderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = NO_VALUE
) : ConstraintLayout(context, attributeSet, defStyle) {

    private lateinit var binding: CalendarViewBinding

    init {
        binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Listeners are attached before the buttons are checked, so the checks below run through
        // them and set the accent colour whenever a button changes state.
        arrayListOf(
            binding.janToggleButton,
            binding.febToggleButton,
            binding.marchToggleButton,
            binding.aprilToggleButton,
            binding.mayToggleButton,
            binding.juneToggleButton,
            binding.julyToggleButton,
            binding.augustToggleButton,
            binding.sepToggleButton,
            binding.octToggleButton,
            binding.novToggleButton,
            binding.decToggleButton
        ).forEach { button ->
            // A checked month shows in the accent colour, an unchecked one in the button text colour.
            button.setOnCheckedChangeListener { _, isChecked ->
                button.setTextColor(context.getColor(if (isChecked) R.color.colorAccent else R.color.button_text_color))
            }
        }
        // Every month starts selected; setSelectedMonths can later replace this.
        binding.janToggleButton.isChecked = true
        binding.febToggleButton.isChecked = true
        binding.marchToggleButton.isChecked = true
        binding.aprilToggleButton.isChecked = true
        binding.mayToggleButton.isChecked = true
        binding.juneToggleButton.isChecked = true
        binding.julyToggleButton.isChecked = true
        binding.augustToggleButton.isChecked = true
        binding.sepToggleButton.isChecked = true
        binding.octToggleButton.isChecked = true
        binding.novToggleButton.isChecked = true
        binding.decToggleButton.isChecked = true
    }

    fun getSelectedMonths(): Pair<NotificationMonths, Boolean> {
        // True when at least one toggle is checked; for example only March checked gives mar =
        // true and true here, while none checked gives all months false and false.
        val selected =
            binding.janToggleButton.isChecked || binding.febToggleButton.isChecked || binding.marchToggleButton.isChecked
                    || binding.aprilToggleButton.isChecked || binding.mayToggleButton.isChecked || binding.juneToggleButton.isChecked
                    || binding.julyToggleButton.isChecked || binding.augustToggleButton.isChecked || binding.sepToggleButton.isChecked ||
                    binding.octToggleButton.isChecked || binding.novToggleButton.isChecked || binding.decToggleButton.isChecked
        // The pair's first value mirrors each toggle in month order and its second is the
        // any-selected flag computed above.
        return Pair(
            NotificationMonths(
                jan = binding.janToggleButton.isChecked,
                feb = binding.febToggleButton.isChecked,
                mar = binding.marchToggleButton.isChecked,
                apr = binding.aprilToggleButton.isChecked,
                may = binding.mayToggleButton.isChecked,
                jun = binding.juneToggleButton.isChecked,
                jul = binding.julyToggleButton.isChecked,
                aug = binding.augustToggleButton.isChecked,
                sep = binding.sepToggleButton.isChecked,
                oct = binding.octToggleButton.isChecked,
                nov = binding.novToggleButton.isChecked,
                dec = binding.decToggleButton.isChecked
            ), selected
        )
    }

    fun setSelectedMonths(notificationMonths: NotificationMonths) {
        // Each assignment that changes a toggle's state fires its listener, so the text colours
        // follow the new selection.
        binding.janToggleButton.isChecked = notificationMonths.jan
        binding.febToggleButton.isChecked = notificationMonths.feb
        binding.marchToggleButton.isChecked = notificationMonths.mar
        binding.aprilToggleButton.isChecked = notificationMonths.apr
        binding.mayToggleButton.isChecked = notificationMonths.may
        binding.juneToggleButton.isChecked = notificationMonths.jun
        binding.julyToggleButton.isChecked = notificationMonths.jul
        binding.augustToggleButton.isChecked = notificationMonths.aug
        binding.sepToggleButton.isChecked = notificationMonths.sep
        binding.octToggleButton.isChecked = notificationMonths.oct
        binding.novToggleButton.isChecked = notificationMonths.nov
        binding.decToggleButton.isChecked = notificationMonths.dec
    }

    companion object {
        /**
         * Zero, used as the default defStyle so no theme attribute supplies a style.
         */
        const val NO_VALUE = 0
    }
}
