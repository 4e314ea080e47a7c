/*
 * Applies a stored long and a target, whose type depends on kind, to invoke's argument. Kind 0
 * combines the a component of an Animatable's IntOffset value with the long, passes the result to
 * the item animation's h, then invokes its c. Kind 1 draws on a DrawScope with the long as the
 * first argument and an alpha taken from a state. Any other kind saves a Warning array to the
 * local repository.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntOffset;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LazyItemActionFunction implements Function1 {
    public final int kind;
    public final long offset;
    public final Object target;

    /**
     * Always sets kind 1. The offset goes to DrawScope.L, and state must hold a Number.
     */
    public LazyItemActionFunction(long offset, State state) {
        this.kind = 1;
        this.offset = offset;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyLayoutItemAnimation lazyLayoutItemAnimation = (LazyLayoutItemAnimation) this.target;
                lazyLayoutItemAnimation.h(IntOffset.c(((IntOffset) ((Animatable) obj).d()).a, this.offset));
                lazyLayoutItemAnimation.c.invoke();
                return Unit.INSTANCE;
            case 1:
                State state = (State) this.target;
                DrawScope drawScope = (DrawScope) obj;
                int sheetValue = ModalBottomSheetKt.b;
                // The state's float is passed to RangesKt.b with limits 0.0 and 1.0 before it is
                // used as alpha.
                float alpha = RangesKt.b(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.L(drawScope, this.offset, 0L, 0L, alpha, null, null, 118);
                return Unit.INSTANCE;
            default:
                RemoteRepository remoteWarningRepository = (RemoteRepository) this.target;
                Warning[] warningArr = (Warning[]) obj;
                ILocalRepository localRepository = remoteWarningRepository.localRepository;
                // The version is read from the local repository at call time and is passed
                // together with the stored long and the warnings.
                localRepository.saveWarnings(localRepository.getVersion(), this.offset, warningArr);
                return Unit.INSTANCE;
        }
    }

    public LazyItemActionFunction(Object target, long offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }
}
