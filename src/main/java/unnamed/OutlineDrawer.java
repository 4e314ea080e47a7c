/*
 * Draws a bullet on an Android Canvas. It asks the span's Shape for an Outline at the stored size,
 * then renders it by kind: a generic path is translated and drawn, a rounded rectangle is drawn
 * directly or through a path, and a plain rectangle goes through drawRect. The bullet is
 * vertically centred on centerY and starts at offsetX. sign picks the layout direction and, for a
 * directly drawn rounded rectangle, which way the shape extends from offsetX. Returns Unit after
 * drawing, and null on the branches that draw nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutlineDrawer implements Function0 {
    public final CustomBulletSpan span;
    public final long size;
    /**
     * A positive value selects left-to-right; zero or a negative value selects right-to-left.
     */
    public final int sign;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float centerY;

    public OutlineDrawer(CustomBulletSpan span, long size, int sign, Canvas canvas, Paint paint, int offsetX, float centerY) {
        this.span = span;
        this.size = size;
        this.sign = sign;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.span;
        Shape shape = customBulletSpan.a;
        LayoutDirection direction = this.sign > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = customBulletSpan.d;
        Outline outline = shape.a(this.size, direction, density);
        float x = (float) this.offsetX;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float y = this.centerY;
        if (isGeneric) {
            // The save here is paired with the restore after drawPath, so the translation does not
            // leak into later drawing on the same canvas.
            canvas.save();
            Path path = ((Outline.Generic) outline).a;
            Rect bounds = path.getBounds();
            // This centres the path's height on centerY. With bounds.b of 2 and bounds.d of 10,
            // the height is 8, so the path is shifted to centerY minus 4.
            canvas.translate((float) x, (float) (y - ((bounds.d - bounds.b) / 2.0f)));
            if (!(path instanceof AndroidPath)) {
                MultiPurposeAdapter.throwUnsupported("Unable to obtain android.graphics.Path");
                return null;
            }
            canvas.drawPath(((AndroidPath) path).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect rect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.b(rect) is true, a single radius is used for every corner.
            // Otherwise the full rounded rect is added to a new AndroidPath and drawn.
            if (RoundRectKt.b(rect)) {
                long radii = rect.e;
                // rect.e packs two floats into a long. The high 32 bits are read as a float and
                // used as both the x and the y radius.
                float intBitsToFloat = Float.intBitsToFloat((int) (radii >> 32));
                // The height rect.a() is split evenly around centerY, and the width rect.b() is
                // multiplied by sign. With x 10, width 6 and sign -1, the right coordinate is 4.
                canvas.drawRoundRect((float) x, (float) (y - (rect.a() / 2.0f)), (float) (x + (rect.b() * this.sign)), (float) (y + (rect.a() / 2.0f)), intBitsToFloat, intBitsToFloat, paint);
            } else {
                AndroidPath path2 = AndroidPath_androidKt.a();
                Path.r(path2, rect);
                canvas.save();
                // The path's top is placed half its height above centerY; the x position is not
                // mirrored for sign here.
                canvas.translate((float) x, (float) (y - (rect.a() / 2.0f)));
                canvas.drawPath(path2.a, paint);
                canvas.restore();
            }
        } else if (outline instanceof Outline.Rectangle) {
            Rect rect2 = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect2.d - rect2.b) / 2.0f;
            // Half of rect2.d minus rect2.b sets the vertical extent around centerY. The right
            // coordinate comes from MiscHelpers.mapRangeFloat applied to rect2.c, rect2.a, sign
            // and x.
            canvas.drawRect((float) x, (float) (y - halfHeight), (float) MiscHelpers.mapRangeFloat(rect2.c, rect2.a, this.sign, x), (float) (y + halfHeight), paint);
        } else {
            // Any other Outline subtype reaches this branch, which calls this helper and returns
            // null without drawing.
            com.google.firebase.messaging.f.c();
            return null;
        }
        return Unit.INSTANCE;
    }
}
