package au.com.alnelin.features;

/**
 * Declares one method that receives a TimeChangedReceiver so its members can be injected.
 */
public interface TimeChangedReceiver_GeneratedInjector {
    void injectTimeChangedReceiver(TimeChangedReceiver timeChangedReceiver);
}
