package au.com.alnelin.features;

/**
 * Declares one method that receives a BootCompleteReceiver so its members can be injected.
 */
public interface BootCompleteReceiver_GeneratedInjector {
    void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver);
}
