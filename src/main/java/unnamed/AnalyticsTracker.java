package unnamed;

/**
 * Screen analytics of the older location screen: a Trackable screen names itself for tracking.
 */
public interface AnalyticsTracker {

  interface Trackable {
    String getAnalyticsName();
  }
}
