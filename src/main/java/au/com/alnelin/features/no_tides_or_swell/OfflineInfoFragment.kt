/*
 * Shows an offline notice whose title and message depend on the hosting activity: swell texts
 * inside SwellActivity, tides texts in any other host. Its loadData asks the host to reload
 * through loadForecast or loadTidesScreen and passes notReloadAfterError on.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.alnelin.R
import au.com.alnelin.databinding.FragmentOfflineInfoBinding
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineInfoFragment : Hilt_OfflineInfoFragment<Any?>() {
    lateinit var binding: FragmentOfflineInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is attached to the view inflated here, so it must be set before
        // onViewCreated reads it.
        return inflater.inflate(R.layout.fragment_offline_info, container, false).apply {
            binding = FragmentOfflineInfoBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every host other than SwellActivity gets the tides texts, not only TidesActivity.
        if (activity is SwellActivity) {
            binding.titleText.text = getString(R.string.swell_offline_title_text)
            binding.messageText.text = getString(R.string.swell_offline_text)
        } else {
            binding.titleText.text = getString(R.string.tides_offline_title_text)
            binding.messageText.text = getString(R.string.tides_offline_text)
        }
    }

    override fun loadData(refresh: Boolean, notReloadAfterError: Boolean) {
        // In a host that is neither activity, nothing is reloaded.
        when (val activity = activity) {
            is SwellActivity -> activity.loadForecast(notReloadAfterError)
            is TidesActivity -> activity.loadTidesScreen(notReloadAfterError)
        }
    }

    companion object
}
