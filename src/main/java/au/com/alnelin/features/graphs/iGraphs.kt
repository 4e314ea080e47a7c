package au.com.alnelin.features.graphs

/**
 * Passed to ViewHolderNewGraphs.setListeners and used by the card's super-graphs and subscribe
 * buttons.
 */
interface iGraphs {

  fun onGraphItemSelected(position: Int, graphId: String)

  fun onGraphsClosed()

  /** The graph card's subscribe button: screens open the subscription plans. */
  fun onGraphClicked() {}
}
