/*
 * Binds a GraphResult into a graph card: it stores the result, seeds every graph's checked state,
 * and starts a two-step background rebuild. It then rebuilds the legend list, giving each forecast
 * and observational graph a row with a checkbox, a title, a legend swatch and a touch area that
 * toggles the graph. The class also receives events from the segmented day control, the graph's
 * scroll and touch callbacks and the reset dialog, and forwards them to listeners. The
 * super-graphs, reset and learn-more buttons respond only after setListeners has run, and that
 * call also resets flags in the companion object that every holder shares.
 */
package au.com.alnelin.features.graphs

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.dialogs.ResetGraphsDialog
import au.com.alnelin.common.listeners.GraphScrollListener
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.widget.legends.LegendView
import au.com.alnelin.common.widget.legends.LegendViewForecast
import au.com.alnelin.common.widget.legends.LegendViewObservational
import au.com.alnelin.common.widget.legends.LegendViewTides
import au.com.alnelin.common.widget.legends.LegendViewUV
import au.com.alnelin.common.widget.legends.LegendViewWind
import au.com.alnelin.databinding.RecyclerItemGraphNewBinding
import au.com.alnelin.features.graphs.usecase.GraphHelper
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.graphs.usecase.GraphState
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import au.com.alnelin.uilibrary.extensions.findFragmentActivity
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.GraphViewUpdateTask
import unnamed.NewGraphsUpdateTask

/**
 * Each instance is its own listener for the segmented day control, for scrolling of weatherGraph
 * and for confirmation in the reset dialog.
 */
open class ViewHolderNewGraphs(@JvmField internal val binding: RecyclerItemGraphNewBinding) :
  RecyclerView.ViewHolder(binding.rootView),
  RadioGroup.OnCheckedChangeListener, GraphScrollListener,
  ResetGraphsDialog.ResetGraphListener {
  var touchEventListener: TouchEventListener? = null
  var graphSegment: GraphSegment? = null
  @JvmField internal var newGraphListener: NewGraphListener? = null
  /**
   * Only 1, 3 or 5 are set by onCheckedChanged. bindGraphResult overwrites the value with the
   * result's day count.
   */
  @JvmField internal var daysInView = 1
  /**
   * This is read only in onScrollEnd. When true, a non-premium scroll end shows the subscription
   * overlay.
   */
  var needsRefresh = false
  internal var forecast: Forecast<*>? = null
  internal var forecastGraphs: List<ForecastGraph<*>>? = null
  internal var observationalGraphs: List<ObservationalGraph<*>>? = null
  var jumpToDateListener: JumpToDateListener? = null


  // working variables
  @JvmField internal var pendingDatePair: Pair<*, *>? = null
  /**
   * This is copied from the bound result. When true, it keeps isInitialLoad false and lets the
   * time-now button forward clicks.
   */
  private var hasError = false
  @JvmField var isInitialLoad = true
  /**
   * The super-graphs click casts each item to Graph, so any other type put here throws at that
   * click.
   */
  internal val pendingViews = arrayListOf<Any>()
  /**
   * Forecast graphs are keyed by series id and observational graphs by "providerId:seriesId". An
   * absent key counts as checked. bindGraphResult replaces this with the caller's map, so later
   * toggles write into the caller's map.
   */
  @JvmField internal var checkedStates: MutableMap<String, Boolean> = mutableMapOf()

  // useful defs
  internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
  internal val graphHelper = GraphHelper()


  /**
   * This is the last result passed to bindGraphResult.
   */
  internal var graphResult: GraphResult? = null
  private var units: Units? = null


  init {

    binding.graphFrameLayout.setGenericGraphView(binding.weatherGraph)
    binding.weatherGraph.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

    // Loads the required resources.
    graphHelper.loadLegendResources(itemView.context)


    binding.legendContainerView.background = itemView.context.resources.getDrawable(
      R.drawable.ripple_effect_view,
      null
    )


    // The button is checked before the group listener is attached at 119, so this default does not
    // trigger onCheckedChanged.
    binding.dayOneButton.isChecked = true

    val boldTypeface = Typeface.DEFAULT_BOLD
    val stringPart1 = itemView.context.getString(R.string.subscription_text_1)
    val stringPart2 = itemView.context.getString(R.string.subscription_text_2)
    val stringPart3 = itemView.context.getString(R.string.subscription_text_3)

    val builder = SimpleSpanBuilder()
    builder.append(stringPart1)
    // Only the middle part of the subscription text is bold.
    builder.append(stringPart2, CustomTypefaceSpan(boldTypeface))
    builder.append(stringPart3)

    val formattedString = builder.build()
    binding.subscriptionBlock.descriptionTextView.text = formattedString


    binding.weatherGraph.setGraphScrollListener(this)

    binding.segmentedControl.setOnCheckedChangeListener(this)
    binding.timeNowButton.setOnClickListener {
      // With an error or a listener set, the listener handles the jump to a date. This layout
      // has no date picker of its own, so otherwise the click does nothing.
      if (hasError || jumpToDateListener != null) {
        jumpToDateListener?.jumpToDate(it)
      }
    }
    // The listener returns false, so the graph still receives every event for its own touch and
    // scroll handling.
    binding.weatherGraph.setOnTouchListener { _, motionEvent ->
      if (motionEvent.action == MotionEvent.ACTION_DOWN) {
        // The counter is shared by all holders, so only the first touch is reported as a tap.
        if (touchCount == 0) {
          touchEventListener?.onTouchCancel()
        }
        touchCount++
      }
      if (motionEvent.action == MotionEvent.ACTION_MOVE && !slideTracked) {
        // The flag is set only when a listener exists, so a slide without one is reported later.
        touchEventListener?.let {
          it.onTouch()
          slideTracked = true
        }
      }
      if (motionEvent.action == MotionEvent.ACTION_MOVE) {
        // Any move shows the drag indicator, whether or not a listener exists.
        binding.dragIndicator.visibility = View.VISIBLE
      }
      false
    }

  }



  /**
   * A graph without a stored state counts as checked. The map, the checkbox and the listener get
   * the same inverted value before the graphs reload.
   */
  private fun toggleGraph(key: String, view: View) {
    val checked = checkedStates[key] ?: true
    checkedStates[key] = !checked
    view.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = !checked
    newGraphListener?.onGraphAdded(key, !checked)
    // The reload that follows a toggle is flagged as an initial load.
    isInitialLoad = true
    loadGraphs()
  }

  /**
   * NewGraphsUpdateTask(this, 0) runs as an action on the io scheduler. On success, or after an
   * error that the predicate absorbs, NewGraphsUpdateTask(this, 1) runs through doOnComplete on
   * the thread that completed, so the second step always follows the first.
   */
  fun loadGraphs() {
    val subscribed = CompletableFromAction(NewGraphsUpdateTask(this, 0)).subscribeOn(Schedulers.io())
    // A failed rebuild is logged and the graph is refreshed with what it has.
    val errorPredicate = Predicate<Throwable> { e ->
      Timber.tag("NewGraphs")
      Timber.d(e)
      refreshOnMainThread()
      // Returning true turns the error into normal completion, so the second update task still
      // runs.
      true
    }
    CompletableOnErrorComplete(subscribed, errorPredicate).doOnComplete(NewGraphsUpdateTask(this, 1)).subscribe()
  }



   /**
    * Steps run in this order: copy the fields of the result, add missing checked keys as true,
    * start loadGraphs, then rebuild the legend rows. For example, forecast ids "temperature" and
    * "wind" plus an observational "temperature" from provider 12 give the keys "temperature",
    * "wind" and "12:temperature".
    */
   fun bindGraphResult(
    result: GraphResult,
    checkedStates: MutableMap<String, Boolean>,
    showLegends: Boolean,
    isLocationTable: Boolean
  ) {

     graphResult = result

     // working variables all from GraphResult
     forecast = result.forecast
     forecastGraphs = result.forecastGraphs
     observationalGraphs = result.observationalGraphs
     units = result.units
     this.checkedStates = checkedStates // use the one passed in rather than creating new

     hasError = result.hasError
     // For example, state Refresh with no error gives true. Any error, or any other state, gives
     // false.
     isInitialLoad = (!hasError && (result.state == GraphState.Initial || result.state == GraphState.Refresh))
     daysInView = result.days

     // The forecast list is used here without a null check, while observationalGraphs is checked
     // with ?.
     val fxGraphs = result.forecastGraphs
     fxGraphs.forEach {
       val id = it.dataConfig.series.config.id
       if (this.checkedStates[id] == null) this.checkedStates[id] = true
     }

    observationalGraphs?.forEach {
      val id = it.dataConfig.series.config.id
      val key = "${it.provider.id}:$id"
      if (this.checkedStates[key] == null) this.checkedStates[key] = true
    }

       // The rebuild runs on the io thread, so it proceeds alongside the legend inflation below.
       loadGraphs()

    // Remove all existing views
    if (forecastGraphs.isNullOrEmpty()) {
      if (!observationalGraphs.isNullOrEmpty()) {
        binding.legendContainerView.removeAllViews()
      }
    }
    else{
      binding.legendContainerView.removeAllViews()
    }

    // Create a View for each graph type
    val fx = forecastGraphs ?: emptyList()
    val obs = observationalGraphs ?: emptyList()
    // This is one less than the total row count, so dividers go between rows and never after the
    // last one. For example, 2 forecast and 1 observational graphs give 2 dividers. n counts
    // across both loops, so the third row gets none.
    var insertDivider = (fx.size + obs.size - 1)



    // Create the line dividers
    val lineParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      itemView.context.resources.getDimension(R.dimen.horizontal_line_height).toInt())




    // The color index c continues across both loops. With 2 forecast graphs, the first
    // observational row uses color index 2.
    var c = -1
    var n = 0
    forecastGraphs?.forEach {
      // Inflating with a null parent means the row takes its layout params only from the addView
      // call below.
      val x = LayoutInflater.from(itemView.context)
        .inflate(R.layout.view_default_graph_plot, null)

      x.id = View.generateViewId()
      val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)

      binding.legendContainerView.addView(x, layoutParams)


      c++

      val legendColor = graphHelper.getLegendColor(c)


      val id = it.dataConfig.series.config.id

      // An absent key defaults to checked, the same default toggleGraph uses.
      val checkedState = checkedStates.get(id) ?: true

      x.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = checkedState

      val horizontalGuideline: Guideline = x.findViewById(R.id.horizontal_guideline)!!
      val textViewGraphName: TextView = x.findViewById(R.id.text_view_graph_name)!!
      val textViewStation: TextView = x.findViewById(R.id.text_view_station)!!



      // The station line is hidden, so the guideline sits at the bottom and a bias of 0.5 centres
      // the title vertically.
      horizontalGuideline.setGuidelinePercent(1f)

      val layoutParams1 =
        textViewGraphName.layoutParams as ConstraintLayout.LayoutParams
      layoutParams1.verticalBias = 0.5f
      textViewGraphName.layoutParams = layoutParams1
      textViewGraphName.text = GraphsPlotData.forecastTitle(id)
      textViewStation.visibility = View.GONE

      val parentView = x.findViewById<FrameLayout>(R.id.parent_legend)!!
      addLegendView(id, false, legendColor, parentView)

      val id2 = it.dataConfig.series.config.id

      // id2 is the same series id, so a tap flips the key used by the checkbox above.
      x.findViewById<View>(R.id.touch_area_view)!!.setOnClickListener { toggleGraph(id2, x) }


      if (n < insertDivider) {
        n++
        val view = View(itemView.context)
        view.setBackgroundColor(itemView.context.getColor(R.color.horizontal_line_color))
        binding.legendContainerView.addView(view, lineParams)
      }
    }



    observationalGraphs?.forEach {
      val x = LayoutInflater.from(itemView.context)
        .inflate(R.layout.view_default_graph_plot, null)

      x.id = View.generateViewId()
      val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)

      binding.legendContainerView.addView(x, params)


      c++
      val legendColor = graphHelper.getLegendColor(c)

      // An observational row requires the result to carry units. If units is null, this line
      // throws.
      val u: Units = units!!

      val key = "${it.provider.id}:${it.dataConfig.series.config.id}"

      val checkedState = checkedStates.get(key) ?: true
      x.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = checkedState

      val horizontalGuideline: Guideline = x.findViewById(R.id.horizontal_guideline)!!
      val textViewGraphName: TextView = x.findViewById(R.id.text_view_graph_name)!!
      val textViewStation: TextView = x.findViewById(R.id.text_view_station)!!


      // The row is split at half height: the title sits at the bottom of the top half (bias 1),
      // and the station line sits near the top of the lower part (bias 0.2).
      horizontalGuideline.setGuidelinePercent(0.5f)
      textViewStation.visibility = View.VISIBLE


      var layoutParams =
        textViewGraphName.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.verticalBias = 1f
      textViewGraphName.layoutParams = layoutParams
      textViewGraphName.text = GraphsPlotData.realTimeTitle(key)


      layoutParams =
        textViewStation.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.verticalBias = 0.2f
      textViewStation.layoutParams = layoutParams

      // When the distance text is non-empty, the station reads as the name, then " (", the
      // distance, the unit label and " away)". Otherwise it shows the bare name.
      val distString = it.provider.distance.toString()
      var stationName: String
      if (distString.isNotEmpty()) {
        stationName = it.provider.name + " (" + distString
        stationName += FormatUtils.getUnitLabel(
          itemView.context,
          u.distance.toString()
        ) + " away)"
        textViewStation.text = stationName
      } else {
        textViewStation.text = it.provider.name
      }

      val key2 = it.dataConfig.series.config.id
      val parentView = x.findViewById<FrameLayout>(R.id.parent_legend)!!
      // The legend style is chosen by series id alone, without the provider prefix, with the
      // observational flag set.
      addLegendView(key2, true, legendColor, parentView)

      val key3 = "${it.provider.id}:${it.dataConfig.series.config.id}"

      // key3 equals key, so the toggle uses the provider-qualified key.
      x.findViewById<View>(R.id.touch_area_view)!!.setOnClickListener { toggleGraph(key3, x) }



      if (n < insertDivider) {
        n++
        val view = View(itemView.context)
        view.setBackgroundColor(itemView.context.getColor(R.color.horizontal_line_color))
        binding.legendContainerView.addView(view, lineParams)
      }
    }

    binding.resetButton.visibility = if (isLocationTable) View.VISIBLE else View.GONE

      if (showLegends) {
        // Only when legends are shown and the default country code is not "AU": the 5-day button
        // is hidden and the segmented control is reset.
        if (DataFacade.instance.defaults.countryCode != "AU") {
          binding.dayFiveButton.visibility = View.GONE
          binding.segmentedControl.reset()
        }
      }




  }

   /**
    * The legend type depends on the series key and on the observational flag. Keys that no branch
    * names fall back to an observational line legend. For example, forecast "rainfall" gets
    * LegendViewForecast with both colors equal, while observational "rainfall" gets the tides
    * style with a fill of the same color at alpha 100 of 255.
    */
   private fun addLegendView(key: String, areObservationalGraphs: Boolean, legendColor: Int, parentView: FrameLayout) {

     var legendView: LegendView?
     val context = itemView.context


     when (key) {
       "temperature" -> {
         legendView = if (!areObservationalGraphs) {
           LegendViewForecast(context).apply {
             setPaintColor(
               legendColor,
               legendColor
             )
           }
         } else {
           LegendViewObservational(context).apply { setLineColor(legendColor) }
         }
       }
       "swell-height" ->
         legendView = LegendViewWind(context).apply { setPaintColor(legendColor, Color.WHITE) }
       "swell-period" ->
         legendView =
           LegendViewForecast(context).apply { setPaintColor(legendColor, legendColor) }
       "tides" -> {
         val fillColor = ColorUtils.setAlphaComponent(legendColor, 100)
         legendView = LegendViewTides(context).apply { setPaintColor(legendColor, fillColor) }
       }
       "wind" -> {
         legendView = if (areObservationalGraphs) {
           LegendViewObservational(context).apply { setLineColor(legendColor) }
         } else {
           LegendViewWind(context).apply { setPaintColor(legendColor, Color.WHITE) }
         }
       }
       "rainfall", "rainfallprobability" -> if (!areObservationalGraphs) {
         legendView =
           LegendViewForecast(context).apply { setPaintColor(legendColor, legendColor) }
       } else {
         val fillColor = ColorUtils.setAlphaComponent(legendColor, 100)
         legendView = LegendViewTides(context).apply { setPaintColor(legendColor, fillColor) }
       }
       "uv" -> legendView = LegendViewUV(context).apply { paintColor = legendColor }
       else -> {
         legendView = LegendViewObservational(context).apply { setLineColor(legendColor) }
       }
     }


     val layoutParams = FrameLayout.LayoutParams(
       FrameLayout.LayoutParams.MATCH_PARENT,
       FrameLayout.LayoutParams.WRAP_CONTENT
     )
     parentView.addView(legendView, layoutParams)

   }



  /**
   * Premium accounts forward the scroll start to the listener. Other accounts see the subscription
   * overlay instead.
   */
  override fun onScrollStart() {
    if (SubscriptionStatus.isPremiumAccount()) newGraphListener?.onScrollStart()
    else setOverlayVisible(true)
  }

  /**
   * For non-premium accounts, the overlay appears at scroll end only when needsRefresh is set.
   */
  override fun onScrollEnd() {
    if (SubscriptionStatus.isPremiumAccount()) newGraphListener?.onScrollEnd()
    else if (needsRefresh) {
      // show the subscription blocker
      setOverlayVisible(true)
    }
  }

  /**
   * Any scroll change hides the overlay, for every account type.
   */
  override fun onScrollChanged() {
    setOverlayVisible(false)
  }

   /**
    * This stores the four listeners, wires the card's buttons, resets the selection values shared
    * by every holder, and then asks the segment to select the current daysInView.
    */
   fun setListeners(graphs: iGraphs, segment: GraphSegment, touch: TouchEventListener?, listener: NewGraphListener?, jumpTo: JumpToDateListener?) {
    graphSegment = segment
    touchEventListener = touch
    newGraphListener = listener
    jumpToDateListener = jumpTo

    binding.weatherGraph.setGraphScrollListener(this)
    binding.superGraphsButton.setOnClickListener {
      // The pending graphs' ids joined with "|" (e.g. "3|7|9"); nothing is reported when none are
      // pending.
      if (pendingViews.isNotEmpty()) graphs.onGraphItemSelected(daysInView, pendingViews.joinToString("|") { (it as Graph).id })
    }
    binding.resetButton.setOnClickListener {
      val resetGraphsDialog = ResetGraphsDialog()
      resetGraphsDialog.listener = this
      // The dialog shows only when a FragmentActivity can be found from the view's context.
      itemView.context.findFragmentActivity()?.let {
        resetGraphsDialog.show(it.supportFragmentManager, "reset_dialog")
      }
    }
    binding.subscriptionBlock.learnMoreButton.setOnClickListener { graphs.onGraphClicked() }
    // These companion values are shared, so one holder's call resets them for all holders.
    sSelectionPending = false
    sDefaultDayView = -1

    segment.selectDays(daysInView)
  }

  /**
   * The segment is notified only when the day count actually changes. The graph's day count and
   * button state are updated on every call, including for ids not listed.
   */
  override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
    when (checkedId) {
      R.id.button_day_1 -> if (daysInView != 1) {
        daysInView = 1
        graphSegment?.setDays(daysInView)
      }
      R.id.button_day_3 -> if (daysInView != 3) {
        daysInView = 3
        graphSegment?.setDays(daysInView)
      }
      R.id.button_day_5 -> if (daysInView != 5) {
        daysInView = 5
        graphSegment?.setDays(daysInView)
      }
    }
    binding.weatherGraph.setDaysInView(daysInView)
    // The matching button is already checked, so setting it again does not re-enter this listener.
    updateDaySelection(true)
    setOverlayVisible(false)
  }

   fun setOverlayVisible(visible: Boolean) {
    // The subscription block's root view is the overlay, shown as VISIBLE or removed with GONE.
    binding.subscriptionBlock.rootView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Confirming the reset dialog reports a save to the listener.
   */
  override fun onConfirm() {
    newGraphListener?.onGraphSaved()
  }

  fun setChosenDate(userChosenDate: String) {
    binding.weatherGraph.setUserChosenDate(graphHelper.parseDate(userChosenDate))
  }

  /**
   * This posts the update task to the main thread, so it can be called from the io thread, as the
   * error path of loadGraphs does.
   */
  fun refreshOnMainThread() {
    AndroidSchedulers.mainThread().scheduleDirect(GraphViewUpdateTask(this, 4))
  }

  fun redrawOnMainThread() {
    AndroidSchedulers.mainThread().scheduleDirect(GraphViewUpdateTask(this, 1))
  }

  /**
   * Calls are synchronized on the holder. With updateGraph false, labels and buttons are still
   * refreshed and update(false) is called, but the overlay is left as it is.
   */
  @Synchronized
  fun updateDaySelection(updateGraph: Boolean) {
    with(binding) {
      genericGraphLabels.invalidate()
      when (daysInView) {
        // Any other day count leaves the buttons as they are.
        1 -> dayOneButton.isChecked = true
        3 -> dayThreeButton.isChecked = true
        5 -> dayFiveButton.isChecked = true
      }

      weatherGraph.update(updateGraph)
    }
    if (updateGraph) setOverlayVisible(false)
  }


  /**
   * These values are shared by every holder instance, including the tablet subclass.
   */
  companion object {
    /** Touches on any graph so far; only the first is reported as a tap. */
    @JvmField
    var touchCount = 0
    @JvmField
    var slideTracked = false
    @JvmField
    var sSelectionPending = false
    @JvmField
    var sDefaultDayView = -1

    /**
     * The check is true when the two maps hold at least 4 entries together. For example, 3
     * forecast and 1 observational give true, while 2 and 1 give false.
     */
    internal fun hasMinimumGraphs(
      forecastGraphs: LinkedHashMap<String, *>,
      observationalGraphs: LinkedHashMap<String, *>
    ) = forecastGraphs.size + observationalGraphs.size >= 4


    fun create(parent: ViewGroup): ViewHolderNewGraphs {
      // The layout is inflated with attachToRoot false, because RecyclerView attaches the item
      // view itself.
      val binding = RecyclerItemGraphNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ViewHolderNewGraphs(binding)
    }
  }
}
