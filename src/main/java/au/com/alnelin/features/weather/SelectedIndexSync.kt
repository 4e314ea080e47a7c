/*
 * Moves the page index to a target through applyPageIndex only when the target differs from
 * initialValue. The target is page 0 when resumeLabel is 0, otherwise selector(initialValue).
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableIntState

class SelectedIndexSync(
    private val resumeLabel: Int,
    private val initialValue: Int,
    private val selector: (Int) -> Int,
    private val isEnabled: Boolean,
    private val onChange: (pageIndex: Int) -> Unit,
    private val indexState: MutableIntState
) {

    suspend fun execute() {
        if (resumeLabel == 0) {
            if (initialValue != 0) {
                applyPageIndex(isEnabled, onChange, indexState, 0)
            }
        } else {
            // Example: initialValue 3 mapped to 5 applies 5; mapped to 3, nothing happens.
            val index = selector(initialValue)
            if (index != initialValue) {
                applyPageIndex(isEnabled, onChange, indexState, index)
            }
        }
    }
}
