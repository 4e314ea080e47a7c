/*
 * Clears the rainfall presenter's paused flag when run as an RxJava Action. Opcodes 0 to 2 and the
 * default branch all make the same assignment, so the opcode passed to the constructor does not
 * change what run does.
 */
package unnamed;

import au.com.alnelin.features.rainfall.RainfallPresenter;

import io.reactivex.functions.Action;

public final class RainfallFlagResetAction implements Action {
    public final int opcode;
    public final RainfallPresenter presenter;

    public RainfallFlagResetAction(RainfallPresenter presenter, int opcode) {
        this.opcode = opcode;
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.opcode) {
            case 0:
                this.presenter.paused = false;
                return;
            case 1:
                this.presenter.paused = false;
                return;
            case 2:
                this.presenter.paused = false;
                return;
            default:
                this.presenter.paused = false;
                return;
        }
    }
}
