/*
 * A shared PublishSubject carries FileUploadWorker upload statuses, and late subscribers miss
 * earlier ones.
 */
package au.com.alnelin.mediaupload

import io.reactivex.rxjava3.subjects.PublishSubject

object LiveSubject {
    val subject: PublishSubject<UploadFileStatus> = PublishSubject.create()
}
