/*
 * Runs as a WorkManager job that copies a content URI into a temporary cache file and starts an S3
 * upload of it, with the submitter's form fields attached as user metadata. Inputs come from
 * inputData under the companion's EXTRA_ keys. The TransferListener pushes progress, completion
 * and errors to LiveSubject.subject as UploadFileStatus values. It deletes the temporary file once
 * the transfer reaches COMPLETED or FAILED.
 */
package au.com.alnelin.mediaupload

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.security.WWSecrets
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

class FileUploadWorker @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val tag = "FileUploadWorker"

    override fun doWork(): Result {
        val accessIamUser = WWSecrets.mediaUploadProdAccessId
        val secretKey = WWSecrets.mediaUploadProdSecretKey
        val bucketName = WWSecrets.mediaUploadProdPath
        val region = WWSecrets.mediaUploadProdRegion

        val inputFilePath = inputData.getString(EXTRA_FILE_PATH)
        val name = inputData.getString(EXTRA_NAME)
        val email = inputData.getString(EXTRA_EMAIL)
        val phoneNumber = inputData.getString(EXTRA_NUMBER)
        val message = inputData.getString(EXTRA_MESSAGE)
        val xHandleMessage = inputData.getString(EXTRA_TWITTER_HANDLE)
        val instagramMessage = inputData.getString(EXTRA_INSTAGRAM_HANDLE)
        val s3Metadata = ObjectMetadata().apply {
            userMetadata = mapOf(
                "name" to name,
                "email" to email,
                "number" to phoneNumber,
                "message" to message,
                "x_handle" to xHandleMessage,
                "instagram_handle" to instagramMessage
            )
        }

        // Without a file path, nothing is read or uploaded and the work reports failure.
        if (inputFilePath != null) {
            val uri = Uri.parse(inputFilePath)
            // The extension comes from the resolver's MIME type, so image/jpeg gives jpg. The S3
            // key is the current epoch milliseconds, a dot and that extension, for example
            // 1234.jpg.
            val extension: String? = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(applicationContext.contentResolver.getType(uri))
            val timeStamp = System.currentTimeMillis().toString()
            val fileName = timeStamp + "." + extension
            val iStream = applicationContext.contentResolver.openInputStream(uri)
            val file = File.createTempFile(
                timeStamp,
                extension,
                applicationContext.cacheDir
            )  // Use applicationContext's cache directory
            val outputStream = FileOutputStream(file)
            // readBytes loads the whole stream into memory before writing it. If openInputStream
            // returned null, the !! throws here instead.
            outputStream.write(iStream!!.readBytes()) // Move file data from input stream to output stream
            iStream.close()
            outputStream.close()
            val credentials = BasicAWSCredentials(accessIamUser, secretKey)

            /** Configuration for the S3 client  */
            // property alnelin.upload.url, when set, replaces the S3 host (the local receiver, which takes
            // unsigned requests and needs no region).
            val endpoint = System.getProperty("alnelin.upload.url")
            // Regions.fromName must recognise the configured region string, or it throws before
            // any client is built.
            val s3Client = if (endpoint == null) AmazonS3Client(
                credentials,
                RegionUtils.getRegion(Regions.fromName(region).name)
            ) else AmazonS3Client(AnonymousAWSCredentials()).apply {
                setEndpoint(endpoint)
                // Path-style access puts the bucket in the URL path rather than the host name, so
                // the single override host serves every bucket.
                setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            }

            /** Add device network loss handler  */
            TransferNetworkLossHandler.getInstance(applicationContext)

            // Configuration for the S3 upload utility
            val transferUtility = TransferUtility.builder().context(applicationContext.applicationContext)
                .s3Client(s3Client).build()
            val transferObserver =
                transferUtility.upload(bucketName, fileName, file, s3Metadata, CannedAccessControlList.Private)
            transferObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    // Only COMPLETED and FAILED are acted on, and other states such as IN_PROGRESS
                    // are ignored. The reported URL is just bucket and key joined by a slash, for
                    // example bucket/1234.jpg.
                    if (state == TransferState.COMPLETED) {
                        Timber.tag(tag).d("COMPLETED")
                        val s3Url = "$bucketName/$fileName"
                        LiveSubject.subject.onNext(UploadFileStatus.Complete(s3Url))
                        file.delete()
                    } else if (state == TransferState.FAILED) {
                        // This branch emits no UploadFileStatus, so subscribers see errors only
                        // through onError.
                        Timber.tag(tag).d("FAILED")
                        file.delete()
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // Progress is a whole percentage: 512 of 2048 bytes gives 0.25 × 100 = 25.
                    // toInt truncates, so 99.9 reports 99.
                    LiveSubject.subject.onNext(
                        UploadFileStatus.FileStatus(
                            bytesCurrent.toDouble().div(bytesTotal.toDouble()).times(100).toInt()
                        )
                    )
                }

                override fun onError(id: Int, ex: Exception) {
                    Timber.tag(tag).e(ex.toString())
                    LiveSubject.subject.onNext(UploadFileStatus.Error(ex))
                }
            })

            // Success means the upload was handed to TransferUtility, and its outcome arrives
            // later through the listener.
            return Result.success()
        }

        return Result.failure()
    }

    /**
     * These are the keys the enqueuer must use in inputData. A missing key reads as null, and only
     * a missing EXTRA_FILE_PATH stops the upload.
     */
    companion object {
        const val EXTRA_FILE_PATH = "extra_file_path"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_EMAIL = "extra_email"
        const val EXTRA_NUMBER = "extra_number"
        const val EXTRA_MESSAGE = "extra_message"
        const val EXTRA_TWITTER_HANDLE = "extra_twitter_handle"
        const val EXTRA_INSTAGRAM_HANDLE = "extra_instagram_handle"
    }
}
