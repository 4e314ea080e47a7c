/*
 * Provides three callbacks over one TextFieldSelectionManager, picked by mode. Mode 0 returns the
 * disposal object for a DisposableEffect. Mode 1 calls s(). Any other mode builds a rectangle
 * around the current selection from handle positions and line tops, then maps it through the given
 * LayoutCoordinates. Positions travel as packed longs, with x float bits in the high 32 bits and y
 * in the low 32. The selection likewise packs two ints into its halves.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionLambda implements Function1 {
    public final int mode;
    public final TextFieldSelectionManager selectionManager;

    public TextFieldSelectionLambda(TextFieldSelectionManager manager, int mode) {
       this.mode = mode;
       this.selectionManager = manager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
       int i = this.mode;
       TextFieldSelectionManager selectionManager = this.selectionManager;
       switch (i) {
          case 0:
             DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
             TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
             // The returned object holds this same manager instance.
             return new CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1(textFieldSelectionManager);
          case 1:
             Offset offset = (Offset) obj;
             // The offset is not consulted; every call leads to s() alone.
             selectionManager.s();
             return Unit.INSTANCE;
          default:
             LayoutCoordinates it = (LayoutCoordinates) obj;
             LegacyTextFieldState legacyTextFieldState = selectionManager.d;
             Rect zeroRect = Rect.e;
             Rect rect = zeroRect;
             // Rect.e remains the rect when there is no state or when state.p is true, and then
             // only the final mapping step applies.
             if (legacyTextFieldState != null) {
                if (legacyTextFieldState.p) {
                   legacyTextFieldState = null;
                }
                if (legacyTextFieldState != null) {
                   OffsetMapping offsetMapping = selectionManager.b;
                   long selection = selectionManager.o().b;
                   // The high and low 32-bit halves of the selection each pass through
                   // offsetMapping.b before serving as layout offsets.
                   int startOffset = offsetMapping.b((int) (selection >> 32));
                   int endOffset = selectionManager.b.b((int) (selectionManager.o().b & 0xffffffffL));
                   LegacyTextFieldState startState = selectionManager.d;
                   LayoutCoordinates startCoordinates;
                   // A missing state or missing coordinates gives 0L, which decodes below to x
                   // 0.0f and y 0.0f, since float bits 0 are 0.0f.
                   long startPosition = (startState == null || (startCoordinates = startState.c()) == null) ? 0L : startCoordinates.a0(selectionManager.m(true));
                   LegacyTextFieldState endState = selectionManager.d;
                   LayoutCoordinates endCoordinates;
                   long endPosition = (endState == null || (endCoordinates = endState.c()) == null) ? 0L : endCoordinates.a0(selectionManager.m(false));
                   LegacyTextFieldState startLineState = selectionManager.d;
                   float endLineTop = 0.0f;
                   LayoutCoordinates startLineCoordinates;
                   float startLineTop;
                   if (startLineState != null && (startLineCoordinates = startLineState.c()) != null) {
                      TextLayoutResultProxy startLayoutResult = legacyTextFieldState.d();
                      // With no layout result, the cursor top is taken as 0.0f.
                      float startCursorTop = startLayoutResult != null ? startLayoutResult.a.c(startOffset).b : 0.0f;
                      int zeroBits = Float.floatToRawIntBits(0.0f);
                      // y of the point (0, cursor top) in the target coordinates
                      startLineTop = Float.intBitsToFloat((int) (startLineCoordinates.a0(Float.floatToRawIntBits(startCursorTop) & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                   } else {
                      startLineTop = 0.0f;
                   }
                   LegacyTextFieldState endLineState = selectionManager.d;
                   if (endLineState != null) {
                      LayoutCoordinates endLineCoordinates = endLineState.c();
                      if (endLineCoordinates != null) {
                         TextLayoutResultProxy endLayoutResult = legacyTextFieldState.d();
                         float endCursorTop = endLayoutResult != null ? endLayoutResult.a.c(endOffset).b : 0.0f;
                         // Packed like the start line, with 0 high and endCursorTop low, keeping
                         // only the mapped y; without coordinates, endLineTop stays 0.0f.
                         endLineTop = Float.intBitsToFloat((int) (endLineCoordinates.a0((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(endCursorTop) & 0xffffffffL) & 0xffffffffL));
                      }
                   }
                   float startHandleCenterFromLeft = Float.intBitsToFloat((int) (startPosition >> 32));
                   float endHandleCenterFromLeft = Float.intBitsToFloat((int) (endPosition >> 32));
                   // Taking the min and max keeps the rect valid whichever handle sits further
                   // left; x values 40 and 10 give left 10 and right 40.
                   float left = Math.min(startHandleCenterFromLeft, endHandleCenterFromLeft);
                   float right = Math.max(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                   float top = Math.min(startLineTop, endLineTop);
                   float maxHandleY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)), Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                   // bottom reaches 25 times density below the lower handle, so density 2 and
                   // maxHandleY 60 give 110.
                   float bottom = legacyTextFieldState.a.g.getDensity() * 25.0f + maxHandleY;
                   rect = new Rect(left, top, right, bottom);
                }
             }
             LegacyTextFieldState currentState = selectionManager.d;
             // With no state or no coordinates the result is null, not Rect.e, even when a rect
             // was computed above.
             if (currentState != null) {
                LayoutCoordinates layoutCoordinates = currentState.c();
                if (layoutCoordinates != null) {
                   Rect visibleBounds = zeroRect;
                   // Both coordinates must pass d(); otherwise Rect.e is returned.
                   if (layoutCoordinates.d() && it.d()) {
                      long topLeft = rect.e();
                      // The rect's top-left goes through it.o against LayoutCoordinatesKt.c of
                      // layoutCoordinates, and rect.d() is reused unchanged.
                      visibleBounds = RectKt.a(it.o(LayoutCoordinatesKt.c(layoutCoordinates), topLeft), rect.d());
                   }
                   return visibleBounds;
                }
             }
             return null;
       }
    }
}
