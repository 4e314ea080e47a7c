/*
 * Handles clicks in SaveConfigurationDialog. Type 0 builds a SaveConfigurationResult from the
 * dialog's arguments and form, saves it through the mapping presenter's use case and repository,
 * then dismisses; any other type only dismisses. The repository call is subscribed on the io
 * scheduler and observed on the main thread. Its subscription is added to the presenter's dispose
 * bag.
 */
package unnamed

import android.view.View
import au.com.alnelin.R
import au.com.alnelin.common.dialogs.SaveConfigurationDialog
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.common.services.DataFacade
import com.alnelin.api.client.Country
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

public class SaveConfigurationClickListener(val dialog: SaveConfigurationDialog, val type: Int) : View.OnClickListener {
   override fun onClick(view: View) {
      when (type) {
         0 -> {
            val arguments = dialog.arguments
            // Missing arguments give null and a missing key gives -1; both end up as a null
            // validPosition.
            val position: Int? = if (arguments != null) arguments.getInt("extra_position", -1) else null
            val idArguments = dialog.arguments
            // Bundle.getInt returns 0 for an absent key, so whenever arguments exist a missing id
            // becomes 0, not null.
            val existingId: Int? = if (idArguments != null) idArguments.getInt("extra_existing_id") else null
            val title: String = dialog.binding!!.enterTitleEditTextView.text.toString()
            val checked = dialog.binding!!.includeLocationSwitch.isChecked
            val ids: String = dialog.arguments?.getString("extra_ids") ?: ""
            val names: String = dialog.arguments?.getString("extra_names") ?: ""
            // Only whether an existing title was supplied is recorded, not its text.
            val hasExistingTitle = dialog.arguments?.containsKey("extra_existing_title") ?: false
            // Example: position 3 stays 3, while -1 becomes null.
            val validPosition: Int? = if (position != null && position != -1) position else null
            val extras: String? = dialog.arguments?.getString("extra_extras", null)
            val result = SaveConfigurationResult(existingId, title, checked, ids, names, hasExistingTitle, validPosition, null, null, extras)
            val mappingFragment = dialog.mappingFragment
            // Without a mapping fragment nothing is saved, but the dialog is still dismissed
            // below.
            if (mappingFragment != null) {
               // An empty title is replaced by a default string, with a separate string when the
               // default country is US.
               if (title.length == 0) {
                  result.title = if (DataFacade.instance.defaults.country == Country.us) {
                     mappingFragment.getString(R.string.map_configuration_default_title_us)
                  } else {
                     mappingFragment.getString(R.string.map_configuration_default_title)
                  }
               }

               val presenter = mappingFragment.mappingPresenter
               val useCase = presenter.saveMapConfigurationUseCase
               val repository = useCase.databaseRepository
               // an existing configuration is updated, a new one is inserted
               val observable = (if (result.isUpdate) repository.saveMapConfig(useCase.buildMapConfiguration(result)) else repository.loadMapConfig(useCase.buildMapConfiguration(result)))
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               val saved = mappingFragment.getString(R.string.map_configuration_saved)
               // The success message is resolved before subscribing, and errors are only logged
               // with Timber.
               val disposable = observable.subscribe({ presenter.view?.showMessage(saved) }, { Timber.e(it) })
               presenter.disposeBag.disposables.add(disposable)
            }

            // Dismisses at once, without waiting for the save, because the subscription completes
            // asynchronously.
            dialog.dismiss()
         }
         else -> dialog.dismiss()
      }
   }
}
