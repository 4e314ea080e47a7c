/*
 * Lets the user enter a title when saving a configuration. onCreateView inflates the view binding.
 * onViewCreated picks the title, description and hint strings from the dialog type argument and
 * the country in DataFacade defaults, and fills in any existing title. It also wires the save and
 * cancel buttons to SaveConfigurationClickListener instances that receive this fragment. show adds
 * the fragment through its own transaction and logs, instead of throwing, if the host state is
 * already saved.
 */
package au.com.alnelin.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.databinding.FragmentSaveConfigurationDialogBinding
import au.com.alnelin.features.mapping.MappingFragment
import com.alnelin.api.client.Country
import timber.log.Timber
import unnamed.SaveConfigurationClickListener

class SaveConfigurationDialog : DialogFragment() {

    var mappingFragment: MappingFragment? = null
    var binding: FragmentSaveConfigurationDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSaveConfigurationDialogBinding.inflate(inflater, container, false)
        val root = binding?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches then do not close the dialog.
        isCancelable = false

        // A missing argument or type 0 selects the graph wording; any other value selects the map
        // wording.
        val saveDialogType = arguments?.getInt("extra_save_dialog_type") ?: 0
        val existingTitle = arguments?.getString("extra_existing_title")

        val title: String
        val desc: String
        val hint: String
        val country = DataFacade.instance.defaults.country
        // For example, type 1 with country us gives favorite_configuration_title_us,
        // map_save_configuration_description_us and map_configuration_title_hint. The title string
        // depends only on the country, not on the type.
        when (saveDialogType) {
            0 -> {
                title = if (country == Country.us)
                    getString(R.string.favorite_configuration_title_us)
                else
                    getString(R.string.favorite_configuration_title)

                desc = if (country == Country.us)
                    getString(R.string.graph_save_configuration_description_us)
                else
                    getString(R.string.graph_save_configuration_description)
                hint = getString(R.string.save_configuration_title_hint)
            }
            else -> {
                title = if (country == Country.us)
                    getString(R.string.favorite_configuration_title_us)
                else
                    getString(R.string.favorite_configuration_title)
                desc = if (country == Country.us)
                    getString(R.string.map_save_configuration_description_us)
                else
                    getString(R.string.map_save_configuration_description)
                hint = getString(R.string.map_configuration_title_hint)
            }
        }

        // binding is set in onCreateView, which runs before onViewCreated, so it is non-null here.
        binding!!.titleTextView.text = title
        binding!!.descriptionTextView.text = desc
        binding!!.textInputLayout.hint = hint

        existingTitle?.let {
            binding!!.enterTitleEditTextView.setText(it)
        }

        // Both buttons use the same listener class, told apart by the second argument.
        binding!!.saveButton.setOnClickListener(SaveConfigurationClickListener(this, 0))
        binding!!.cancelButton.setOnClickListener(SaveConfigurationClickListener(this, 1))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (illegalStateException: IllegalStateException) {
            Timber.d(illegalStateException)
        }
    }

    companion object
}
