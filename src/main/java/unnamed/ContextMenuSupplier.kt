/*
 * Returns the text context menu's data (kind 0), its anchor rectangle (kind 1), or the raw
 * rectangle that kind 1 computes through (any other kind). Kinds 0 and 1 follow the same steps:
 * they take the provider's previous value, wrap a calculation in RefResultFunction together with a
 * fresh ObjectRef, and pass both to `e` on the provider's `e` field under the tag "dataBuilder" or
 * "positioner". They then read the answer back from the ref. Kind 1 builds a nested
 * ContextMenuSupplier of kind 2 as its calculation, so the rectangle is computed by the else
 * branch.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class ContextMenuSupplier(
    val toolbarProvider: AndroidTextContextMenuToolbarProvider,
    val dataProvider: TextContextMenuDataProvider,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val toolbarProvider = this.toolbarProvider
                val dataProvider = this.dataProvider
                val dataScope = toolbarProvider.e
                val oldData = toolbarProvider.f
                val calculation = DataProviderFunction(dataProvider, 8)
                // A new ref is made on each call, and the answer comes only through it; if
                // `result.a` is still null after `e` returns, the call throws
                // UninitializedPropertyAccessException.
                val result = Ref.ObjectRef<Any?>()

                dataScope.e("dataBuilder", oldData, RefResultFunction(4, result, calculation))
                val data = result.a
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return data as TextContextMenuData
            }
            1 -> {
                val toolbarProvider = this.toolbarProvider
                val dataProvider = this.dataProvider
                val positionScope = toolbarProvider.e
                val oldPosition = toolbarProvider.g
                // Kind 2 reuses the same two providers, so the positioner step runs this class's
                // else branch.
                val calculation = ContextMenuSupplier(
                    toolbarProvider,
                    dataProvider,
                    2
                )
                val result = Ref.ObjectRef<Any?>()
                positionScope.e("positioner", oldPosition, RefResultFunction(4, result, calculation))
                val position = result.a
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return position as Rect
            }
            else -> {
                // The coordinates come from calling the provider's `c` lambda; when `d()` is
                // false, takeIf gives null.
                val coordinates = (toolbarProvider.c.invoke() as LayoutCoordinates).takeIf { it.d() }
                // Null coordinates give Rect.e without calling the data provider; otherwise the
                // rectangle comes from Y1 on those coordinates combined via `j` with `a0(0L)`.
                return if (coordinates == null) Rect.e else dataProvider.Y1(coordinates).j(coordinates.a0(0L))
            }
        }
    }
}
