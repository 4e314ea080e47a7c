/*
 * Empty Dagger module interface for FileUploadWorker that contributes no bindings.
 */
package au.com.alnelin.mediaupload;

@dagger.Module
public interface FileUploadWorker_HiltModule {
}
