/*
 * Click listener with two behaviours, selected by the constructor used. Kind 0 passes the layout,
 * the popup menu, the position and the clicked view to OverflowLinearLayout.b; kind 1 reports a
 * weather-type row's position and name to an item-click listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog.ViewHolderWeatherType;
import au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog.WeatherTypeSelectionItemClickListener;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class WeatherTypeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * target and value hold different types for each kind; the casts in onClick depend on the
     * constructor that set kind.
     */
    public final Object target;
    public final int position;
    public final Object value;

    /**
     * Kind 1: the weather type name is stored in value and handed back unchanged on click.
     */
    public WeatherTypeClickListener(WeatherTypeSelectionItemClickListener itemClick, int position, String weatherType) {
        this.kind = 1;
        this.target = itemClick;
        this.position = position;
        this.value = weatherType;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        int position = this.position;
        Object value = this.value;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                OverflowLinearLayout.b((OverflowLinearLayout)target, (PopupMenu)value, position, view);
                break;
            }

            default: {
                WeatherTypeSelectionItemClickListener itemClick = (WeatherTypeSelectionItemClickListener)target;
                String weatherType = (String)value;
                int viewType = ViewHolderWeatherType.viewType;
                // A null item-click listener turns the click into a no-op instead of an error.
                if (itemClick != null) {
                    itemClick.onItemClick(position, weatherType);
                }
                break;
            }
        }
    }

    /**
     * Kind 0: the popup menu is stored in value, and the clicked view is supplied only when
     * onClick runs.
     */
    public WeatherTypeClickListener(OverflowLinearLayout layout, PopupMenu popupMenu, int position) {
        this.kind = 0;
        this.target = layout;
        this.value = popupMenu;
        this.position = position;
    }
}
