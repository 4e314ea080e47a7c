/*
 * Shows a read-only debug screen built once in setupView, with five sections stacked inside
 * binding.parentContainer. Four sections read stored preference strings, and one reads
 * SubscriptionStatus.getDebugLogs(). Each section shows a banner line followed by its text. The
 * last section holds forecast graph logs and a button that overwrites the stored log with a
 * placeholder, then swaps in a freshly built copy of itself. preferenceService must be injected in
 * onCreate before setupView reads from it.
 */
package au.com.alnelin.features.settings.debuginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.databinding.FragmentDebugInfoBinding
import com.google.gson.Gson
import javax.inject.Inject

class DebugInfoFragment : AbstractFragment<BaseView>() {
    private var _binding: FragmentDebugInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentDebugInfoBinding
        get() = _binding!!

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var gson: Gson

    private lateinit var graphDataLogsView: View

    companion object {
        fun newInstance(): DebugInfoFragment {
            return DebugInfoFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated, because setupView reads
        // preferenceService.
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDebugInfoBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity?)?.supportActionBar?.title = "Debug info"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }


    /**
     * The order of addView calls sets the on-screen order. The graph section goes last, and its
     * clear button relies on that when it appends its replacement.
     */
    private fun setupView() {
        binding.parentContainer.addView(getDailyForecastAlarmInfoView())
        binding.parentContainer.addView(getSubscriptionExpiryTimberInfoView())
        binding.parentContainer.addView(getSubscriptionLogs())
        binding.parentContainer.addView(getPushNotificationDebugInfoView())
        graphDataLogsView = createGraphDataLogsView()
        binding.parentContainer.addView(graphDataLogsView)
    }

    private fun getDailyForecastAlarmInfoView(): View {
        val view = TextView(requireContext())
        view.layoutParams = getParams()
        val stringBuilder = StringBuilder()
        stringBuilder.append("====== DailyForecast Alarm logs =====\n\n")
        // If null comes back because nothing is stored, StringBuilder.append writes the text
        // "null" instead of leaving the section empty.
        val dailyForecastDebugInfo =
            preferenceService.getStringOrDefault("df_debug_info", null)
        stringBuilder.append(dailyForecastDebugInfo).append(" \n\n")
        view.text = stringBuilder
        // Passing null as the theme resolves the color without theme attributes.
        view.setTextColor(resources.getColor(R.color.text_color_debug_view,null))
        return view
    }

    private fun getParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun getSubscriptionExpiryTimberInfoView(): View {
        val view = TextView(requireContext())
        view.layoutParams = getParams()
        val stringBuilder = StringBuilder()
        stringBuilder.append("====== Subscription Expiry Timer logs =====\n\n")
        val subsExpiryTimberDebugInfo =
            preferenceService.getStringOrDefault("SubscriptionStatus", null)
        stringBuilder.append(subsExpiryTimberDebugInfo).append(" \n\n")
        view.text = stringBuilder
        view.setTextColor(resources.getColor(R.color.text_color_debug_view,null))
        return view
    }

    private fun getPushNotificationDebugInfoView(): View {
        val view = TextView(requireContext())
        view.layoutParams = getParams()
        val stringBuilder = StringBuilder()
        stringBuilder.append("====== Push notification logs =====\n\n")
        val pushNotificationDebugInfo =
            preferenceService.getStringOrDefault("push_notification_debug_info", null)
        stringBuilder.append(pushNotificationDebugInfo).append(" \n\n")
        view.text = stringBuilder
        view.setTextColor(resources.getColor(R.color.text_color_debug_view,null))
        return view
    }

    private fun getSubscriptionLogs(): View {
        val view = TextView(requireContext())
        view.layoutParams = getParams()
        val stringBuilder = StringBuilder()
        stringBuilder.append("====== Subscription Info =====\n\n")
        // Holds SubscriptionStatus.getDebugLogs() output; this is the only section not read from
        // preferenceService.
        val pushNotificationDebugInfo =
            SubscriptionStatus.getDebugLogs()
        stringBuilder.append(pushNotificationDebugInfo).append(" \n\n")
        view.text = stringBuilder
        view.setTextColor(resources.getColor(R.color.text_color_debug_view,null))
        return view
    }

    /**
     * Builds a vertical LinearLayout holding the log text and a clear button. A change is shown by
     * building a new layout, not by editing this one.
     */
    private fun createGraphDataLogsView(): View {
        val parentView = LinearLayout(requireContext())
        parentView.layoutParams = getParams()
        parentView.orientation = LinearLayout.VERTICAL
        val graphDataString =
            preferenceService.getStringOrDefault("graph_data_log", null)
        val textView = TextView(requireContext())
        val stringBuilder = StringBuilder()
        stringBuilder.append("====== Forecast Graph (Map Screen) logs =====\n\n")
        stringBuilder.append(graphDataString).append(" \n\n")
        textView.text = stringBuilder
        textView.setTextColor(resources.getColor(R.color.text_color_debug_view,null))
        val clearButton = AppCompatButton(requireContext())
        clearButton.text = "Clear Forecast Graph Logs"
        clearButton.setTextColor(ContextCompat.getColor(requireContext(),R.color.white,))
        clearButton.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary,
            )
        )
        // Overwrites the stored log with a placeholder, then builds a new section from the updated
        // preference and swaps it in for this one. The new section has its own button, so clearing
        // can repeat.
        clearButton.setOnClickListener {
            preferenceService.putString(
                "graph_data_log",
                "No Forecast Graph (Map Screen) logs yet!"
            )
            val newGraphDataLogsView = createGraphDataLogsView()
            // After setupView the parent is binding.parentContainer. addView appends, and because
            // this section is last its position is kept.
            val parentGroup = parentView.parent as ViewGroup
            parentGroup.removeView(parentView)
            parentGroup.addView(newGraphDataLogsView)
        }
        parentView.addView(textView)
        parentView.addView(clearButton)
        return parentView
    }


    /**
     * Content is built once in setupView, so reload requests leave the screen unchanged.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        //DO NOTHING
    }

}
