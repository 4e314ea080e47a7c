/*
 * Supplies a value chosen by the constructor's kind each time it is invoked, wherever a
 * no-argument Kotlin lambda is expected. Kinds 0 to 28 each have a branch, and every other kind
 * goes to ViewUtils.d. Some branches return shared static values such as Compose typography and
 * text selection defaults. Others build a new object per call: zero offsets, int states starting
 * at 0, a typography object or a disk cache. The rest return whatever a library helper's static
 * method gives.
 */
package unnamed;

import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.IntOffset;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.ValidationUtils;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.support.ViewUtils;
import com.inmobi.media.Vg;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import okio.FileSystem;

public final class DefaultValueProvider2 implements Function0 {
    public final int kind;

    public DefaultValueProvider2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds map to unrelated result types, so a caller must cast the returned Object to the
        // type its own kind produces; a wrong kind fails only at that cast.
        switch (this.kind) {
            case 0:
                {
                    DynamicProvidableCompositionLocal textStyleLocal = TextKt.a;
                    return TypographyKt.a;
                }
            case 1:
                // IntOffset packs x and y into one long, so 0L is the offset (0, 0).
                return new IntOffset(0L);
            case 2:
                return new IntOffset(0L);
            case 3:
                {
                    DynamicProvidableCompositionLocal selectionColorsLocal = TextSelectionColorsKt.a;
                    return DefaultTextSelectionColors_androidKt.a;
                }
            case 4:
                return TriggerDataStoreProvider$Companion.e();
            case 5:
                return TriggerDataStoreProvider$Companion.f();
            case 6:
                return TriggerDataStoreProvider$Companion.c();
            case 7:
                return TriggerDataStoreProvider$Companion.d();
            case 8:
                return TriggerDataStoreProvider$Companion.h();
            case 9:
                return TriggerDataStoreProvider$Companion.b();
            case 10:
                return TriggerDataStoreProvider$Companion.k();
            case 11:
                {
                    StaticProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.a;
                    // Kind 11 builds a Material 3 Typography and kind 12 a Material 2 one, each a
                    // new object per call.
                    return new Typography(null, null, null, null, null, null, 32767);
                }
            case 12:
                {
                    TextStyle defaultTextStyle = TypographyKt.a;
                    return new androidx.compose.material.Typography();
                }
            case 13:
                return UriAction.l();
            case 14:
                return UriAction.k();
            case 15:
                return UriAction.i();
            case 16:
                return UriAction.c();
            case 17:
                return UserJavascriptInterfaceBase.H();
            case 18:
                {
                    Lazy diskCacheLazy = UtilsKt.a;
                    DiskCache.Builder builder = new DiskCache.Builder();
                    // Each call makes a new builder over the coil3_disk_cache folder under okio's
                    // system temporary directory, so every instance built here uses that one
                    // folder.
                    builder.a = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.f("coil3_disk_cache");
                    return builder.a();
                }
            case 19:
                return ValidationUtils.b();
            case 20:
                return ValidationUtils.e();
            case 21:
                return ValidationUtils.h();
            case 22:
                return ValidationUtils.k();
            case 23:
                return ValidationUtils.j();
            case 24:
                return ValidationUtils.g();
            case 25:
                return Vg.c();
            case 26:
                // mutableIntStateOf creates a new state on every call, so each caller gets its own
                // counter starting at 0.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 27:
                {
                    List items = VideoPreviewForWeatherScreenForSubscribeUsersKt.previewItems;
                    return SnapshotIntStateKt.mutableIntStateOf(0);
                }
            case 28:
                return ViewUtils.a();
            default:
                return ViewUtils.d();
        }
    }
}
