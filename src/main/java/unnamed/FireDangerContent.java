/*
 * Draws a fire danger rating card with Jetpack Compose, and also acts as the lambda that calls the
 * tablet composable again. With id 0, invoke builds a column that holds a meter, then a row with a
 * title and a coloured level label, then an advice line. The meter position comes from the rating
 * value, while the label colour and advice text come from the danger level. With id 1, invoke
 * calls FireDangerRatingTablet with the same level and rating. The constructor used fixes the id,
 * and Compose passes the Composer and an Integer of changed flags as invoke's two arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.features.weather.FireDangerLevel;
import au.com.alnelin.features.weather.FireDangerRatingTabletViewKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.theme.attr.CustomTextSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Both data fields are captured at construction and never change, so every recomposition redraws
 * from the same inputs.
 */
public final class FireDangerContent implements Function2 {
    public final int id;
    /**
     * The raw rating number; only the meter position depends on it.
     */
    public final int ratingValue;
    public final FireDangerLevel level;

    /**
     * Content constructor: sets id 0, so invoke draws the card.
     */
    public FireDangerContent(int ratingValue, FireDangerLevel level) {
        this.id = 0;
        this.ratingValue = ratingValue;
        this.level = level;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        int i3 = this.ratingValue;
        FireDangerLevel dangerLevel = this.level;
        switch (kind) {
            case 0: {
                int resId;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                Modifier.Companion companion = Modifier.Companion;
                // The low two bits of the changed flags decide whether this call must do work.
                // When they allow skipping, the else branch calls skipToGroupEnd and keeps the
                // output from the last composition.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier sized = SizeKt.w(companion, null, 3);
                    Modifier background = BackgroundKt.b(sized, ThemeKt.colors(composer).background, RectangleShapeKt.a);

                    ThemeKt.dimensions(composer).getClass();
                    Modifier padded = PaddingKt.j(background, 0.0f, 18.0f, 0.0f, 0.0f, 13);

                    Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.e;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(horizontalOrVertical, horizontal, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.d(composer, padded);

                    ComposeUiNode.y1.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // A layout node can be emitted only when the composer has an applier. Without
                    // one, the code calls ComposablesKt.b and throws before touching the node
                    // tree.
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // On first composition (inserting) a layout node is created with the
                    // ComposeUiNode constructor; on recomposition the existing node is reused. The
                    // Updater calls that follow pass the measure policy, composition locals, key
                    // hash and modifier to their setters. This column stays open until the last
                    // endNode, so the meter, spacers, row and advice text are all its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.f;
                    Updater.d(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.j;
                    Updater.d(composer, Integer.valueOf(keyHash), setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.k;
                    Updater.c(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, materialized, setModifier);

                    // Maps the rating value onto the 0..100 scale of the meter
                    int meterValue = 0;
                    // Ratings below 12, negatives included, leave the meter at 0. From 12 to 23
                    // the value drops by 11, so 12 gives 1 and 23 gives 12. From 24 to 49 it rises
                    // by 1, so 24 gives 25 and 49 gives 50. Values from 50 to 99 go through
                    // MiscHelpers.scaleIntRange, and 100 or more is pinned to 100.
                    if (i3 >= 12) {
                        if (12 <= i3 && i3 < 24) {
                            meterValue = i3 - 11;
                        } else if (24 <= i3 && i3 < 50) {
                            meterValue = i3 + 1;
                        } else {
                            meterValue = 100;
                            if (50 <= i3 && i3 < 100) {
                                meterValue = MiscHelpers.scaleIntRange(i3, 50, 2, 51);
                            }
                        }
                    }

                    // Nothing from these dimension lookups is used. The spacing comes from the
                    // literal gap of 8 and the literal 4 passed to PaddingKt.i.
                    ThemeKt.dimensions(composer).getClass();
                    float gap = 8;
                    ThemeKt.dimensions(composer).getClass();
                    ThemeKt.dimensions(composer).getClass();
                    ThemeKt.dimensions(composer).getClass();

                    Modifier paddedMeter = PaddingKt.i(companion, gap, gap, 4, gap);
                    Modifier fullWidth = SizeKt.f(paddedMeter, 1.0f);
                    Modifier meterModifier = SizeKt.c(fullWidth, 1.0f);

                    // The meter gets the mapped value and the theme's primary text colour. It is
                    // aligned with the same horizontal alignment that the column uses.
                    FireDangerMeterKt.drawFireDangerMeter(ColumnScopeInstance.a.b(meterModifier, horizontal), meterValue, 0.0f, 0.0f, 0.0f, ThemeKt.colors(composer).textPrimary, composer, 48, 56);

                    ThemeKt.dimensions(composer).getClass();
                    SpacerKt.a(composer, SizeKt.h(companion, gap));

                    // Second node: a row that holds the title and the level label. It reuses the
                    // node constructor and setters captured for the column, since both are plain
                    // layout nodes.
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontalOrVertical, Alignment.Companion.k, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.d(composer, companion);

                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy);
                    Updater.d(composer, rowLocalMap, setLocalMap);
                    // Here the key hash and node init go through MiscHelpers instead of the
                    // separate Updater calls used for the column.
                    MiscHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.d(composer, rowModifier, setModifier);

                    String title = StringResources_androidKt.stringResource(au.com.alnelin.R.string.str_fire_danger_ratings, composer, 0);
                    long titleColor = ThemeKt.colors(composer).textPrimary;
                    FontWeight fontWeight = FontWeight.j;
                    ThemeKt.dimensions(composer).getClass();
                    ThemeKt.dimensions(composer).getClass();

                    // Title text comes from the fire danger ratings string resource and is drawn
                    // in the primary text colour.
                    TextKt.b(title, PaddingKt.j(companion, 16.0f, 0.0f, gap, 0.0f, 10), titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072);

                    String name = dangerLevel.name();
                    // The label is built from the enum constant's name, passed through StringsKt.J
                    // once for underscore and once for hyphen.
                    String levelText = StringsKt.J(StringsKt.J(name, "_", " "), "-", " ");
                    int[] switchMap = FireDangerRatingTabletViewKt.WhenMappings.$SwitchMap$au$com$alnelin$features$weather$FireDangerLevel;

                    long levelColor;
                    // The WhenMappings table turns the enum ordinal into cases 1 to 5, so the
                    // choice does not depend on the order in which the enum is declared. Each
                    // branch reads its theme colour inside its own replace group with a distinct
                    // key, which lets Compose track which branch ran across recompositions.
                    switch (switchMap[dangerLevel.ordinal()]) {
                        case 1:
                            composer.startReplaceGroup(-191826873);
                            levelColor = ThemeKt.colors(composer).fireDangerModerate;
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(-191824985);
                            levelColor = ThemeKt.colors(composer).fireDangerHigh;
                            composer.endReplaceGroup();
                            break;
                        case 3:
                            composer.startReplaceGroup(-191823001);
                            levelColor = ThemeKt.colors(composer).fireDangerExtreme;
                            composer.endReplaceGroup();
                            break;
                        case 4:
                            composer.startReplaceGroup(-191820860);
                            levelColor = ThemeKt.colors(composer).fireDangerCatastrophic;
                            composer.endReplaceGroup();
                            break;
                        case 5:
                            composer.startReplaceGroup(-191818909);
                            levelColor = ThemeKt.colors(composer).fireDangerNoRating;
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(-191828606);
                            composer.endReplaceGroup();
                            com.google.firebase.messaging.f.c();
                            return null;
                    }

                    FireDangerRatingTabletViewKt.TextSurface(levelText, levelColor, null, composer, 0);
                    // Closes the row, so the spacer and advice text after it sit in the column
                    // below the title line.
                    composer.endNode();

                    ThemeKt.dimensions(composer).getClass();
                    SpacerKt.a(composer, SizeKt.h(companion, 4.0f));

                    // The cases match the colour switch above, which keeps each level's colour and
                    // advice paired. For example, case 1 (moderate colour) gives plan and prepare,
                    // and case 4 (catastrophic colour) gives leave bushfire risk areas.
                    switch (switchMap[dangerLevel.ordinal()]) {
                        case 1:
                            resId = au.com.alnelin.R.string.str_plan_and_prepare;
                            break;
                        case 2:
                            resId = au.com.alnelin.R.string.str_be_ready_to_act;
                            break;
                        case 3:
                            resId = au.com.alnelin.R.string.str_take_action_now_to_protect_life_and_property;
                            break;
                        case 4:
                            resId = au.com.alnelin.R.string.str_for_your_survival_leave_bushfire_risk_areas;
                            break;
                        case 5:
                            resId = au.com.alnelin.R.string.str_no_action_required;
                            break;
                        default:
                            com.google.firebase.messaging.f.c();
                            return null;
                    }

                    String description = StringResources_androidKt.stringResource(resId, composer, 0);

                    // Advice uses the custom body text size and the primary text colour.
                    TextKt.b(description, null, ThemeKt.colors(composer).textPrimary, CustomTextSizeKt.textSizes.body, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);

                    ThemeKt.dimensions(composer).getClass();
                    SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
                    // Closes the column opened at the start. The two endNode calls must stay
                    // paired with the two startReusableNode calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Id 1 calls FireDangerRatingTablet again with the stored level and rating. It passes
            // only the Composer and changed flags built from 1, and the incoming flags are
            // ignored.
            default: {
                Composer composer = (Composer) obj;
                FireDangerRatingTabletViewKt.FireDangerRatingTablet(dangerLevel, i3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Tablet constructor: selects id 1. It takes the level first, the reverse of the content
     * constructor, and does not store the trailing int.
     */
    public FireDangerContent(FireDangerLevel level, int ratingValue, int i) {
        this.id = 1;
        this.level = level;
        this.ratingValue = ratingValue;
    }
}
