/*
 * Declares an empty, final factory class for SubscriptionExpiryWorker that has no members.
 */
package au.com.alnelin.common.background;

public final class SubscriptionExpiryWorker_Factory {
}
