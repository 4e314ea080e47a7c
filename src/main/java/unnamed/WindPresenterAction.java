package unnamed;

import au.com.alnelin.features.wind.WindPresenter;

import io.reactivex.functions.Action;

/**
 * Every variant, including unknown ones, does the same thing: it clears the presenter's paused
 * flag. The variant changes nothing.
 */
public final class WindPresenterAction implements Action {

    public final int variant;
    public final WindPresenter presenter;

    public WindPresenterAction(WindPresenter windPresenter, int variant) {
        this.variant = variant;
        this.presenter = windPresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.variant) {
            case 0:
                WindPresenter windPresenter = this.presenter;
                windPresenter.setPaused(false);
                return;
            case 1:
                WindPresenter windPresenter2 = this.presenter;
                windPresenter2.setPaused(false);
                return;
            case 2:
                WindPresenter windPresenter3 = this.presenter;
                windPresenter3.setPaused(false);
                return;
            default:
                WindPresenter windPresenter4 = this.presenter;
                windPresenter4.setPaused(false);
                return;
        }
    }
}
