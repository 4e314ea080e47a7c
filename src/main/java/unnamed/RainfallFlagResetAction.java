package unnamed;

import au.com.alnelin.features.rainfall.RainfallPresenter;

import io.reactivex.functions.Action;

/**
 * Every opcode, including unlisted values, has the same effect of clearing the presenter's paused
 * flag. Running the action again has no further effect.
 */
public final class RainfallFlagResetAction implements Action {
    public final int opcode;
    public final RainfallPresenter presenter;

    public RainfallFlagResetAction(RainfallPresenter rainfallPresenter, int index) {
        this.opcode = index;
        this.presenter = rainfallPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int opcode = this.opcode;
        RainfallPresenter rainfallPresenter = this.presenter;
        switch (opcode) {
            case 0:
                rainfallPresenter.paused = false;
                return;
            case 1:
                rainfallPresenter.paused = false;
                return;
            case 2:
                rainfallPresenter.paused = false;
                return;
            default:
                rainfallPresenter.paused = false;
                return;
        }
    }
}
