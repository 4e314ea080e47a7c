/*
 * Defers a call to J() on the captured Recomposer until invoke runs, then returns Unit; each mode
 * value leads to the same call.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerResumeAction implements Function0 {
    public final int mode;
    /**
     * Held by reference, so J() acts on the Recomposer as it is when invoke runs, not as it was at
     * construction.
     */
    public final Recomposer recomposer;

    public RecomposerResumeAction(Recomposer recomposer, int mode) {
        this.mode = mode;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MutableStateFlow flow = Recomposer.A;
                Recomposer recomposer = this.recomposer;
                recomposer.J();
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow flow = Recomposer.A;
                Recomposer recomposer = this.recomposer;
                recomposer.J();
                return Unit.INSTANCE;
            }
        }
    }
}
