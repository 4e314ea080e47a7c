/*
 * Reports a click on a marine location row by handing the adapter's listener the item at a fixed
 * position.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.no_tides_or_swell.MarineLocationListAdapter;

public final class LocationClickListener implements View.OnClickListener {
    public final MarineLocationListAdapter adapter;
    public final int position;

    public LocationClickListener(MarineLocationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is captured at construction, so if the adapter's items change later, a
        // click delivers whatever item then sits at that index.
        this.adapter.listener.invoke((Location) this.adapter.getItems().get(this.position));
    }
}
