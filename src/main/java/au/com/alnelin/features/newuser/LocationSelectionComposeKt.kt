/*
 * Draws a full-screen background with a centred logo and two full-width buttons stacked at the
 * bottom. The first button always calls onFirstAction. The second calls onSecondAction only while
 * enabled is true, and it uses fixed disabled colours otherwise. Both children share one Box, so
 * the button column overlays the logo area rather than pushing it.
 */
package au.com.alnelin.features.newuser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.AppTheme

@Composable
fun LocationSelectionButtons(
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    enabled: Boolean,
) {
    // Status-bar padding is applied before the background, so the background is drawn only below
    // the status bar.
    Box(modifier = Modifier
        .fillMaxSize()
        .statusBarsPadding()
        .background(color = AppTheme.colors.background, RectangleShape)) {
        // This inner Box fills the whole parent, so the logo is centred on the full area
        // regardless of the buttons' height.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(id = R.drawable.ic_alnelin_logo),
                contentDescription = null,
                modifier = Modifier.size(width = 100.dp, height = 80.dp),
                tint = Color.Unspecified
            )
        }

        // align places the column at the bottom centre of the outer Box, and the trailing padding
        // adds 16dp around both buttons.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.BottomCenter).padding(16.dp)) {
            // Zero content padding leaves the label's spacing to the fixed button height from the
            // theme.
            Button(
                onClick = onFirstAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.buttonHeight),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Unspecified),
                contentPadding = PaddingValues(0.dp),
                content = { Text(stringResource(R.string.splash_search_btn)) }
            )
            // This fixed 16dp gap separates the two buttons.
            Spacer(modifier = Modifier.height(16.dp))
            // Only this button responds to enabled; when it is false, the two colour literals
            // replace the unspecified container colour.
            Button(
                onClick = onSecondAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.buttonHeight),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Unspecified,
                    disabledContainerColor = Color(0xFF68BAF7),
                    disabledContentColor = Color(0xFF2D7FBD),
                ),
                contentPadding = PaddingValues(0.dp),
                content = { Text(stringResource(R.string.use_current_location)) }
            )
        }
    }
}
