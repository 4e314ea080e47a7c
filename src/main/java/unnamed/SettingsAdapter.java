package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.features.settings.ViewHolderSettingsType1;
import au.com.alnelin.features.settings.ViewHolderSettingsType2;
import au.com.alnelin.features.settings.settings.CountryModel;
import au.com.alnelin.features.settings.settings.SettingsElements;

/**
 * Rows of the older settings list: the screens it opens, the country (picked from a dialog), the
 * ad removal purchase (enabled only while a product is on offer, its price as subtitle), feedback,
 * rating and the legal text. Row clicks go to the Listener.
 */
public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row clicks. SettingsActivity implements it too without handling any, so each does nothing
     * unless overridden.
     */
    public interface Listener {

        default void onCountrySelected(int selectedPosition) {
        }

        default void openUnits() {
        }

        default void openTabOrder() {
        }

        default void openNotifications() {
        }

        default void openAccount() {
        }

        default void onRemoveAdsClicked() {
        }

        default void openAbout() {
        }

        default void openHelp() {
        }

        default void onSendFeedbackClicked(String string) {
        }

        default void rateApp() {
        }

        default void onLegalClicked() {
        }
    }

    private static final int ROW_COUNTRY = 4;
    private static final int ROW_REMOVE_ADS = 5;

    private static final int[] TITLES = {R.string.text_menu_measurement, R.string.text_menu_tab_order,
            R.string.text_menu_section_notifications, R.string.text_menu_account, R.string.text_menu_change_country,
            R.string.settings_remove_ads, R.string.settings_about, R.string.help_and_info, R.string.text_menu_feedback,
            R.string.text_menu_review, R.string.text_menu_terms};

    private static final int[] ICONS = {R.drawable.ic_settings_measurement, R.drawable.ic_menu_tab_orders,
            R.drawable.ic_settings_notification_warning, R.drawable.ic_settings_account, R.drawable.ic_settings_country,
            R.drawable.ic_settings_feedback, R.drawable.ic_settings_general, R.drawable.ic_settings_general,
            R.drawable.ic_settings_feedback, R.drawable.ic_settings_general, R.drawable.ic_settings_terms};

    private final Listener listener;

    private int selectedCountry;

    private String removeAdsPrice;

    private boolean removeAdsEnabled;

    public SettingsAdapter(Listener listener, int selectedCountry) {
        this.listener = listener;
        this.selectedCountry = selectedCountry;
    }

    public void notifySettingsChanged() {
        notifyDataSetChanged();
    }

    public void updateRemoveAds(String price, boolean enabled, int selectedCountry) {
        this.removeAdsPrice = price;
        this.removeAdsEnabled = enabled;
        this.selectedCountry = selectedCountry;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @Override
    public int getItemViewType(int position) {
        return position == ROW_COUNTRY || position == ROW_REMOVE_ADS ? R.layout.recycler_item_settings_type2 : R.layout.recycler_item_settings_type1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == R.layout.recycler_item_settings_type2 ? ViewHolderSettingsType2.create(parent) : ViewHolderSettingsType1.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == ROW_COUNTRY) {
            CountryModel country = SettingsElements.INSTANCE.getCountry(selectedCountry);
            ((ViewHolderSettingsType2) holder).bind(country.getIconRes(), TITLES[position], country.getCountry(), true, position);
            ((ViewHolderSettingsType2) holder).setClickListener(row -> chooseCountry(holder.itemView.getContext()));
        } else if (position == ROW_REMOVE_ADS) {
            ((ViewHolderSettingsType2) holder).bind(ICONS[position], TITLES[position], removeAdsPrice, removeAdsEnabled, position);
            ((ViewHolderSettingsType2) holder).setClickListener(this::onRowClicked);
        } else {
            ((ViewHolderSettingsType1) holder).bind(ICONS[position], TITLES[position], position);
            ((ViewHolderSettingsType1) holder).setClickListener(this::onRowClicked);
        }
    }

    private void chooseCountry(Context context) {
        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme_AlertDialogStyle))
                .setTitle(R.string.select_country_dialog_title)
                .setSingleChoiceItems(R.array.select_country_entries, selectedCountry, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onCountrySelected(which);
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    private void onRowClicked(int position) {
        switch (position) {
            case 0: listener.openUnits(); break;
            case 1: listener.openTabOrder(); break;
            case 2: listener.openNotifications(); break;
            case 3: listener.openAccount(); break;
            case 5: listener.onRemoveAdsClicked(); break;
            case 6: listener.openAbout(); break;
            case 7: listener.openHelp(); break;
            case 8: listener.onSendFeedbackClicked(""); break;
            case 9: listener.rateApp(); break;
            case 10: listener.onLegalClicked(); break;
            default: break;
        }
    }
}
