package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LayoutForecastRadarLogsBinding;
import android.widget.MappingMenuBinding;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.billing.databinding.ModelWwSubscribtionPremiumContainedBinding;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.widget.GenericGraphFrameLayout;
import au.com.alnelin.common.widget.PlayPauseSeekBar;
import au.com.alnelin.common.widget.SpinnerPlus;

/** A view binding representing an XML layout file. */
public final class FragmentMappingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModelWwSubscribtionPremiumContainedBinding premiumSubscriptionView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final Group graphGroup;

  @NonNull
  public final AppCompatTextView graphTitleTextView;

  @NonNull
  public final AppCompatToggleButton layerToggleButton;

  @NonNull
  public final AppCompatImageView legendImageView;

  @NonNull
  public final PlayPauseSeekBar playPauseSeekBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MappingMenuBinding mappingMenu;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView previousImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView radarStatusTextView;

  @NonNull
  public final RecyclerView radarsRecyclerView;

  @NonNull
  public final RecyclerView regionsRecyclerView;

  @NonNull
  public final AppCompatImageView settingsImageView;

  @NonNull
  public final AppCompatTextView speedTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final FrameLayout subscriptionContainer;

  @NonNull
  public final AppCompatButton upgradeButton;

  @NonNull
  public final ConstraintLayout timelineLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LayoutForecastRadarLogsBinding forecastRadarLogs;

  @NonNull
  public final GenericGraphLabels graphLabels;

  @NonNull
  public final GenericGraph graph;

  @NonNull
  public final AppCompatImageView zoomInImageView;

  @NonNull
  public final AppCompatImageView zoomOutImageView;

  @NonNull
  public final SpinnerPlus layerSpinner;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final GenericGraphFrameLayout graphFrameLayout;

  @NonNull
  public final AppCompatTextView legendTextView;

  @NonNull
  public final AppCompatTextView warningTextView;

  public FragmentMappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModelWwSubscribtionPremiumContainedBinding premiumSubscriptionView,
      @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull Group graphGroup,
      @NonNull AppCompatTextView graphTitleTextView,
      @NonNull AppCompatToggleButton layerToggleButton,
      @NonNull AppCompatImageView legendImageView,
      @NonNull PlayPauseSeekBar playPauseSeekBar,
      @NonNull FrameLayout mapContainer,
      @NonNull MappingMenuBinding mappingMenu,
      @NonNull ConstraintLayout menuLayout,
      @NonNull RecyclerView menuRecyclerView,
      @NonNull ImageView nextImageView,
      @NonNull ImageView previousImageView,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView radarStatusTextView,
      @NonNull RecyclerView radarsRecyclerView,
      @NonNull RecyclerView regionsRecyclerView,
      @NonNull AppCompatImageView settingsImageView,
      @NonNull AppCompatTextView speedTextView,
      @NonNull AppCompatTextView statusTextView,
      @NonNull FrameLayout subscriptionContainer,
      @NonNull AppCompatButton upgradeButton,
      @NonNull ConstraintLayout timelineLayout,
      @NonNull ConstraintLayout toolbarLayout,
      @NonNull LayoutForecastRadarLogsBinding forecastRadarLogs,
      @NonNull GenericGraphLabels graphLabels,
      @NonNull GenericGraph graph,
      @NonNull AppCompatImageView zoomInImageView,
      @NonNull AppCompatImageView zoomOutImageView,
      @NonNull SpinnerPlus layerSpinner,
      @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView titleTextView,
      @NonNull GenericGraphFrameLayout graphFrameLayout,
      @NonNull AppCompatTextView legendTextView,
      @NonNull AppCompatTextView warningTextView) {
    this.rootView = rootView;
    this.premiumSubscriptionView = premiumSubscriptionView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.graphGroup = graphGroup;
    this.graphTitleTextView = graphTitleTextView;
    this.layerToggleButton = layerToggleButton;
    this.legendImageView = legendImageView;
    this.playPauseSeekBar = playPauseSeekBar;
    this.mapContainer = mapContainer;
    this.mappingMenu = mappingMenu;
    this.menuLayout = menuLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.nextImageView = nextImageView;
    this.previousImageView = previousImageView;
    this.progressBar = progressBar;
    this.radarStatusTextView = radarStatusTextView;
    this.radarsRecyclerView = radarsRecyclerView;
    this.regionsRecyclerView = regionsRecyclerView;
    this.settingsImageView = settingsImageView;
    this.speedTextView = speedTextView;
    this.statusTextView = statusTextView;
    this.subscriptionContainer = subscriptionContainer;
    this.upgradeButton = upgradeButton;
    this.timelineLayout = timelineLayout;
    this.toolbarLayout = toolbarLayout;
    this.forecastRadarLogs = forecastRadarLogs;
    this.graphLabels = graphLabels;
    this.graph = graph;
    this.zoomInImageView = zoomInImageView;
    this.zoomOutImageView = zoomOutImageView;
    this.layerSpinner = layerSpinner;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.graphFrameLayout = graphFrameLayout;
    this.legendTextView = legendTextView;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMappingBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.premiumSubscriptionView;
      ModelWwSubscribtionPremiumContainedBinding premiumSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscriptionView == null) {
        break missingId;
      }
      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.graphGroup;
      Group graphGroup = ViewBindings.findChildViewById(rootView, id);
      if (graphGroup == null) {
        break missingId;
      }
      id = R.id.graphTitleTextView;
      AppCompatTextView graphTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (graphTitleTextView == null) {
        break missingId;
      }
      id = R.id.layerToggleButton;
      AppCompatToggleButton layerToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (layerToggleButton == null) {
        break missingId;
      }
      id = R.id.legendImageView;
      AppCompatImageView legendImageView = ViewBindings.findChildViewById(rootView, id);
      if (legendImageView == null) {
        break missingId;
      }
      id = R.id.playPauseSeekBar;
      PlayPauseSeekBar playPauseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playPauseSeekBar == null) {
        break missingId;
      }
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }
      id = R.id.mappingMenu;
      MappingMenuBinding mappingMenu = ViewBindings.findChildViewById(rootView, id);
      if (mappingMenu == null) {
        break missingId;
      }
      id = R.id.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }
      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }
      id = R.id.previousImageView;
      ImageView previousImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousImageView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.radarStatusTextView;
      AppCompatTextView radarStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (radarStatusTextView == null) {
        break missingId;
      }
      id = R.id.radarsRecyclerView;
      RecyclerView radarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radarsRecyclerView == null) {
        break missingId;
      }
      id = R.id.regionsRecyclerView;
      RecyclerView regionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionsRecyclerView == null) {
        break missingId;
      }
      id = R.id.settingsImageView;
      AppCompatImageView settingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageView == null) {
        break missingId;
      }
      id = R.id.speedTextView;
      AppCompatTextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }
      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }
      id = R.id.subscriptionContainer;
      FrameLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }
      id = R.id.upgradeButton;
      AppCompatButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      id = R.id.timelineLayout;
      ConstraintLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }
      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = R.id.forecastRadarLogs;
      LayoutForecastRadarLogsBinding forecastRadarLogs = ViewBindings.findChildViewById(rootView, id);
      if (forecastRadarLogs == null) {
        break missingId;
      }
      id = R.id.graphLabels;
      GenericGraphLabels graphLabels = ViewBindings.findChildViewById(rootView, id);
      if (graphLabels == null) {
        break missingId;
      }
      id = R.id.graph;
      GenericGraph graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      id = R.id.zoomInImageView;
      AppCompatImageView zoomInImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomInImageView == null) {
        break missingId;
      }
      id = R.id.zoomOutImageView;
      AppCompatImageView zoomOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutImageView == null) {
        break missingId;
      }
      id = R.id.layerSpinner;
      SpinnerPlus layerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layerSpinner == null) {
        break missingId;
      }
      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.graphFrameLayout;
      GenericGraphFrameLayout graphFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphFrameLayout == null) {
        break missingId;
      }
      id = R.id.legendTextView;
      AppCompatTextView legendTextView = ViewBindings.findChildViewById(rootView, id);
      if (legendTextView == null) {
        break missingId;
      }
      id = R.id.warningTextView;
      AppCompatTextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }
      return new FragmentMappingBinding((ConstraintLayout) rootView, premiumSubscriptionView, bottomSheetLayout, closeImageView, contentLayout, dateTextView, descriptionTextView, graphGroup, graphTitleTextView, layerToggleButton, legendImageView, playPauseSeekBar, mapContainer, mappingMenu, menuLayout, menuRecyclerView, nextImageView, previousImageView, progressBar, radarStatusTextView, radarsRecyclerView, regionsRecyclerView, settingsImageView, speedTextView, statusTextView, subscriptionContainer, upgradeButton, timelineLayout, toolbarLayout, forecastRadarLogs, graphLabels, graph, zoomInImageView, zoomOutImageView, layerSpinner, timeTextView, titleTextView, graphFrameLayout, legendTextView, warningTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
