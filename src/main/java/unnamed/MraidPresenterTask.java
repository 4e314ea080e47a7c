/*
 * A Runnable that hands its stored presenter to one of three static MRAIDPresenter helpers, chosen
 * by kind.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {
    public final int kind;
    public final MRAIDPresenter presenter;

    public MraidPresenterTask(MRAIDPresenter mRAIDPresenter, int i) {
        this.kind = i;
        this.presenter = mRAIDPresenter;
    }

    @Override
    public final void run() {
        MRAIDPresenter presenter2 = this.presenter;
        // Kind 0 calls a, 1 calls b, and any other value calls c. Each run repeats the same call.
        switch (this.kind) {
            case 0:
                MRAIDPresenter.a(presenter2);
                return;
            case 1:
                MRAIDPresenter.b(presenter2);
                return;
            default:
                MRAIDPresenter.c(presenter2);
                return;
        }
    }
}
