/*
 * Holds one of two function bodies, selected by kind. Kind 0 draws an outline ring into a
 * DrawScope; kind 1 forwards a frame time to an animation scope's h call. Each constructor sets
 * kind and fills the same six fields, whose names suit kind 0. Kind 1 stores a reference, an
 * animation, a state and a callback in them instead. invoke casts the fields back according to
 * kind, so their contents must match the constructor that set it.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.h
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Ref

public class OutlineDrawBlock : Function1<Any?, Unit> {
  @JvmField
  val kind: Int

  @JvmField
  val target: Any?

  @JvmField
  val strokeWidth: Float

  @JvmField
  val outline: Any?

  @JvmField
  val brush: Any?

  @JvmField
  val path: Any?

  public constructor(
    target: Rect,
    outline: Outline.Generic,
    brush: Brush,
    strokeWidth: Float,
    path: Path
  ) {
    this.kind = 0
    this.target = target
    this.outline = outline
    this.brush = brush
    this.strokeWidth = strokeWidth
    this.path = path
  }

  public constructor(
    target: Ref.ObjectRef<*>,
    strokeWidth: Float,
    outline: Animation<*, *>,
    brush: AnimationState<*, *>,
    path: Function1<*, Unit>
  ) {
    this.kind = 1
    this.target = target
    this.strokeWidth = strokeWidth
    this.outline = outline
    this.brush = brush
    this.path = path
  }

  public override fun invoke(p: Any?) {
    when(this.kind) {
      0 -> {
       p as DrawScope
        val target = this.target as Rect
        val outline = this.outline as Outline.Generic
        val brush = this.brush as Brush
        val strokeWidth = this.strokeWidth
        val path = this.path as Path
        // The canvas is shifted so the rect's top-left corner becomes the origin; for example,
        // left 10 and top 20 give a shift of (-10, -20). The outer finally undoes the shift even
        // if drawing throws.
        val tx = -target.left
        val ty = -target.top
        p.drawContext.transform.translate(tx, ty)
        try {
          // Draws the stroke at double width, then clears a slightly enlarged copy of the path over it.
          p.drawPath(outline.path, brush, style = Stroke(strokeWidth * 2))
          // The enlargement is one pixel in total per axis. For a width of 200, the factor is
          // 201/200 = 1.005, about half a pixel on each side of the centre. A zero width or height
          // gives an infinite or NaN scale.
          val scaleX = (p.size.width + 1) / p.size.width
          val scaleY = (p.size.height + 1) /
              p.size.height
          val pivot = p.center
          val drawContext = p.drawContext
          val previousSize = drawContext.size
          // Saving and restoring the canvas keeps the scale local to the clear pass, and the
          // draw-context size is put back as well. If path traces the same shape as outline.path,
          // the clear pass removes the inner half of the double-width stroke. That leaves a ring
          // strokeWidth wide outside the shape.
          drawContext.canvas.save()
          try {
            drawContext.transform.scale(scaleX, scaleY, pivot)
            p.drawPath(path, brush, blendMode = BlendMode.Clear)
          } finally {
            drawContext.canvas.restore()
            drawContext.size = previousSize
          }
        } finally {
          p.drawContext.transform.translate(-tx, -ty)
        }
      }
      else -> {
       val target = this.target as Ref.ObjectRef<AnimationScope<Any?, AnimationVector>>
        val strokeWidth = this.strokeWidth
        val outline = this.outline as Animation<Any?, AnimationVector>
        val brush = this.brush as AnimationState<Any?, AnimationVector>
        val path = this.path as Function1<AnimationScope<Any?, AnimationVector>, Unit>
        // This call requires p to be a Long and target.element to be set already; otherwise the
        // cast or dereference throws.
        target.element.h(p as Long, strokeWidth, outline, brush, path)
      }
    }
  }
}
