@file:JvmName("ThemeKt")

package au.com.alnelin.uilibrary.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import au.com.alnelin.uilibrary.theme.attr.CustomDimensions
import au.com.alnelin.uilibrary.theme.attr.CustomSpacing
import au.com.alnelin.uilibrary.theme.attr.CustomTextSize
import au.com.alnelin.uilibrary.theme.attr.Paddings

/**
 * Fixed colours of the library widgets: the accent with the text drawn on it, the secondary
 * colour of indicators and cursors, and the field background.
 */
object AppColors {
    val accent = Color(0xFF1565C0)
    val textOnAccent = Color.White
    val secondary = Color(0xFF1565C0)
    val background = Color.White
}

/**
 * Colours that follow the light or dark theme, read through AppTheme.colors, appColors or
 * themeColors.
 */
@Immutable
class ThemeColors(
    val primary: Color,
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val divider: Color,
    val textPrimary: Color = onSurface,
    val primaryTextColor: Color = onSurface,
    val cardBackground: Color = surface,
    val secondaryBackgroundColor: Color = surface,
    val buttonBackground: Color = primary,
    val buttonContent: Color = background,
    val promoButtonBackground: Color = Color(0xFFF2B705),
    val promoButtonContent: Color = Color(0xFF212121),
    val gold: Color = Color(0xFFD4A017),
    val weatherWarningBackground: Color = Color(0xFFAB6411),
    val rainAlertBackground: Color = Color(0xFF237CAE),
    val danger: Color = Color(0xFFC62828),
    val icon: Color = onSurface,
    val shadow: Color = Color(0x33000000),
    val accent: Color = primary,
    val topBarBackground: Color = primary,
    val buttonText: Color = buttonContent,
    val primaryText: Color = onSurface,
    val secondaryText: Color = Color(0xFF757575),
    val tabBackground: Color = surface,
    val secondaryButtonBackground: Color = surface,
    val screenBackground: Color = background,
    val toolbarBackground: Color = primary,
    val searchTextColor: Color = onSurface,
    val itemBackground: Color = surface,
    val itemText: Color = onSurface,
    val cursorColor: Color = primary,
    val success: Color = Color(0xFF2E7D32),
    val iconTint: Color = icon
)

@Immutable
class ThemeFontSizes(
    val small: TextUnit = 12.sp,
    val body: TextUnit = 14.sp,
    val subtitle: TextUnit = 16.sp
)

private val lightColors = ThemeColors(
    primary = Color(0xFF1565C0),
    background = Color.White,
    surface = Color(0xFFF2F2F2),
    onSurface = Color(0xFF212121),
    divider = Color(0xFFDDDDDD),
    buttonBackground = Color(0xFF4072D4),
    buttonContent = Color.Black
)

private val darkColors = ThemeColors(
    primary = Color(0xFF90CAF9),
    background = Color(0xFF121212),
    surface = Color(0xFF1E1E1E),
    onSurface = Color(0xFFEEEEEE),
    divider = Color(0xFF3A3A3A),
    buttonBackground = Color(0xFF1565C0),
    buttonContent = Color.White,
    weatherWarningBackground = Color(0xFF946F43),
    rainAlertBackground = Color(0xFF517B93)
)

private val LocalThemeColors = staticCompositionLocalOf { lightColors }

val appColors: ThemeColors
    @Composable
    @ReadOnlyComposable
    get() = LocalThemeColors.current

val themeColors: ThemeColors
    @Composable
    @ReadOnlyComposable
    get() = LocalThemeColors.current

@Composable
@ReadOnlyComposable
fun appColors() = appColors

@Composable
@ReadOnlyComposable
fun themeColors() = themeColors

@Composable
@ReadOnlyComposable
fun dimensions() = AppTheme.dimensions

@Composable
@ReadOnlyComposable
fun appDimensions() = AppTheme.dimensions

@Composable
@ReadOnlyComposable
fun appSpacing() = AppTheme.spacing

object AppTheme {
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalThemeColors.current

    val dimensions = CustomDimensions()

    val fontSizes = ThemeFontSizes()

    val paddings = Paddings()

    val spacing = CustomSpacing()

    val textSizes = CustomTextSize()
}

/**
 * Material theme of the Compose screens. With dynamicColor on Android 12 and later the Material
 * colours come from the wallpaper; the ThemeColors follow darkTheme only.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    CompositionLocalProvider(LocalThemeColors provides if (darkTheme) darkColors else lightColors) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
