/*
 * Empty injector interface that, unlike its siblings, declares no inject method.
 */
package au.com.alnelin.mediaupload;

public interface MediaUploadActivity_GeneratedInjector {
}
