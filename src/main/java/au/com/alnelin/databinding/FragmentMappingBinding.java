package au.com.alnelin.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.billing.databinding.ModelWwSubscribtionPremiumContainedBinding;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.widget.GenericGraphFrameLayout;
import au.com.alnelin.common.widget.PlayPauseSeekBar;
import au.com.alnelin.common.widget.SpinnerPlus;

/** A view binding representing an XML layout file. */
public final class FragmentMappingBinding implements ViewBinding {
  /**
   * This is the root of the layout; bottomSheetLayout, contentLayout, menuLayout, timelineLayout
   * and toolbarLayout are ConstraintLayouts as well.
   */
  public final ConstraintLayout rootView;
  /**
   * This field is a nested binding for an included layout, not a View, so its views are reached
   * through its own fields. The same holds for mappingMenu and forecastRadarLogs.
   */
  public final ModelWwSubscribtionPremiumContainedBinding premiumSubscriptionView;
  public final ConstraintLayout bottomSheetLayout;
  public final AppCompatImageView closeImageView;
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView dateTextView;
  public final AppCompatTextView descriptionTextView;
  /**
   * Changing the visibility of a constraint Group changes the visibility of every view it
   * references.
   */
  public final Group graphGroup;
  public final AppCompatTextView graphTitleTextView;
  public final AppCompatToggleButton layerToggleButton;
  public final AppCompatImageView legendImageView;
  public final PlayPauseSeekBar playPauseSeekBar;
  public final FrameLayout mapContainer;
  public final MappingMenuBinding mappingMenu;
  public final ConstraintLayout menuLayout;
  /**
   * Three RecyclerViews share this type, so the menu, radars and regions lists are told apart only
   * by field name.
   */
  public final RecyclerView menuRecyclerView;
  public final ImageView nextImageView;
  public final ImageView previousImageView;
  public final ProgressBar progressBar;
  public final AppCompatTextView radarStatusTextView;
  public final RecyclerView radarsRecyclerView;
  public final RecyclerView regionsRecyclerView;
  public final AppCompatImageView settingsImageView;
  public final AppCompatTextView speedTextView;
  public final AppCompatTextView statusTextView;
  public final FrameLayout subscriptionContainer;
  public final AppCompatButton upgradeButton;
  public final ConstraintLayout timelineLayout;
  public final ConstraintLayout toolbarLayout;
  public final LayoutForecastRadarLogsBinding forecastRadarLogs;
  public final GenericGraphLabels graphLabels;
  public final GenericGraph graph;
  public final AppCompatImageView zoomInImageView;
  public final AppCompatImageView zoomOutImageView;
  public final SpinnerPlus layerSpinner;
  public final AppCompatTextView timeTextView;
  public final AppCompatTextView titleTextView;
  public final GenericGraphFrameLayout graphFrameLayout;
  public final AppCompatTextView legendTextView;
  public final AppCompatTextView warningTextView;

  /**
   * All 40 references are taken by position, and many share a type. Swapping two AppCompatTextView
   * arguments still compiles but wires the wrong view.
   */
  public FragmentMappingBinding(
    ConstraintLayout rootView,
    ModelWwSubscribtionPremiumContainedBinding premiumSubscriptionView,
    ConstraintLayout bottomSheetLayout,
    AppCompatImageView closeImageView,
    ConstraintLayout contentLayout,
    AppCompatTextView dateTextView,
    AppCompatTextView descriptionTextView,
    Group graphGroup,
    AppCompatTextView graphTitleTextView,
    AppCompatToggleButton layerToggleButton,
    AppCompatImageView legendImageView,
    PlayPauseSeekBar playPauseSeekBar,
    FrameLayout mapContainer,
    MappingMenuBinding mappingMenu,
    ConstraintLayout menuLayout,
    RecyclerView menuRecyclerView,
    ImageView nextImageView,
    ImageView previousImageView,
    ProgressBar progressBar,
    AppCompatTextView radarStatusTextView,
    RecyclerView radarsRecyclerView,
    RecyclerView regionsRecyclerView,
    AppCompatImageView settingsImageView,
    AppCompatTextView speedTextView,
    AppCompatTextView statusTextView,
    FrameLayout subscriptionContainer,
    AppCompatButton upgradeButton,
    ConstraintLayout timelineLayout,
    ConstraintLayout toolbarLayout,
    LayoutForecastRadarLogsBinding forecastRadarLogs,
    GenericGraphLabels graphLabels,
    GenericGraph graph,
    AppCompatImageView zoomInImageView,
    AppCompatImageView zoomOutImageView,
    SpinnerPlus layerSpinner,
    AppCompatTextView timeTextView,
    AppCompatTextView titleTextView,
    GenericGraphFrameLayout graphFrameLayout,
    AppCompatTextView legendTextView,
    AppCompatTextView warningTextView
  ) {
    // Each reference is stored as given with no null check, and every field is final and set only
    // here.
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

}
