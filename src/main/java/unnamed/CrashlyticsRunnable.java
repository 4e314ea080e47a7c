/*
 * Runnable that passes a CrashlyticsCore and a SettingsProvider, both fixed at construction, to
 * one of two static CrashlyticsCore methods picked by kind.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider settings;

    public CrashlyticsRunnable(final CrashlyticsCore core, final SettingsProvider settings, final int kind) {
        this.kind = kind;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final SettingsProvider settings = this.settings;
        final CrashlyticsCore core = this.core;
        // Only kind 0 reaches j; every other value, negatives included, falls through to f, with
        // the same core and settings in the same order.
        switch (kind) {
            case 0: {
                CrashlyticsCore.j(core, settings);
                return;
            }
            default: {
                CrashlyticsCore.f(core, settings);
                return;
            }
        }
    }
}
