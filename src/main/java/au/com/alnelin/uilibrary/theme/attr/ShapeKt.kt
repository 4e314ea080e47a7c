/*
 * Material 3 shapes that round small, medium and large components by 8, 12 and 16 dp.
 */
package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes: Shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
)
