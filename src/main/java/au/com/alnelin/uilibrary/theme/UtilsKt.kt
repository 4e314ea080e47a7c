/*
 * Renders text in which chosen substrings become clickable links. Each key of tags is found in
 * text, styled with the given color, weight, decoration and size, and annotated under the "uri"
 * tag with its map value. On a tap, the annotation at the tapped offset is looked up and its value
 * is passed to onClick.
 */
package au.com.alnelin.uilibrary.theme

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Here style is the link color, not a TextStyle. onClick defaults to a no-op, so taps do nothing
 * unless a caller supplies one.
 */
@Composable
fun linkifiedText(
    modifier: Modifier,
    text: String,
    tags: Map<String, String>,
    baseStyle: TextStyle,
    style: Color,
    fontWeight: FontWeight?,
    textDecoration: TextDecoration,
    fontSize: TextUnit,
    onClick: (String) -> Unit = {}
) {

    // The link spans come before the whole-text size span. Both set the same fontSize, so linked
    // and plain text render at one size.
    val annotatedText = buildAnnotatedString {
        append(text)


        // Only the first occurrence of each key is linked, because indexOf returns the earliest
        // match. For example, key "here" in "click here or here" spans 6 to 10.
        tags.forEach{(annotation, tag) ->
            val start = text.indexOf(annotation)
            // A key absent from text gives start -1 and is skipped.
            if (start < 0) return@forEach
            val end = start + annotation.length
            addStyle(
                style = SpanStyle(
                    color = style,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    textDecoration = textDecoration
                ),
                start = start,
                end = end
            )
            // The annotation covers the same range as the styled span, so a tap on any styled
            // character maps back to this map value.
            addStringAnnotation(
                tag = "uri",
                annotation = tag, // this can be a URL or any other identifier
                start = start,
                end = end
            )
        }

        // Apply the base font size to the entire text
        addStyle(
            style = SpanStyle(
                color = Color.Unspecified,
                fontSize = fontSize
            ),
            start = 0,
            end = text.length
        )
    }

    val uriHandler: UriHandler = LocalUriHandler.current
    // Use ClickableText to handle link clicks
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = baseStyle,
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "uri", start = offset, end = offset)
                .firstOrNull()?.let {
                    // This is where you can handle the click.
                    onClick(it.item)
                }
        }
    )
}
