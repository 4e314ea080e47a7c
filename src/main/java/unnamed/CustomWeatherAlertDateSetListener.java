/*
 * Handles a date picked on the custom weather alert screen. It builds a Date in the view model's
 * time zone and checks it against the other end of the active range. It then either shows a
 * Snackbar error or records the date through the view model and refreshes the matching row's text.
 * The fragment's activeDatePicker says which row, and which end of the range, the dialog was
 * opened for.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.customweatheralert.R;
import au.com.alnelin.customweatheralert.data.model.ActiveDatePicker;
import au.com.alnelin.customweatheralert.data.model.ActiveDateRange;
import au.com.alnelin.customweatheralert.databinding.FragmentCustomWeatherAlertBinding;
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;

public final class CustomWeatherAlertDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CustomWeatherAlertFragment fragment;

    public CustomWeatherAlertDateSetListener(CustomWeatherAlertFragment customWeatherAlertFragment) {
        this.fragment = customWeatherAlertFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        FragmentCustomWeatherAlertBinding fragmentCustomWeatherAlertBinding;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. DatePicker months are
        // zero-based, so March arrives as 2 and is stored as is. The time of day stays at the
        // current time in that zone.
        Calendar calendar = Calendar.getInstance(this.fragment.getViewModel().timeZone);
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        Date time = calendar.getTime();
        ActiveDatePicker activeDatePicker = this.fragment.activeDatePicker;
        // With no active picker the chosen date is dropped and the Date built above is discarded.
        if (activeDatePicker == null) {
            return;
        }
        int position = activeDatePicker.position;
        ActiveDateRange dateRange = activeDatePicker.activeDateRange;
        if (activeDatePicker.isStartDate) {
            // A start date must be strictly before the end date: picking the end date itself gives
            // compareTo 0 and is rejected.
            if (time.compareTo(dateRange.endDate) >= 0) {
                fragmentCustomWeatherAlertBinding = this.fragment.binding;
                // Duration 0 is Snackbar.LENGTH_LONG. The view model is not called on this path,
                // so the stored range stays unchanged.
                Snackbar.make(fragmentCustomWeatherAlertBinding.recyclerView, this.fragment.getString(R.string.start_date_error), 0).show();
                return;
            }
            this.fragment.getViewModel().onDateSelected(activeDatePicker, time);
            fragmentCustomWeatherAlertBinding = this.fragment.binding;
            // Only a row that is currently laid out has a view holder; an off-screen row gets null
            // and its text is not touched here.
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = fragmentCustomWeatherAlertBinding.recyclerView.findViewHolderForAdapterPosition(position);
            if (findViewHolderForAdapterPosition != null) {
                View view = findViewHolderForAdapterPosition.itemView;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.startDateValueTextView);
                    if (textView != null) {
                        // startDateUi is read from the same ActiveDateRange after onDateSelected,
                        // so the text shown is whatever that call left there.
                        textView.setText(dateRange.startDateUi);
                    }
                }
            }
        } else if (activeDatePicker.isEndDate) {
            // Mirror rule for the end date: it must be strictly after the start, so equal dates
            // are rejected too.
            if (time.compareTo(dateRange.startDate) <= 0) {
                fragmentCustomWeatherAlertBinding = this.fragment.binding;
                Snackbar.make(fragmentCustomWeatherAlertBinding.recyclerView, this.fragment.getString(R.string.end_date_error), 0).show();
                return;
            }
            this.fragment.getViewModel().onDateSelected(activeDatePicker, time);
            FragmentCustomWeatherAlertBinding fragmentCustomWeatherAlertBinding1 = this.fragment.binding;
            RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = fragmentCustomWeatherAlertBinding1.recyclerView.findViewHolderForAdapterPosition(position);
            if (findViewHolderForAdapterPosition2 != null) {
                View view2 = findViewHolderForAdapterPosition2.itemView;
                if (view2 != null) {
                    TextView textView2 = (TextView) view2.findViewById(R.id.endDateValueTextView);
                    if (textView2 != null) {
                        // endDateUi is read from the same range object after onDateSelected. If
                        // neither isStartDate nor isEndDate is set, nothing at all happens.
                        textView2.setText(dateRange.endDateUi);
                    }
                }
            }
        }
    }
}
