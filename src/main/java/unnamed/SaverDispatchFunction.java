/*
 * Gathers many small two-argument functions into one class and selects one by a kind code. Most
 * kinds are save steps that turn Compose text, geometry and component state into plain values or
 * lists for a SaverScope. Composite styles are saved field by field, each field through its own
 * saver in SaversKt or Savers_androidKt, and the results are collected with CollectionsKt.j;
 * single-value wrappers save just their number. The remaining kinds recompose a segmented button,
 * build serializers, pair weather results with locations or other values, or read sheet and swipe
 * state.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.weather.Weather;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

public final /* synthetic */ class SaverDispatchFunction implements Function2 {
    public final /* synthetic */ int kind;

    /**
     * The byte argument is not stored; the kind is kept as given, and any kind above 28 reaches
     * the swipe-to-dismiss case.
     */
    public /* synthetic */ SaverDispatchFunction(int i, byte b) {
        this.kind = i;
    }

    /**
     * Stores kind 20 whatever integer it receives, so every object built through this constructor
     * runs the segmented-button case.
     */
    public SaverDispatchFunction(int i) {
        this.kind = 20;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cases cast their arguments to the types they expect, so arguments of other types for
        // the stored kind throw ClassCastException.
        switch (this.kind) {
            case 0: {
                SaverScope scope = (SaverScope) obj;
                LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable) obj2;
                // Saves a clickable link as a two-element list: field a as stored, and field b
                // passed through the SaversKt.j saver.
                return CollectionsKt.j(new Object[]{clickable.a, SaversKt.save(clickable.b, SaversKt.j, scope)});
            }
            case 1: {
                SaverScope scope = (SaverScope) obj;
                TextUnitType unitType = (TextUnitType) obj2;
                long type = unitType.a;
                // Compares the packed unit value with two constants and maps a match to 0 or 1. A
                // value that matches neither is saved as Boolean.FALSE.
                return TextUnitType.a(type, 8589934592L) ? 0 : TextUnitType.a(type, 4294967296L) ? 1 : Boolean.FALSE;
            }
            case 2: {
                SaverScope scope = (SaverScope) obj;
                Offset offset = (Offset) obj2;
                // An offset whose packed coordinates are both NaN is saved as false
                return offset != null && Offset.c(offset.a, 9205357640488583168L) ? Boolean.FALSE : CollectionsKt.j(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.a & 4294967295L)))});
            }
            case 3: {
                SaverScope scope = (SaverScope) obj;
                LocaleList localeList = (LocaleList) obj2;
                List<Locale> list = localeList.a;
                // Saves each locale in list order through the SaversKt.B saver into a list
                // pre-sized to the locale count; an empty locale list saves as an empty list.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(SaversKt.save(list.get(i), SaversKt.B, scope));
                }
                return arrayList;
            }
            case 4: {
                SaverScope scope = (SaverScope) obj;
                Locale locale = (Locale) obj2;
                // A locale is saved as the language tag string returned by toLanguageTag on its
                // field a.
                return locale.a.toLanguageTag();
            }
            case 5: {
                SaverScope scope = (SaverScope) obj;
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                // Wraps the three raw fields in their value classes so that each can go through
                // its own saver (D, E, F). The result is a three-element list in alignment, trim,
                // mode order.
                return CollectionsKt.j(new Object[]{SaversKt.save(new LineHeightStyle.Alignment(lineHeightStyle.a), SaversKt.D, scope), SaversKt.save(new LineHeightStyle.Trim(lineHeightStyle.b), SaversKt.E, scope), SaversKt.save(new LineHeightStyle.Mode(lineHeightStyle.c), SaversKt.F, scope)});
            }
            // Alignment, trim and mode (kinds 6 to 8) each save only their single wrapped number,
            // boxed as a Float or an Integer.
            case 6: {
                SaverScope scope = (SaverScope) obj;
                LineHeightStyle.Alignment alignment = (LineHeightStyle.Alignment) obj2;
                return Float.valueOf(alignment.a);
            }
            case 7: {
                SaverScope scope = (SaverScope) obj;
                LineHeightStyle.Trim trim = (LineHeightStyle.Trim) obj2;
                return Integer.valueOf(trim.a);
            }
            case 8: {
                SaverScope scope = (SaverScope) obj;
                LineHeightStyle.Mode mode = (LineHeightStyle.Mode) obj2;
                return Integer.valueOf(mode.a);
            }
            // Verbatim and URL annotations (kinds 9 and 11) save just their field a, with no
            // nested saver.
            case 9: {
                SaverScope scope = (SaverScope) obj;
                VerbatimTtsAnnotation verbatimAnnotation = (VerbatimTtsAnnotation) obj2;
                return verbatimAnnotation.a;
            }
            case 10: {
                SaverScope scope = (SaverScope) obj;
                ParagraphStyle paragraphStyle = (ParagraphStyle) obj2;
                // Saves nine paragraph fields in a fixed order. The raw numeric fields a, b, c, g
                // and h are first wrapped in TextAlign, TextDirection, TextUnit, LineBreak and
                // Hyphens so that the matching saver accepts them, while the object fields pass
                // straight to their savers.
                return CollectionsKt.j(new Object[]{SaversKt.save(new TextAlign(paragraphStyle.a), SaversKt.s, scope), SaversKt.save(new TextDirection(paragraphStyle.b), SaversKt.t, scope), SaversKt.save(new TextUnit(paragraphStyle.c), SaversKt.x, scope), SaversKt.save(paragraphStyle.d, SaversKt.m, scope), SaversKt.save(paragraphStyle.e, Savers_androidKt.a, scope), SaversKt.save(paragraphStyle.f, SaversKt.C, scope), SaversKt.save(new LineBreak(paragraphStyle.g), Savers_androidKt.c, scope), SaversKt.save(new Hyphens(paragraphStyle.h), SaversKt.u, scope), SaversKt.save(paragraphStyle.i, Savers_androidKt.d, scope)});
            }
            case 11: {
                SaverScope scope = (SaverScope) obj;
                UrlAnnotation urlAnnotation = (UrlAnnotation) obj2;
                return urlAnnotation.a;
            }
            case 12: {
                SaverScope scope = (SaverScope) obj;
                SpanStyle spanStyle = (SpanStyle) obj2;
                // The foreground colour is read as a long and wrapped in Color for the colour
                // saver. The list has fourteen entries: the sixth is the constant -1 and the
                // seventh is field g, stored without a saver.
                long foreground = spanStyle.a.b();
                return CollectionsKt.j(new Object[]{SaversKt.save(new Color(foreground), SaversKt.r, scope), SaversKt.save(new TextUnit(spanStyle.b), SaversKt.x, scope), SaversKt.save(spanStyle.c, SaversKt.n, scope), SaversKt.save(spanStyle.d, SaversKt.v, scope), SaversKt.save(spanStyle.e, SaversKt.w, scope), -1, spanStyle.g, SaversKt.save(new TextUnit(spanStyle.h), SaversKt.x, scope), SaversKt.save(spanStyle.i, SaversKt.o, scope), SaversKt.save(spanStyle.j, SaversKt.l, scope), SaversKt.save(spanStyle.k, SaversKt.A, scope), SaversKt.save(new Color(spanStyle.l), SaversKt.r, scope), SaversKt.save(spanStyle.m, SaversKt.k, scope), SaversKt.save(spanStyle.n, SaversKt.q, scope)});
            }
            case 13: {
                SaverScope scope = (SaverScope) obj;
                TextLinkStyles linkStyles = (TextLinkStyles) obj2;
                // All four link style fields share the SaversKt.i saver and are saved in a, b, c,
                // d order.
                return CollectionsKt.j(new Object[]{SaversKt.save(linkStyles.a, SaversKt.i, scope), SaversKt.save(linkStyles.b, SaversKt.i, scope), SaversKt.save(linkStyles.c, SaversKt.i, scope), SaversKt.save(linkStyles.d, SaversKt.i, scope)});
            }
            case 14: {
                SaverScope scope = (SaverScope) obj;
                PlatformParagraphStyle platformStyle = (PlatformParagraphStyle) obj2;
                // Saves field a as stored, plus field b wrapped in EmojiSupportMatch so that
                // Savers_androidKt.b can save it.
                return CollectionsKt.j(new Object[]{platformStyle.a, SaversKt.save(new EmojiSupportMatch(platformStyle.b), Savers_androidKt.b, scope)});
            }
            // Emoji match, line break and linearity (kinds 15, 16 and 18) save only their wrapped
            // int.
            case 15: {
                SaverScope scope = (SaverScope) obj;
                EmojiSupportMatch emojiMatch = (EmojiSupportMatch) obj2;
                return Integer.valueOf(emojiMatch.a);
            }
            case 16: {
                SaverScope scope = (SaverScope) obj;
                LineBreak lineBreak = (LineBreak) obj2;
                return Integer.valueOf(lineBreak.a);
            }
            case 17: {
                SaverScope scope = (SaverScope) obj;
                TextMotion textMotion = (TextMotion) obj2;
                // Saves the linearity through its own saver and field b as a Boolean, giving a
                // two-element list.
                return CollectionsKt.j(new Object[]{SaversKt.save(new TextMotion.Linearity(textMotion.a), Savers_androidKt.e, scope), Boolean.valueOf(textMotion.b)});
            }
            case 18: {
                SaverScope scope = (SaverScope) obj;
                TextMotion.Linearity linearity = (TextMotion.Linearity) obj2;
                return Integer.valueOf(linearity.a);
            }
            case 19: {
                SaverScope scope = (SaverScope) obj;
                ScrollState scrollState = (ScrollState) obj2;
                // Saves only the int held by field a, which must be a SnapshotMutableIntStateImpl
                // for the cast to succeed.
                return Integer.valueOf(((SnapshotMutableIntStateImpl) scrollState.a).getIntValue());
            }
            case 20:
                // Only the composer argument is read, and the changed flags are built from 1
                // before the segmented button runs; the result is Unit.
                SegmentedButtonKt.a((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 and 22 both build from a KClass and a list, through
                // SerializersCacheKt.e and SerializersCacheKt.f respectively.
                return SerializersCacheKt.e((KClass) obj, (List) obj2);
            case 22:
                return SerializersCacheKt.f((KClass) obj, (List) obj2);
            case 23: {
                Map scopedSerializers = (Map) obj;
                List scopedList = (List) obj2;
                // Pairs the map and the list unchanged, in argument order.
                return new Pair(scopedSerializers, scopedList);
            }
            case 24: {
                Weather weather = (Weather) obj;
                Units units = (Units) obj2;
                // Builds a WeatherResult from the weather and units alone, passing false, false
                // and three nulls for the other fields.
                return new WeatherResult(weather, units, false, false, null, null, null, 124, null);
            }
            case 25: {
                SaverScope scope = (SaverScope) obj;
                SheetState sheetState = (SheetState) obj2;
                return sheetState.c();
            }
            case 26: {
                WeatherResult weatherResult = (WeatherResult) obj;
                Location location = (Location) obj2;
                // Kinds 26 and 27 pair the weather result with the second argument in argument
                // order; kind 28 returns the weather result itself.
                return new Pair(weatherResult, location);
            }
            case 27: {
                WeatherResult weatherResult = (WeatherResult) obj;
                Pair pair = (Pair) obj2;
                return new Pair(weatherResult, pair);
            }
            case 28: {
                WeatherResult weatherResult = (WeatherResult) obj;
                Location location = (Location) obj2;
                return weatherResult;
            }
            default: {
                SaverScope scope = (SaverScope) obj;
                SwipeToDismissBoxState swipeState = (SwipeToDismissBoxState) obj2;
                // Any kind above 28 lands here and saves the value read from the snapshot state at
                // swipeState.a.g, cast to SwipeToDismissBoxValue.
                return (SwipeToDismissBoxValue) ((SnapshotMutableStateImpl) swipeState.a.g).getValue();
            }
        }
    }
}
