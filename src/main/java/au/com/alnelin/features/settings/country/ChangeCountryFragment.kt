/*
 * Shows a settings screen where the user picks a country from a list. onViewCreated attaches this
 * fragment to the presenter and builds the flag list. It then creates an adapter that starts with
 * the presenter's stored index checked. Tapping a row calls onCountryChanged, which opens a
 * confirmation dialog naming the old and new country. Confirming hands the choice to the
 * presenter, which calls showLoading and then onCountryChangedSuccessfully; that result is passed
 * on to the host listener. The presenter is injected in onCreate, so it must exist before
 * onViewCreated runs.
 */
package au.com.alnelin.features.settings.country

import android.app.ProgressDialog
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
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.databinding.FragmentChangeCountryBinding

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

class ChangeCountryFragment : AbstractFragment<ChangeCountryView>(), ChangeCountryView,
    ChangeCountryAdapter.ChangeCountryClickListeners {

    private var _binding: FragmentChangeCountryBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has set it.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var presenter: ChangeCountryPresenter

    /**
     * Read once when the fragment is constructed. Its order must match the flag order added in
     * onViewCreated and the stored index from the presenter.
     */
    private val mCountryList = DataFacade.getInstance().countryNames
    private val mCountryFlagResIdList = ArrayList<Int>()
    private var mProgressDialog: ProgressDialog? = null

    companion object {
        private val TAG = ChangeCountryFragment::class.java.simpleName

        fun newInstance(): ChangeCountryFragment {
            val args = Bundle()
            val fragment = ChangeCountryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fills the presenter field, which onViewCreated later assigns a view to.
        AlneLinApplication.instance.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangeCountryBinding.inflate(inflater, group, false)
        // The title is set only when hosted by an AppCompatActivity.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.setTitle("Change Country")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.view = this in onViewCreated.
        presenter.detachView()
    }

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.view = this
        // Flags are matched to mCountryList by position: index 0 gets the Australia flag, 1
        // England and 2 America.
        mCountryFlagResIdList.add(R.drawable.ic_flag_australia)
        mCountryFlagResIdList.add(R.drawable.ic_flag_england)
        mCountryFlagResIdList.add(R.drawable.ic_flag_america)
        val adapter =
            ChangeCountryAdapter(mCountryList, mCountryFlagResIdList, presenter.getActiveCountryIndex(), this)
        val layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            showProgressIndicator()
        } else {
            hideProgressIndicator()
        }
    }

    override fun onCountryChanged(country: String?) {
        Timber.tag(TAG).v("onCountryChanged($country)")
        // A null name is ignored. The "previous" name comes from the stored index: with a stored 0
        // and a tap on the second row, prev is mCountryList[0] and current is the tapped name.
        country?.let {
            showChangeCountryDialog(mCountryList[presenter.getActiveCountryIndex()], country)
        }
    }

    override fun onCountryChangedSuccessfully(selectedCountry: String) {
        (listener as ChangeCountryView?)?.onCountryChangedSuccessfully(selectedCountry)
    }

    //region progress dialog
    fun showProgressIndicator() {
        // Cancels any dialog already showing so that repeated showLoading(true) calls do not stack
        // dialogs.
        hideProgressIndicator()
        mProgressDialog = CommonUtils.showLoadingDialog(context)
    }

    fun hideProgressIndicator() {
        // The reference is kept after cancel, so a later call checks isShowing rather than null.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog!!.cancel()
        }
    }
    //endregion

    private fun showChangeCountryDialog(prev: String, current: String) {
        val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
        // The message format receives the previous country first and the new one second.
        val message =
            String.format(getString(R.string.settings_change_country_message), prev, current)
        val dialog = dialogBuilder.setTitle(getString(R.string.settings_change_country_title))
            .setMessage(message)
            .setPositiveButton(getString(R.string.btn_change)) { _, _ ->
                presenter.onCountryChanged(current)
            }
            .setNegativeButton(getString(R.string.btn_cancel), null)
            .create()
        dialog.show()
    }
}
