/*
 * Serves as a set of composable content blocks selected by an integer kind: invoke(composer,
 * changed) switches on kind, and for kinds 0 to 28 casts its arguments to a Composer and an
 * Integer of change flags. Most kinds ask composer.shouldExecute whether to run and, if so, pass a
 * drawable resource, a string resource or a literal string to a Compose UI call; otherwise they
 * call skipToGroupEnd. Kinds 0, 1, 23, 25 and 27 have no content and only skip, kinds 5 and 6 hand
 * off to ComposableSingletons$GoogleMapKt, and any other kind returns its first argument
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.R;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.maps.android.compose.ComposableSingletons$GoogleMapKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

/**
 * Each instance stands for one content block, and because kind is final, the same instance runs
 * the same branch on every invoke call.
 */
public final class ComposableContentFunction implements Function2 {
    /**
     * Set once by the constructor: values 0 to 28 select a block, and any other value reaches the
     * default branch.
     */
    public final int kind;

    public ComposableContentFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns Unit.INSTANCE except kinds 5 and 6, which return whatever the
        // delegate returns, and the default branch, which returns obj.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the change flags decide the first argument. For flags 6, 6 &
                // 3 = 2, so false is passed with 6 & 1 = 0 and the Composer may skip. For flags 7,
                // 7 & 3 = 3, so true is passed with 7 & 1 = 1. When shouldExecute returns false,
                // skipToGroupEnd moves the Composer past this group's recorded content.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                // A Function2 standing in for a Kotlin lambda that returns Unit must hand back
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same empty body as kind 0: it takes part in the skip check but adds no content.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Loads R.drawable.icon_arrow_back through PainterResources_androidKt with the
                    // current composer and passes it along with the string "Back". Kind 3 uses the
                    // identical call shape.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.icon_arrow_back, composer, 6), "Back", null, Color.f, composer, Painter.$stable | 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Differs from kind 2 only in the drawable R.drawable.icon_edit and the string
                    // "Edit".
                    IconKt.a(PainterResources_androidKt.a(R.drawable.icon_edit, composer, 6), "Edit", null, Color.f, composer, Painter.$stable | 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Unlike the other string-resource kinds, this passes a Color.b value built
                    // from ThemeKt.c(composer).j and 0.5f in the third position, and ends with
                    // 262138 where they end with 262142.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.favorite_location_search_hint, composer, 0), null, Color.b(ThemeKt.c(composer).j, 0.5f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Both arguments are still cast here, so a wrong argument type fails with
                // ClassCastException before the delegate runs, and the delegate's return value
                // comes back as is.
                return ComposableSingletons$GoogleMapKt.a((Composer) obj, (Integer) obj2);
            case 6:
                // Same handling as kind 5, routed to the delegate's b method.
                return ComposableSingletons$GoogleMapKt.b((Composer) obj, (Integer) obj2);
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 7 and 21 pass the same resource with identical arguments, as do 8 and
                    // 22, 15 and 19, and 16 and 20. Editing one kind of a pair leaves its twin
                    // unchanged.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.location_permission_rationale_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.location_permission_rationale, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes a literal English string rather than one looked up from string
                    // resources, and passes 6 in the position where the resource-based kinds pass
                    // 0.
                    TextKt.b("Permission Required", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same call shape as kind 9, with a longer literal string.
                    TextKt.b("Location permission is essential for this feature. Please open settings to enable it.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses ImageKt.a rather than IconKt, with a modifier from SizeKt.p at 24.0f
                    // and the string "Add Location" in the second position.
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_location_add, composer, 6), "Add Location", SizeKt.p(Modifier.Companion, 24.0f), null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Built from SizeKt.p with 100.0f and handed to IconKt.b below as its third
                    // argument.
                    Modifier iconModifier = SizeKt.p(Modifier.Companion, 100.0f);
                    // Lazily builds and caches the filled close icon
                    ImageVector closeIcon = CloseKt.a;
                    if (closeIcon == null) {
                        // The four 24.0f values fill the builder's default width, default height,
                        // viewport width and viewport height, so the path coordinates below lie in
                        // a 24 by 24 space.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = VectorKt.a;
                        SolidColor solidColor = new SolidColor(Color.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Twelve points, all between 5.0 and 19.0 on each axis, go through
                        // PathBuilder's f and then d. The values mirror around 12.0: for example,
                        // 17.59 and 6.41 both sit 5.59 away from 12.
                        pathBuilder.f(19.0f, 6.41f);
                        pathBuilder.d(17.59f, 5.0f);
                        pathBuilder.d(12.0f, 10.59f);
                        pathBuilder.d(6.41f, 5.0f);
                        pathBuilder.d(5.0f, 6.41f);
                        pathBuilder.d(10.59f, 12.0f);
                        pathBuilder.d(5.0f, 17.59f);
                        pathBuilder.d(6.41f, 19.0f);
                        pathBuilder.d(12.0f, 13.41f);
                        pathBuilder.d(17.59f, 19.0f);
                        pathBuilder.d(19.0f, 17.59f);
                        pathBuilder.d(13.41f, 12.0f);
                        pathBuilder.a();
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        closeIcon = builder.d();
                        // Storing the icon in the shared static field means every later run, and
                        // any other code that reads CloseKt.a, gets this same instance instead of
                        // a rebuilt one.
                        CloseKt.a = closeIcon;
                    }
                    // The cached field is read on every run, so only the first run that finds it
                    // null pays for building the path.
                    IconKt.b(closeIcon, "Close", iconModifier, Color.b, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 13 and 14 pass the open-settings title and description resources in
                    // the same call shape as kind 7.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.open_settings_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.open_settings_description, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.notification_dialog_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.notification_dialog_message, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 17 and 18 use the background-location resources, and no other kind
                    // repeats them.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.background_location_permission_rationale_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.background_location_permission_rationale, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.notification_dialog_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.notification_dialog_message, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.location_permission_rationale_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextKt.b(StringResources_androidKt.stringResource(R.string.location_permission_rationale, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Another empty block, like kinds 0 and 1.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 24, 26 and 28 share this shape: a ThemeKt.c(composer) value in the
                    // third position and a MaterialTheme.c(composer) value in the thirteenth,
                    // ending with 131066 instead of 262142. Only the string resource differs
                    // between them.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.select_fps, composer, 0), null, ThemeKt.c(composer).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).g, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same shape as kind 24, with the frame-interval resource.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.share_camera_select_frame_interval, composer, 0), null, ThemeKt.c(composer).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).g, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same shape as kind 24, with the end-time resource.
                    TextKt.b(StringResources_androidKt.stringResource(R.string.select_end_time, composer, 0), null, ThemeKt.c(composer).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).g, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind outside 0 to 28. obj is returned with no cast, so a
                // non-Composer argument does not fail here.
                AtomicIntegerFieldUpdater updater = ConcurrentWeakMap.b;
                return obj;
            }
        }
    }
}
