/*
 * Holds one hourly weather cell: an icon and its overlay, temperature and time text, a time marker
 * and a circle image, each annotated with the id of the view it maps to.
 */
package au.com.alnelin.features.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderWeatherHourly extends RecyclerView.ViewHolder {
    @BindView(R.id.imagePrecis)
    ImageView imagePrecis;
    @BindView(R.id.imagePrecisOverlay)
    ImageView imagePrecisOverlay;
    @BindView(R.id.textViewTemp)
    TextView textViewTemp;
    @BindView(R.id.textViewTime)
    TextView textViewTime;
    @BindView(R.id.viewTimeMarker)
    View viewTimeMarker;
    @BindView(R.id.imageViewCircle)
    ImageView imageViewCircle;

    protected ViewHolderWeatherHourly(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the annotated fields from itemView, so they are set only once
        // this call returns.
        ButterKnife.bind(this, itemView);
    }

}
