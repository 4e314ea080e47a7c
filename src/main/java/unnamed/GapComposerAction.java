/*
 * Defers a call to g0 on the held GapComposer and returns its result when invoked. Both branches
 * make the same call, so the int passed to the constructor does not change the result.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class GapComposerAction implements Function0 {
    public final GapComposer composer;
    public final int variant;

    public GapComposerAction(GapComposer gapComposer, int i) {
        this.variant = i;
        this.composer = gapComposer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.composer.g0();
            default:
                return this.composer.g0();
        }
    }
}
