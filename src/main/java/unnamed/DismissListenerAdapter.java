/*
 * Dialog dismiss listener that routes the dismissal to one of two targets by kind. Kind 0 runs a
 * stored DismissAction; every other kind hands the target and the dismissed dialog to
 * NativeAdPresenter.b.
 */
package unnamed;

import android.content.DialogInterface;

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final /* synthetic */ class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final /* synthetic */ void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // The target must be a DismissAction here, or the cast throws ClassCastException;
                // the dialog argument is not passed on.
                DismissAction dismissAction = (DismissAction) this.target;
                AndroidFuseAdViewInspector androidFuseAdViewInspector = AndroidFuseAdViewInspector.c;
                dismissAction.invoke();
                return;
            default:
                // Unlike kind 0, the presenter also receives the dialog that was dismissed.
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
        }
    }
}
