package au.com.alnelin.features.graphs

/**
 * Passed to ViewHolderNewGraphs.setListeners and used by the card's super-graphs and subscribe
 * buttons.
 */
interface iGraphs {

  fun onGraphItemSelected(position: Int, graphId: String)

  fun onGraphsClosed()
}
