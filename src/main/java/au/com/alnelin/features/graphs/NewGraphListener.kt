/*
 * Declares four callbacks: a graph type toggled by id, saving, and scroll start and end.
 */
package au.com.alnelin.features.graphs

interface NewGraphListener {
    fun onGraphAdded(typeId: String, checked: Boolean)
    fun onGraphSaved()
    fun onScrollStart()
    fun onScrollEnd()
}
