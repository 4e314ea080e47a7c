/*
 * Adapts AuthenticationViewModel work to a Kotlin one-argument function, with the constructor's
 * mode choosing the branch. Mode 0 takes a Pair of an integer list and a string, turns each
 * integer into its decimal string, and passes the strings with that string to the view model's
 * remoteRepository.submitIds, returning the Observable obtained from k() on that result. Every
 * other mode calls refresh on the view model and returns Unit.
 */
package unnamed;

import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticationActionLambda implements Function1 {
    public final AuthenticationViewModel viewModel;
    public final int mode;
    public AuthenticationActionLambda(AuthenticationViewModel authenticationViewModel, int mode) {
        this.mode = mode;
        viewModel = authenticationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observableJust = null;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Pair pair = (Pair) obj;
                Object first = pair.a;
                List list = (List<? extends Integer>) first;
                Object second = pair.b;
                String str = (String) second;
                // An empty list never reaches submitIds; Observable.just emits one placeholder
                // Object instead, so a subscriber still receives a single item.
                if (!list.isEmpty()) {
                    AuthenticationViewModel authenticationViewModel = viewModel;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Example: the list [3, 15] becomes the array {"3", "15"}; going through
                        // Number.intValue accepts any Number element the list holds.
                        arrayList.add(String.valueOf(((Number) it.next()).intValue()));
                    }
                    observableJust = authenticationViewModel.remoteRepository.submitIds(str, (String[]) arrayList.toArray(new String[0])).k();
                } else {
                    observableJust = Observable.just(new Object());
                }
                return observableJust;
            }
            case 1: {
                viewModel.refresh();
                return unit;
            }
            case 2: {
                viewModel.refresh();
                return unit;
            }
            default: {
                viewModel.refresh();
                return unit;
            }
        }
    }
}
