/*
 * Draw callback for Compose that, by classId, either draws content with a brush shape over it or
 * draws a scrollbar-style track and thumb driven by a ScrollState. firstValue and secondValue are
 * passed unchanged to the draw calls; in the default case the first goes to the track and the
 * second to the thumb. Sizes and corners are built by packing two floats into one long, the first
 * in the high 32 bits.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import au.com.alnelin.features.camera.PickersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DrawLambda implements Function1 {
   public final int classId;
   public final Object first;
   public final long firstValue;
   public final long secondValue;
   public final Object second;

   public DrawLambda(Object first, Object second, int classId, long firstValue, long secondValue) {
      this.classId = classId;
      this.first = first;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      int classId = this.classId;
      Object second = this.second;
      Object first = this.first;
      Object result;
      switch(classId) {
         case 0:
            Brush brush = (Brush)first;
            DrawStyle style = (DrawStyle)second;
            ContentDrawScope contentScope = (ContentDrawScope)arg;
            // Content is drawn before the brush shape, so the shape appears on top of it.
            contentScope.drawContent();
            DrawScope.K1(contentScope, brush, this.firstValue, this.secondValue, 0.0F, style, null, 0, 104);
            result = Unit.INSTANCE;
            break;
         default:
            ScrollState scrollState = (ScrollState)first;
            FloatState alphaState = (MutableFloatState)second;
            DrawScope scope = (DrawScope)arg;
            Typography typography = PickersKt.typography;
            scope.getClass();
            // Nothing is drawn when alphaState is zero or negative; a NaN value fails the <= test,
            // so it still draws.
            if (!(alphaState.getFloatValue() <= 0.0F)) {
               // track over the full size, then a thumb sized and offset by the scroll position
               float maxValue = ((SnapshotMutableIntStateImpl)scrollState.e).getIntValue();
               // maxValue is floored at 1 because progress divides by it; with scrollState.e at 0
               // it becomes 1 instead of producing a division by zero.
               if (maxValue < 1.0F) {
                  maxValue = 1.0F;
               }

               // The low 32 bits of scope.e() hold a float, called height below. Example: height
               // 100 and maxValue 300 give ratio 0.25 and thumbHeight 25; scrollState.a at 150
               // gives progress 0.5 and thumbOffset (100 - 25) * 0.5 = 37.5.
               float thumbRatio = Float.intBitsToFloat((int)(scope.e() & 4294967295L))
                     / (Float.intBitsToFloat((int)(scope.e() & 4294967295L)) + maxValue);
               float thumbHeight = Float.intBitsToFloat((int)(scope.e() & 4294967295L)) * thumbRatio;
               // coerceIn keeps progress within 0 to 1, so the thumb stays inside the track even
               // if scrollState.a exceeds maxValue.
               float progress = RangesKt.coerceIn(((SnapshotMutableIntStateImpl)scrollState.a).getIntValue() / maxValue, 0.0F, 1.0F);
               float thumbOffset = (Float.intBitsToFloat((int)(scope.e() & 4294967295L)) - thumbHeight) * progress;
               float width = Float.intBitsToFloat((int)(scope.e() >> 32));
               float height = Float.intBitsToFloat((int)(scope.e() & 4294967295L));
               // Packs width into the high 32 bits and height into the low 32; the mask stops a
               // negative int from sign-extending over the high half.
               long trackSize = (long)Float.floatToRawIntBits(width) << 32
                     | (long)Float.floatToRawIntBits(height) & 4294967295L;
               float trackCornerX = scope.P1(4.0F) / 2.0F;
               float trackCornerY = scope.P1(4.0F) / 2.0F;
               long trackCorner = (long)Float.floatToRawIntBits(trackCornerX) << 32
                     | (long)Float.floatToRawIntBits(trackCornerY) & 4294967295L;
               DrawScope.Y(scope, this.firstValue, 0L, trackSize, trackCorner, 242);
               long thumbTopLeft = (long)Float.floatToRawIntBits(0.0F) << 32
                     | (long)Float.floatToRawIntBits(thumbOffset) & 4294967295L;
               long thumbSize = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.e() >> 32))) << 32
                     | (long)Float.floatToRawIntBits(thumbHeight) & 4294967295L;
               float thumbCornerX = scope.P1(4.0F) / 2.0F;
               float thumbCornerY = scope.P1(4.0F) / 2.0F;
               long thumbCorner = (long)Float.floatToRawIntBits(thumbCornerX) << 32
                     | (long)Float.floatToRawIntBits(thumbCornerY) & 4294967295L;
               // The thumb is drawn after the track so it sits on top; its top-left has x 0 and y
               // thumbOffset.
               DrawScope.Y(scope, this.secondValue, thumbTopLeft, thumbSize, thumbCorner, 240);
            }

            result = Unit.INSTANCE;
         }

         return result;
      }
}
