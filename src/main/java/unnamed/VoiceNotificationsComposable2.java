/*
 * Replays one of four voice notification composables with a Composer supplied at invoke time. Kind
 * picks which one, and every kind passes the same view model, the three callbacks and the flags.
 * Kind 0 calls VoiceNotificationsView, 1 calls VoiceNotificationsBody, 2 calls
 * VoiceNotificationsSettings, and any other value calls VoiceNotificationsOptions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.settings.voice.VoiceNotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceNotificationsComposable2 implements Function2 {
    public final int kind;
    public final VoiceNotificationViewModel $viewModel;
    public final Function1 $onToggle;
    public final Function2 $onSelect;
    public final Function0 $onBack;
    /**
     * Flags captured at construction and reused on every invoke; the int argument to invoke is
     * only unboxed.
     */
    public final int $changed;

    /**
     * Kind comes last, after changed. Both are ints, so swapping them still compiles but picks a
     * different composable and different flags.
     */
    public VoiceNotificationsComposable2(VoiceNotificationViewModel viewModel, Function1 onToggle, Function2 onSelect, Function0 onBack, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$onToggle = onToggle;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        VoiceNotificationViewModel voiceNotificationViewModel = this.$viewModel;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before updateChangedFlags: changed 4 becomes 5, and an odd value is
                // left as it is.
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Arguments keep the constructor's order: view model, toggle, select and back,
                // then the composer and flags.
                VoiceNotificationsViewKt.VoiceNotificationsView(voiceNotificationViewModel, this.$onToggle, this.$onSelect, this.$onBack, composer, changed$iv);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                VoiceNotificationsViewKt.VoiceNotificationsBody(voiceNotificationViewModel, this.$onToggle, this.$onSelect, this.$onBack, composer, changed$iv);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                VoiceNotificationsViewKt.VoiceNotificationsSettings(voiceNotificationViewModel, this.$onToggle, this.$onSelect, this.$onBack, composer, changed$iv);
                return unit;
            }
            // Kind 3 and any value outside 0 to 2, including negatives, land here.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                VoiceNotificationsViewKt.VoiceNotificationsOptions(voiceNotificationViewModel, this.$onToggle, this.$onSelect, this.$onBack, composer, changed$iv);
                return unit;
            }
        }
    }
}
