/*
 * Draws a favourites-list section title in upper case, bold, in the secondary text colour at the
 * theme's subtitle size, padded 16 dp at start and top and 4 dp below.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import au.com.alnelin.uilibrary.theme.appColors

@Composable
fun HeaderItem(title: String) {
    // Kotlin's uppercase() uses the invariant locale, so the device language does not change the
    // casing.
    Text(
        text = title.uppercase(),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleSmall.copy(color = appColors().secondaryText, fontSize = AppTheme.fontSizes.subtitle, fontWeight = FontWeight.Bold)
    )
}
