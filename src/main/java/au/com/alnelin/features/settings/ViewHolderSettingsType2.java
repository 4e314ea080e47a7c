/*
 * Shows a settings row with an icon, a title, an optional subtitle and an enabled or disabled
 * look. bind lays the title and subtitle out around a horizontal guideline depending on whether a
 * subtitle is given, and tints the icon and text grey when disabled. It also stores the enabled
 * flag and the position. setClickListener reads that flag, so it must be called after bind, and a
 * disabled row gets no new listener. Clicks report the stored position through
 * ViewHolderSettingsType1.OnPositionClickListener.
 */
package au.com.alnelin.features.settings;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderSettingsType2 extends RecyclerView.ViewHolder {

    /**
     * Set only by bind. It starts false, so calling setClickListener before the first bind
     * attaches nothing.
     */
    private boolean enabled = false;

    @BindView(R.id.imageViewIcon)
    ImageView imageViewIcon;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.textViewSubTitle)
    TextView textViewSubTitle;

    @BindView(R.id.horizontalGuideline)
    Guideline horizontalGuideline;

    private int position;

    private ViewHolderSettingsType2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static ViewHolderSettingsType2 create(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.recycler_item_settings_type2, parent, false);
        return new ViewHolderSettingsType2(itemView);
    }

    public void bind(int iconRes, int titleRes, String customSubTitle, boolean enabled, int position) {

        this.enabled = enabled;

        textViewTitle.setText(itemView.getResources().getString(titleRes));
        // Position title and subtitle around the guideline depending on whether a subtitle is shown
        if(customSubTitle != null) {
            textViewSubTitle.setText(customSubTitle);
            // With a subtitle, the guideline sits at half the height. Bias 1 pushes the title to
            // the bottom of its vertical span and 0.2 places the subtitle near the top of its own.
            // Each params object is written back with setLayoutParams so the change is laid out.
            horizontalGuideline.setGuidelinePercent(0.5f);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textViewTitle.getLayoutParams();
            params.verticalBias = 1f;
            textViewTitle.setLayoutParams(params);
            params = (ConstraintLayout.LayoutParams) textViewSubTitle.getLayoutParams();
            params.verticalBias = 0.2f;
            textViewSubTitle.setLayoutParams(params);

        } else {
            // Without a subtitle, the guideline moves to the full height and the title is centred
            // with bias 0.5. The subtitle's text and params are not touched in this branch.
            horizontalGuideline.setGuidelinePercent(1f);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textViewTitle.getLayoutParams();
            params.verticalBias = 0.5f;
            textViewTitle.setLayoutParams(params);
        }
        this.position = position;
        Drawable cloneImage = itemView.getResources().getDrawable(iconRes);
        if(!enabled) {
            // getDrawable returns a drawable that shares its constant state with other copies of
            // the same resource. mutate gives this copy its own state, so the grey SRC_IN filter
            // does not tint the same icon in other rows.
            cloneImage.mutate().setColorFilter(itemView.getResources().getColor(R.color.icon_disabled_color), PorterDuff.Mode.SRC_IN);
            textViewTitle.setTextColor(itemView.getResources().getColor(R.color.hero_sub_header_color));
            textViewSubTitle.setTextColor(itemView.getResources().getColor(R.color.hero_sub_header_color));
        } else {
            textViewTitle.setTextColor(itemView.getResources().getColor(R.color.text_primary_color));
            textViewSubTitle.setTextColor(itemView.getResources().getColor(R.color.text_primary_color));
        }

        imageViewIcon.setImageDrawable(cloneImage);
        // The row view's enabled state mirrors the flag that setClickListener checks.
        itemView.setEnabled(this.enabled);

    }

    public void resetSubTitleColor() {
        // Sets the subtitle to the same grey that bind uses for disabled rows, whatever the row's
        // enabled state.
        textViewSubTitle.setTextColor(itemView.getResources().getColor(R.color.hero_sub_header_color));
    }

    public void setClickListener(ViewHolderSettingsType1.OnPositionClickListener listener) {
        // A disabled row or a null listener returns early. A listener attached during an earlier
        // enabled bind then stays on the view.
        if (!enabled || listener == null) {
            return;
        }
        if (this.itemView != null) {
            this.itemView.setOnClickListener(view ->
                handleClick(listener, view)
            );
        }
    }

    private void handleClick(ViewHolderSettingsType1.OnPositionClickListener listener, View v) {
        listener.onClick(position);
    }
}
