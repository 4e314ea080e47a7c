/*
 * A full-width button whose height comes from the theme dimensions. It uses the accent colors, is
 * clipped to the small theme shape, shows its text through LinkText and forwards clicks unchanged.
 * The height, width and clip are chained after the caller's modifier.
 */
package au.com.alnelin.uilibrary.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import au.com.alnelin.uilibrary.theme.AppColors
import au.com.alnelin.uilibrary.theme.AppTheme

@Composable
fun AppButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(AppColors.accent, AppColors.textOnAccent),
        modifier = modifier
            .height(AppTheme.dimensions.buttonHeight)
            .fillMaxWidth(1f).clip(shape = MaterialTheme.shapes.small),
    ) {
        LinkText(text)
    }
}
