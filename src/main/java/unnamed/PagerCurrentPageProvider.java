/*
 * Supplies a value read from one shared PagerState, with the branch chosen by an integer kind
 * fixed at construction, to callers that hold it as a no-argument function. Kinds 0, 1 and any
 * unlisted kind return o(). Kind 2 reads r or k() depending on k.a(). Kind 3 picks a page index
 * and passes it through j().
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerCurrentPageProvider implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    public PagerCurrentPageProvider(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override public final Object invoke() {
        final PagerState pagerState = this.pagerState;
        switch (this.kind) {
            case 3: {
                ScrollableState scrollableState = pagerState.k;
                MutableIntState mutableIntState = pagerState.q;
                int k;
                // When k.a() is false, k() is used directly and both the stored index and the
                // offset check are skipped.
                if (!scrollableState.a()) {
                    k = pagerState.k();
                }
                else {
                    SnapshotMutableIntStateImpl intState = (SnapshotMutableIntStateImpl) mutableIntState;
                    // A stored q value of -1 means there is no index to use, so the offset decides
                    // instead.
                    if (intState.getIntValue() != -1) {
                        k = intState.getIntValue();
                    }
                    else {
                        float offset = Math.abs(pagerState.l());
                        Density density = pagerState.n;
                        // move to the neighbouring page once the offset passes the snap threshold
                        if (offset >= Math.abs(Math.min(density.P1(56.0f), pagerState.p() / 2.0f) / pagerState.p())) {
                            // Example: if P1(56) gives 147 and p() is 1000, the threshold is
                            // min(147, 500) / 1000 = 0.147. An l() of -0.2 passes it, giving e + 1
                            // when m() is true and e otherwise.
                            boolean forward = pagerState.m();
                            int e = pagerState.e;
                            k = forward ? e + 1 : e;
                        }
                        else {
                            k = pagerState.k();
                        }
                    }
                }
                return pagerState.j(k);
            }
            case 0: {
                return pagerState.o();
            }
            case 1: {
                return pagerState.o();
            }
            case 2: {
                return pagerState.k.a() ? ((SnapshotMutableIntStateImpl) pagerState.r).getIntValue() : pagerState.k();
            }
            default: {
                return pagerState.o();
            }
        }
    }
}
