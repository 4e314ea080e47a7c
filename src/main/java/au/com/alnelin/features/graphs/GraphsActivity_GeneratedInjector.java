/*
 * Interface declaring one method, injectGraphsActivity, which takes the activity to inject.
 */
package au.com.alnelin.features.graphs;

public interface GraphsActivity_GeneratedInjector {
  void injectGraphsActivity(GraphsActivity graphsActivity);
}
