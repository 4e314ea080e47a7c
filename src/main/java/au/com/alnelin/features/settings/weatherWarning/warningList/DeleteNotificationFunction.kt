package au.com.alnelin.features.settings.weatherWarning.warningList

import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.model.warningnotification.Notification
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

 /**
  * Hides a notification by clearing is_invisible on its stored record and saving it, then reloads
  * the list on success.
  */
 class DeleteNotificationFunction(
    private val viewModel: WeatherWarningListViewModel
) : (Notification) -> Unit {

     override fun invoke(notification: Notification) {
         notification.let {
             // If no stored record has this id, Single.just receives null, which RxJava rejects.
             // The chain then goes to the error handler and the list is not reloaded.
             viewModel.databaseRepository.loadAllRecords()
                 .flatMap { allRecordsList -> Single.just(allRecordsList.firstOrNull { it.id == notification.id }?.apply { is_invisible = null }) }
                 .flatMap { deleteNotificationDatabaseModel -> viewModel.databaseRepository.saveInvisibleNotification(deleteNotificationDatabaseModel) }
                 .observeOn(viewModel.scheduler)
                 .subscribeOn(Schedulers.io())
                 .subscribe({
                     viewModel.loadWarnings()
                 }, {
                     it.printStackTrace()
                 }).disposedBy(viewModel.disposeBag)
         }
    }
}
