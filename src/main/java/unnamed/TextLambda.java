/*
 * Replays one UtilsKt.TextWithLinks call. The constructor captures the text, link map, style,
 * colours, font weight, decoration, link click callback, and the Compose changed and defaults
 * masks. invoke forwards them with the supplied Composer. The second invoke argument must be a
 * non-null Integer, but only its presence is checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import au.com.alnelin.uilibrary.theme.UtilsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final TextStyle textStyle;
    public final long textColor;
    public final FontWeight fontWeight;
    public final TextDecoration textDecoration;
    public final long linkColor;
    public final Function1 onLinkClick;
    public final int defaults;
    public final Modifier modifier;
    public final LinkedHashMap links;
    public final int changed;


    /**
     * The constructor's argument order (modifier, text, links, then style) matches the order
     * passed to TextWithLinks, although the field declarations list the members differently.
     */
    public TextLambda(Modifier modifier, String str, LinkedHashMap linkedHashMap, TextStyle textStyle, long textColor, FontWeight fontWeight, TextDecoration textDecoration, long linkColor, Function1 function1, int changed, int defaults) {
        this.modifier = modifier;
        this.text = str;
        this.links = linkedHashMap;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.fontWeight = fontWeight;
        this.textDecoration = textDecoration;
        this.linkColor = linkColor;
        this.onLinkClick = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed has bit 0 set and then goes through RecomposeScopeImplKt.updateChangedFlags, so
        // a stored 4 becomes 5 first. defaults is passed after it untouched.
        UtilsKt.TextWithLinks(this.modifier, this.text, this.links, this.textStyle, this.textColor, this.fontWeight, this.textDecoration, this.linkColor, this.onLinkClick, (Composer) obj, updatedChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
