/*
 * Declares an empty Dagger module interface for SubscriptionExpiryWorker that holds no bindings.
 */
package au.com.alnelin.common.background;

@dagger.Module
public interface SubscriptionExpiryWorker_HiltModule {
}
