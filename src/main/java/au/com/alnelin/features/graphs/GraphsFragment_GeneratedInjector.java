/*
 * Interface declaring one method, injectGraphsFragment, which takes the fragment to inject.
 */
package au.com.alnelin.features.graphs;

public interface GraphsFragment_GeneratedInjector {
  void injectGraphsFragment(GraphsFragment graphsFragment);
}
