package au.com.alnelin;

import android.content.Context;

import androidx.work.WorkerParameters;

import au.com.alnelin.mediaupload.FileUploadWorker;
import au.com.alnelin.mediaupload.FileUploadWorker_AssistedFactory;

/**
 * Assisted factory for FileUploadWorker. The worker takes only what WorkManager supplies.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7 implements FileUploadWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final FileUploadWorker create(Context context, WorkerParameters workerParameters) {
        FileUploadWorker worker = new FileUploadWorker(context, workerParameters);
        return worker;
    }
}
