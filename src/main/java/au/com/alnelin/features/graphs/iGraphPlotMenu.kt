package au.com.alnelin.features.graphs

/**
 * Interface for a class which provides call backs when a Plot is added or removed
 */
interface iGraphPlotMenu {

  /**
   * Each callback gets the one plot that changed, not the full set.
   */
  fun onPlotAdded(plot: GraphsPlotData.GraphPlot)
  fun onPlotRemoved(plot: GraphsPlotData.GraphPlot)
}
