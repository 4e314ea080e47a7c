/*
 * Callback for a pending Firebase Dynamic Links lookup that decides where MainActivity goes next.
 * It parses the received link, or failing that the launching intent's data URI, into
 * MainActivity.params. A link with both country and locationId non-empty goes to
 * handleLocationParams, and any other parsed link goes to the presenter's handleMissingLinkParams.
 * With no link at all, the activity calls navigateToNextScreen. Each branch ends by disposing the
 * subscription it was given.
 */
package au.com.alnelin.features.main;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DynamicLinkHandler implements Function1 {
    public final MainActivity activity;
    public final Disposable disposable;
    public final Intent intent;

    public DynamicLinkHandler(MainActivity mainActivity, Disposable disposable, Intent intent) {
        this.activity = mainActivity;
        this.disposable = disposable;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object result) {
        // The result may be null, which is handled the same way as data that carries no link.
        PendingDynamicLinkData data = (PendingDynamicLinkData) result;
        Uri deepLink = data != null ? data.getLink() : null;
        Timber.Forest forest = Timber.Forest;
        forest.tag("MainActivity");
        forest.d("DynamicLink received");
        if (deepLink != null) {
            forest.tag("MainActivity");
            forest.i(String.valueOf(deepLink));
            MainActivity mainActivity = this.activity;
            MainActivity.Params linkParams = MainActivity.parseDynamicLink(mainActivity, deepLink);
            // The parsed params replace any previous value on the activity even when they turn out
            // incomplete, and parseDynamicLink may return null.
            mainActivity.params = linkParams;
            String country = linkParams != null ? linkParams.country : null;
            // Both fields must be non-empty: for example, country "ab" with an empty locationId
            // still goes to handleMissingLinkParams.
            if (country == null || country.length() == 0) {
                this.activity.getPresenter().handleMissingLinkParams();
            } else {
                MainActivity.Params params = this.activity.params;
                String locationId = params != null ? params.locationId : null;
                if (locationId == null || locationId.length() == 0) {
                    this.activity.getPresenter().handleMissingLinkParams();
                } else {
                    MainActivity.handleLocationParams(this.activity);
                }
            }
            // The disposable passed in is released once the link has been handled, as on every
            // other branch.
            this.disposable.dispose();
        } else {
            // With no dynamic link, the URI the activity was launched with is tried instead, under
            // the same checks.
            Uri deepLinkData = this.intent.getData();
            if (deepLinkData != null) {
                try {
                    MainActivity mainActivity = this.activity;
                    MainActivity.Params linkParams = MainActivity.parseDynamicLink(mainActivity, deepLinkData);
                    mainActivity.params = linkParams;
                    String country = linkParams != null ? linkParams.country : null;
                    if (country == null || country.length() == 0) {
                        this.activity.getPresenter().handleMissingLinkParams();
                    } else {
                        MainActivity.Params params = this.activity.params;
                        String locationId = params != null ? params.locationId : null;
                        if (locationId == null || locationId.length() == 0) {
                            this.activity.getPresenter().handleMissingLinkParams();
                        } else {
                            MainActivity.handleLocationParams(this.activity);
                        }
                    }
                    this.disposable.dispose();
                } catch (Exception e) {
                    forest.tag("MainActivity");
                    forest.i("no link found");
                    this.activity.navigateToNextScreen();
                    this.disposable.dispose();
                }
            } else {
                forest.tag("MainActivity");
                forest.i("no link found");
                this.activity.navigateToNextScreen();
                this.disposable.dispose();
            }
        }
        return Unit.INSTANCE;
    }
}
