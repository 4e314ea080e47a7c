package au.com.alnelin.features.graphs

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.graphs.GenericGraphLabels
import au.com.alnelin.common.listeners.GraphScrollListener
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.widget.GenericGraphFrameLayout
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.uilibrary.widgets.SegmentedGroup

/**
 * The older graph row that the per-feature graph holders extend: forecast and observational
 * toggles, station headers and the 1/3/5 day selector over one graph. ViewHolderNewGraphs does this
 * work for the screens today.
 */
open class ViewHolderGraphs protected constructor(protected val binding: RecyclerItemGraphBinding) : RecyclerView.ViewHolder(binding.root), RadioGroup.OnCheckedChangeListener, GraphScrollListener {

    /**
     * Only 1, 3 or 5 are ever assigned; 0 means no day button has been handled yet.
     */
    private var selectedDays = 0

    /** The graphs drawn, rebuilt by each subclass from its toggles. */
    protected val mGraphData: MutableList<Graph> = ArrayList()
    protected var mShowForecastGraph = true
    protected var mShowObservationGraph = true
    /** Rows that set this send a free user who scrolls to the end of the graph to the subscription offer. */
    protected var showWWPlusSubscriptionPopup = false
    protected var mJumpToDateListener: JumpToDateListener? = null
    private var isPremium = false

    // Fields of the ButterKnife binding (ViewHolderGraphs_ViewBinding)
    @JvmField var mGraphView: GenericGraph? = null
    @JvmField var genericGraphLabels: GenericGraphLabels? = null
    @JvmField var segmentedControl: SegmentedGroup? = null
    @JvmField var checkBoxForecast: CheckBox? = null
    @JvmField var legendViewForecast: FrameLayout? = null
    @JvmField var checkboxObservational: CheckBox? = null
    @JvmField var legendViewObservational: FrameLayout? = null
    @JvmField var radioButtonDay1: RadioButton? = null
    @JvmField var radioButtonDay3: RadioButton? = null
    @JvmField var radioButtonDay5: RadioButton? = null
    @JvmField var mGenericGraphFrameLayout: GenericGraphFrameLayout? = null
    @JvmField var textViewForecastHeader: TextView? = null
    @JvmField var textViewForecastStation: TextView? = null
    @JvmField var textViewObservationalHeader: TextView? = null
    @JvmField var textViewObservationalStation: TextView? = null
    @JvmField var textViewGraphType1: TextView? = null
    @JvmField var textViewGraphType2: TextView? = null
    @JvmField var dividerForContainer1: View? = null
    @JvmField var buttonSuperGraphs: ImageButton? = null
    @JvmField var guidelineForContainer1: Guideline? = null
    @JvmField var containerLayout1: ConstraintLayout? = null
    @JvmField var guidelineForContainer2: Guideline? = null
    @JvmField var containerLayout2: ConstraintLayout? = null
    @JvmField var parent_Container: ConstraintLayout? = null

    init {
        binding.segmentedControl.setOnCheckedChangeListener(this)
        binding.weatherGraph.setGraphScrollListener(this)
    }

    /** A null station hides the station line. */
    protected fun setForecastStationInfo(header: String, station: String?) {
        binding.tvFHeader.text = header
        binding.tvFStation.text = station
        binding.tvFStation.visibility = if (station == null) View.GONE else View.VISIBLE
    }

    protected fun setObservationalStationInfo(header: String, station: String?) {
        binding.textViewObservationalHeader.text = header
        binding.textViewObservationalStation.text = station
        binding.textViewObservationalStation.visibility = if (station == null) View.GONE else View.VISIBLE
    }

    /** Redraws labels and graph over the chosen days, as ViewHolderNewGraphs.updateDaySelection does. */
    protected fun updateGraph(animate: Boolean) {
        binding.genericGraphLabels.invalidate()
        if (selectedDays != 0) binding.weatherGraph.setDaysInView(selectedDays)
        binding.weatherGraph.update(animate)
    }

    protected fun checkForSubscription() {
        isPremium = SubscriptionStatus.isPremiumAccount()
    }

    /**
     * The graph reports a scroll into its end; a free user on a row that offers it is sent to the
     * jump-to-date entry, which offers the subscription.
     */
    override fun onScrollStart() {
        if (!isPremium && showWWPlusSubscriptionPopup) mJumpToDateListener?.jumpToDate(itemView)
    }

    override fun onScrollEnd() {

    }

    /**
     * Acts only when the checked button differs from the stored day count; ids other than the
     * three day buttons are ignored.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.button_day_1 -> if (selectedDays != 1) {
                selectedDays = 1
                updateGraph(true)
            }
            R.id.button_day_3 -> if (selectedDays != 3) {
                selectedDays = 3
                updateGraph(true)
            }
            R.id.button_day_5 -> if (selectedDays != 5) {
                selectedDays = 5
                updateGraph(true)
            }
        }
    }

    /** The older row has no subscription overlay to hide while the graph moves. */
    override fun onScrollChanged() {
    }
}
