package au.com.alnelin.features.graphs

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.DefaultGraphConfiguration
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.repository.IDatabaseRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Handles user saving a graph configuration as default or not
 */
class SaveGraphConfigurationUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val locationProvider: LocationProvider,
    private val preferenceService: PreferenceService
) :
    RxUseCase<SaveConfigurationResult?, List<String>> {
    /**
     * Handle saving configuration
     *
     * @param dialogResult the graph configuration and input data from user
     * @return an Observable that notifies when all save operations have completed
     */
    fun saveConfiguration(dialogResult: SaveConfigurationResult?): Observable<*> {
        // The parameter is nullable to fit RxUseCase, but a null result throws
        // IllegalArgumentException here before any preference or repository work starts.
        requireNotNull(dialogResult)
        val isUpdate = dialogResult.isUpdate
        val defaultIdInput = dialogResult.position
        val previousDefaultName = dialogResult.removedDefaultGraphScreenName
        val newDefaultName = dialogResult.defaultGraphScreenName
        // Names of default screens whose configuration must be reloaded; this list is what the
        // returned Observable emits.
        val defaultsToResetToLoad = ArrayList<String>()


        // configuration object to save to repository
        val graphConfiguration = GraphConfiguration(
            dialogResult.existingId,
            if (dialogResult.includeLocation) locationProvider.currentLocation?.id else null,
            if (dialogResult.includeLocation) locationProvider.currentLocation?.name else null,
            dialogResult.title ?: "",
            dialogResult.ids,
            dialogResult.names,
            // ignore passed in default-id when it is unset (-1)
            if (defaultIdInput != null && defaultIdInput != -1) defaultIdInput else null,
            dialogResult.defaultGraphScreenName
        )

        // if replacing old default graph screen, then remove old default graph preferences, and get config associated with old default screen
        val oldDefaultLoad: Single<*> =
            if (previousDefaultName?.isNotEmpty() == true) {
                // Runs now, while saveConfiguration is called, not when the result is subscribed,
                // so the preference is gone even if the save later fails.
                defaultsToResetToLoad.add(previousDefaultName)
                preferenceService.remove(DefaultGraphs.defaultGraphsKey(previousDefaultName))
                databaseRepository.clearGraphConfigsForScreen(previousDefaultName)
            } else {
                // Placeholder so the flatMap chain below always has a step, whether or not an old
                // default exists.
                Single.just(false)
            }

        // if creating a new default screen, and default screen name not empty/null, then update default graph preferences
        val newConfigLoad: Single<*> =
            if (!newDefaultName.isNullOrEmpty()) {
                // Like the removal above, these writes run at call time, before any repository
                // Single completes.
                preferenceService.putString(
                    DefaultGraphs.defaultGraphsKey(newDefaultName),
                    newDefaultName
                )
                preferenceService.putBoolean(
                    DefaultGraphs.defaultGraphsChangedKey(newDefaultName),
                    true
                )

                // does not require config reset if it is a new saved screen
                if (defaultsToResetToLoad.contains(newDefaultName)) {
                    defaultsToResetToLoad.remove(newDefaultName)
                }

                // prepare new default graph config for saving to repo
                val defaultConfiguration = DefaultGraphConfiguration(
                    dialogResult.existingId,
                    newDefaultName,
                    locationProvider.currentLocation?.id ?: -1,
                    locationProvider.currentLocation?.name,
                    dialogResult.title ?: "",
                    dialogResult.ids,
                    dialogResult.names,
                    if (defaultIdInput == -1) null else defaultIdInput
                )
                // An update writes with saveDefaultGraphConfig; a new screen uses
                // loadDefaultGraphConfig.
                if (isUpdate) {
                    databaseRepository.saveDefaultGraphConfig(defaultConfiguration)
                } else {
                    databaseRepository.loadDefaultGraphConfig(defaultConfiguration)
                }
            } else {
                Single.just(false)
            }

        val saveConfiguration =
            if (isUpdate) {
                databaseRepository.saveGraphConfig(graphConfiguration)
            } else {
                databaseRepository.insertGraphConfig(graphConfiguration)
            }

        // save graph config, then perform any previous/default removal tasks, and then any default update/insert
        // tasks, before returning the details of which config needs to be reloaded with which default graph preference
        return saveConfiguration
            .flatMap {
                oldDefaultLoad
            }.flatMap {
                newConfigLoad
            }.flatMap {
                // Emits the same list instance that was filled while building the steps.
                Single.just(defaultsToResetToLoad)
            }.subscribeOn(Schedulers.io())
            .toObservable()
    }
}
