package au.com.alnelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * View binding of list_item_footer: the footer row with the date filter, information text and
 * social links.
 */
public final class ListItemFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final LinearLayout uiLayoutJumpToDateButton;

  @NonNull
  public final TextView uiTvDate;

  @NonNull
  public final ImageView uiIvClearFilter;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView fbImageView;

  @NonNull
  public final ImageView twitterImageView;

  @NonNull
  public final ImageView instagramImageView;

  public ListItemFooterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View backgroundView,
      @NonNull LinearLayout topContainer,
      @NonNull TextView informationText,
      @NonNull LinearLayout uiLayoutJumpToDateButton,
      @NonNull TextView uiTvDate,
      @NonNull ImageView uiIvClearFilter,
      @NonNull LinearLayout bottomContainer,
      @NonNull ImageView infoButton,
      @NonNull ImageView fbImageView,
      @NonNull ImageView twitterImageView,
      @NonNull ImageView instagramImageView) {
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.topContainer = topContainer;
    this.informationText = informationText;
    this.uiLayoutJumpToDateButton = uiLayoutJumpToDateButton;
    this.uiTvDate = uiTvDate;
    this.uiIvClearFilter = uiIvClearFilter;
    this.bottomContainer = bottomContainer;
    this.infoButton = infoButton;
    this.fbImageView = fbImageView;
    this.twitterImageView = twitterImageView;
    this.instagramImageView = instagramImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }
      id = R.id.information_text;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }
      id = R.id.ui_layout_jump_to_date_button;
      LinearLayout uiLayoutJumpToDateButton = ViewBindings.findChildViewById(rootView, id);
      if (uiLayoutJumpToDateButton == null) {
        break missingId;
      }
      id = R.id.ui_tv_date;
      TextView uiTvDate = ViewBindings.findChildViewById(rootView, id);
      if (uiTvDate == null) {
        break missingId;
      }
      id = R.id.ui_iv_clear_filter;
      ImageView uiIvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (uiIvClearFilter == null) {
        break missingId;
      }
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }
      id = R.id.fb_image_view;
      ImageView fbImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbImageView == null) {
        break missingId;
      }
      id = R.id.twitter_image_view;
      ImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }
      id = R.id.instagram_image_view;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ListItemFooterBinding(rootLayout, backgroundView, topContainer, informationText, uiLayoutJumpToDateButton, uiTvDate, uiIvClearFilter, bottomContainer, infoButton, fbImageView, twitterImageView, instagramImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
