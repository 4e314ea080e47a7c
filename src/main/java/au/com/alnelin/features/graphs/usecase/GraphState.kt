/*
 * Records why a graph load happened: GraphPlots replaces the graph on Initial or Refresh and
 * merges it on a scroll.
 */
package au.com.alnelin.features.graphs.usecase

enum class GraphState {
    Initial,
    LEFT_SCROLL,
    RIGHT_SCROLL,
    Refresh
}
