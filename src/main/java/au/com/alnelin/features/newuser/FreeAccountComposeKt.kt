/*
 * Renders a vertically scrolling sign-up screen: a top gap sized by screen height, a logo, and a
 * promotional block that appears only while the authentication view model's email-flow flag is
 * false, then authentication controls wired to the three callbacks. The view model comes from the
 * current ViewModelStoreOwner, and its view state drives a progress indicator layered over the
 * column. buildHighlights turns the description and a comma-separated list of phrases into styled
 * text. It bolds each phrase at its first match after the previous match.
 */
@file:JvmName("FreeAccountComposeKt")

package au.com.alnelin.features.newuser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.features.promoFlow.AuthenticationContent
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.extensions.ScreenSizeInfo
import au.com.alnelin.uilibrary.extensions.SizeCategory
import au.com.alnelin.uilibrary.extensions.noRippleClickable
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.widgets.CircularProgressBar

@Composable
fun FreeAccountScreen(
    modifier: Modifier,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // checkNotNull throws IllegalStateException with this message when no owner is present in
    // composition, so the screen cannot run without a ViewModelStoreOwner.
    val authenticationViewModel = hiltViewModel<AuthenticationViewModel>(
        checkNotNull(
            LocalViewModelStoreOwner.current
        ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    )
    // Until the flow first emits, the value is false, so the promotional block is shown on the
    // first frame.
    val emailLoginScreenState by authenticationViewModel.emailFlowEventsFlow.collectAsState(initial = false)
    // The outer Box lets the progress bar, declared after the column, draw on top of it.
    Box {
        // Modifier order matters here: the background is applied before the inset padding, so it
        // also covers the status and navigation bar areas. Tapping empty space hides the keyboard
        // if a controller exists. Scrolling applies to the content inside the insets.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.background, shape = RectangleShape)
                .noRippleClickable { keyboardController?.hide() }
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            val configuration = LocalConfiguration.current
            val screenHeightDp = configuration.screenHeightDp
            val screenWidthDp = configuration.screenWidthDp
            // Size categories use breakpoints at 600dp and 840dp
            val screenSizeInfo = remember(screenHeightDp, screenWidthDp, 600, 840) {
                val heightCategory = when {
                    screenHeightDp < 600 -> SizeCategory.Small
                    screenHeightDp < 840 -> SizeCategory.Medium
                    else -> SizeCategory.Large
                }
                val widthCategory = when {
                    screenWidthDp < 600 -> SizeCategory.Small
                    screenWidthDp < 840 -> SizeCategory.Medium
                    else -> SizeCategory.Large
                }
                ScreenSizeInfo(screenHeightDp, screenWidthDp, heightCategory, widthCategory)
            }
            // Only the height category is used here; a 700dp-tall screen is Medium and gets a 36dp
            // gap.
            val spacerTop = when (screenSizeInfo.heightCategory) {
                SizeCategory.Small -> 24f
                SizeCategory.Medium -> 36f
                SizeCategory.Large -> 48f
            }
            Spacer(modifier = Modifier.height(spacerTop.dp))
            Icon(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .size(
                        width = 100.dp,
                        height = 80.dp,
                    ),
                tint = Color.Unspecified
            )
            // When the email-flow flag becomes true, the icon, subtitle and description are
            // dropped, and the authentication content moves up.
            if (!emailLoginScreenState) {
                Spacer(modifier = Modifier.height(40.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_multiple_devices),
                    contentDescription = "logo",
                    tint = Color.White
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.free_account_sub_title),
                    color = Color.Unspecified,
                    fontSize = AppTheme.fontSizes.subtitle,
                    fontWeight = FontWeight.Bold,
                )
                val description = stringResource(R.string.free_account_description)
                val highlighted = stringResource(R.string.free_Account_description_highlights)
                // Keyed on both strings, so the styled text is rebuilt only when either resource
                // string changes.
                val formatted = remember(description, highlighted) { buildHighlights(description, highlighted) }
                Text(
                    text = formatted,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.Unspecified,
                    fontSize = AppTheme.fontSizes.body,
                    textAlign = TextAlign.Center,
                )
            }
            // The weighted spacer with fill set to true claims leftover column height, placing the
            // authentication block below it.
            Spacer(modifier = Modifier.weight(1f, true))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
            ) {
                // The callbacks map in order: first to primary, second to secondary, third to
                // skip.
                AuthenticationContent(
                    onPrimaryClick = onFirstAction,
                    onSecondaryClick = onSecondAction,
                    onSkipClick = onThirdAction,
                    showLogo = true,
                    showBackButton = true
                )
            }
        }
        // Collecting as state makes the overlay recompose on each view-state change; only a
        // Loading state makes it visible.
        CircularProgressBar(
            visible = authenticationViewModel.mutableViewState.collectAsState().value is ViewStates.Loading
        )
    }
}

// Bolds each comma-separated highlight, searched in order and ignoring case
private fun buildHighlights(text: String, highlights: String): AnnotatedString {
    // Entries are trimmed and blanks dropped, so inputs like "a,,b " or a trailing comma yield
    // just "a" and "b".
    val words = highlights
        .split(',')
        .map { it.trim() }
        .filter { it.isNotEmpty() }

    // With no usable phrases, the description is returned unstyled.
    if (words.isEmpty()) return AnnotatedString(text)

    // The cursor only moves forward, so phrases are matched in list order, each after the end of
    // the previous match.
    return buildAnnotatedString {
        var cursor = 0

        words.forEach { word ->
            val startIndex = text.indexOf(word, cursor, ignoreCase = true)
            // A phrase that is not found ends the build: the rest of the text is appended plain,
            // and later phrases are not tried. For example, with "Watch on TV and phone" and
            // "phone, TV", phone ends at index 21, TV is not found after that, and TV stays plain.
            if (startIndex == -1) {
                append(text.substring(cursor))
                return@buildAnnotatedString
            }
            // The unstyled text between the previous match and this one is appended first.
            append(text.substring(cursor, startIndex))
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // The bolded text is taken from the source, so it keeps the source's casing even
                // though matching ignores case.
                append(text.substring(startIndex, startIndex + word.length))
            }
            // Later searches start after this match, so overlapping or repeated phrases never
            // reuse the same characters.
            cursor = startIndex + word.length
        }
        // The tail after the last match is appended; when the last match ends the text, nothing
        // more is added.
        if (cursor < text.length) append(text.substring(cursor))
    }
}
