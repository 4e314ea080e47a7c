package au.com.alnelin.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the offline info texts. Title comes before message in the constructor, and both are
 * TextView, so a swap still compiles.
 */
public final class FragmentOfflineInfoBinding implements ViewBinding {

  @NonNull public final TextView messageText;

  @NonNull public final TextView titleText;

  public FragmentOfflineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.titleText = titleText;
    this.messageText = messageText;
  }

}
