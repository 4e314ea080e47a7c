/*
 * Builds one Material 3 Typography from a font family of six font resources. It sets five text
 * styles and leaves every other style at the Typography defaults.
 */
package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import au.com.alnelin.uilibrary.R

/**
 * run evaluates once, when the top-level property is initialised, so the fonts and the family are
 * created a single time and shared by every style.
 */
val typography: Typography = run {
    val boldStyle = Font(R.font.roboto_bold, FontWeight.Bold)
    val mediumStyle = Font(R.font.roboto_medium, FontWeight.Medium)
    val blackStyle = Font(R.font.roboto_black, FontWeight.Black)
    // No weight is passed, so this font takes the Font default of FontWeight.Normal with normal
    // style. The italic font is also Normal weight but Italic style, so the family can tell the
    // two apart.
    val regularStyle = Font(R.font.roboto_regular)
    val lightStyle = Font(R.font.roboto_light, FontWeight.Light)
    val italicStyle = Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic)

    val fontFamily = FontFamily(
        fonts = java.util.Arrays.asList(
            regularStyle,
            lightStyle,
            italicStyle,
            mediumStyle,
            boldStyle,
            blackStyle
        )
    )

    // Only bodyLarge, labelLarge, labelSmall, bodySmall and titleLarge are set. The other styles
    // keep the library defaults and do not use this font family.
    Typography(
        // body
        bodyLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp
        ),
        labelLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.5.sp
        ),
        // label
        labelSmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 11.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.5.sp
        ),
        bodySmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.5.sp
        ),
        titleLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 22.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp
        ),
    )
}
