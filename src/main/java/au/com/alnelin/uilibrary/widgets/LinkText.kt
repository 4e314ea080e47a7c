package au.com.alnelin.uilibrary.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A button or link label in the current text style.
 */
@Composable
fun LinkText(text: String) {
    Text(text = text)
}
