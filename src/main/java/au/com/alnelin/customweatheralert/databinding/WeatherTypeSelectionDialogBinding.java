package au.com.alnelin.customweatheralert.databinding;

import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The dialog root is a LinearLayoutCompat; the binding exposes the confirm button and the weather
 * type list.
 */
public final class WeatherTypeSelectionDialogBinding implements ViewBinding {
    public final Button confirmButton;
    public final RecyclerView weatherTypeRecyclerView;

    public WeatherTypeSelectionDialogBinding(LinearLayoutCompat rootView, Button confirmButton, RecyclerView weatherTypeRecyclerView) {
        this.confirmButton = confirmButton;
        this.weatherTypeRecyclerView = weatherTypeRecyclerView;
    }
}
