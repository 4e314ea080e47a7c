/*
 * Hosts the general settings list and relays its row events to GeneralPresenter. The presenter
 * stores preferences and sends loaded values back through onPreferenceLoaded into GeneralAdapter.
 * The dark mode choice is made in a single-choice dialog and handed to SettingsActivity. An
 * optional extra_option argument can open the tab order entry once, right after the list is set
 * up.
 */
package au.com.alnelin.features.settings.general

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.databinding.FragmentSettingsBinding
import au.com.alnelin.features.settings.settings.SettingsActivity
import java.util.Locale
import javax.inject.Inject

class GeneralFragment : AbstractFragment<GeneralAdapter.GeneralListClickListener>(), GeneralView,
    GeneralAdapter.GeneralListClickListener {
    companion object {
        private val TAG: String = GeneralFragment::class.java.simpleName
        private const val EXTRA_OPTION = "extra_option"

        /**
         * The argument bundle is set only for a non-null, non-empty option, so a plain instance
         * carries no deep link.
         */
        fun newInstance(extraOption : String?) : GeneralFragment {
            val fragment =  GeneralFragment()
            if (extraOption!= null && extraOption.isNotEmpty()) {
                val arguments = Bundle()
                arguments.putString(EXTRA_OPTION, extraOption)
                fragment.arguments = arguments
            }
            return fragment
        }
    }

    private var mAdapter: GeneralAdapter? = null

    @Inject
    lateinit var presenter: GeneralPresenter

    private var _binding: FragmentSettingsBinding? = null

    private val binding: FragmentSettingsBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached and the adapter created before loadPreference. That call
        // dereferences the view and calls back into mAdapter at once.
        presenter.view = this
        mAdapter = GeneralAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        presenter.loadPreference()
        // Runs after the list is set up, so a tab order deep link acts on a ready screen.
        checkForDeepLinkExtras()
    }

    private fun checkForDeepLinkExtras() {
        arguments?.getString(EXTRA_OPTION, null)?.let {
            navigateTo(it)
        }
    }

    /**
     * Matching lowercases the tag first, so "Tab-Order" also works. Values other than "tab-order"
     * do nothing. Every option is cleared afterwards, so a later onViewCreated does not act on it
     * again.
     */
    private fun navigateTo(tag: String) {
        when (tag.lowercase(Locale.getDefault())) {
            "tab-order" -> {
                onTabOrderClick()
            }
        }
        //remove extra
        arguments?.putString(EXTRA_OPTION, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching keeps the presenter from reaching this view after its binding is nulled.
        presenter.detachView()
        _binding = null
    }

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        //Nothing to do
    }

    override fun onLocationChangePromptSettingChanged(isEnabled: Boolean) {
        presenter.onLocationChangePromptSettingChanged(isEnabled)
    }

    override fun onLocationAlertCheckedChanged(isChecked: Boolean) {
        presenter.onLocationChangeAlertChanged(isChecked)

    }

    override fun onDarkModeSelected() {
        val items: Array<String> = resources.getStringArray(R.array.pref_dark_theme)
        val values: Array<String> = resources.getStringArray(R.array.pref_dark_theme_values)

        // The activity value is turned into a string, so a null activity or value becomes the text
        // "null". Like any unmatched string, it selects index 0.
        val checkedPosition: Int =
            getIndexOf("${(activity as SettingsActivity?)?.darkModePreferenceValue}", values)

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
            .setTitle(getString(R.string.pref_dark_theme_label))
            .setSingleChoiceItems(items, checkedPosition) { dialog, which ->
                (activity as SettingsActivity?)?.setDarkModeValue(values[which])
                // Picking an item saves values[which], the value at the same index as the chosen
                // label, and closes the dialog with no confirm step.
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.btn_cancel), null)
            .create()
        dialog.show()
    }

    /**
     * Case-insensitive linear search that returns the first matching index, or 0 when nothing
     * matches. For example, "B" in ["a","b"] gives 1, while "c" gives 0.
     */
    private fun getIndexOf(item : String, list: Array<String>) : Int {
        for (index in list.indices) {
            if (item.equals(list[index], ignoreCase = true)) {
                return index
            }
        }
        return 0
    }

    override fun onTabOrderClick() {
        // Forwards to the host listener when one is set, then records the tap through the
        // presenter.
        listener?.onTabOrderClick()
        presenter.onTabOrderClicked()
    }

    override fun onPreferenceLoaded(
        isLocationEnabled: Boolean,
        isLocationChangePromptEnabled: Boolean
    ) {
        // The adapter is null until onViewCreated creates it, and an update arriving before then
        // is dropped.
        mAdapter?.setData(isLocationEnabled, isLocationChangePromptEnabled)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.text_menu_general)
    }

    override fun onStart() {
        // The title is set both here and in onResume, so it is restored whenever the fragment
        // becomes visible again.
        super.onStart()
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.text_menu_general)
    }
}
