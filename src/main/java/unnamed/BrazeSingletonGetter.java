/*
 * Returns the result of one static, no-argument Braze call, chosen by the integer kind fixed at
 * construction. There are thirty branches. Kinds 0 to 7 call the Braze companion, 8 the action
 * parser, 9 and 10 the lifecycle listener, 11 the boot receiver, 12 to 25 the configuration
 * provider, and 26 and 27 the content card helpers. Kind 28 and the default call the deeplink
 * handler. Nothing is cached, so each invoke repeats its call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeBootReceiver;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonGetter implements Function0 {
    /**
     * There is no range check. A negative kind or any value above 28 falls through to the default
     * branch.
     */
    public final int kind;

    public BrazeSingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return Braze.Companion.h();
            case 1: return Braze.Companion.m();
            case 2: return Braze.Companion.q();
            case 3: return Braze.Companion.g();
            case 4: return Braze.Companion.j();
            case 5: return Braze.Companion.e();
            case 6: return Braze.Companion.d();
            case 7: return Braze.Companion.c();
            case 8: return BrazeActionParser.f();
            case 9: return BrazeActivityLifecycleCallbackListener.e();
            case 10: return BrazeActivityLifecycleCallbackListener.g();
            case 11: return BrazeBootReceiver.a();
            case 12: return BrazeConfigurationProvider.o();
            case 13: return BrazeConfigurationProvider.p();
            case 14: return BrazeConfigurationProvider.m();
            case 15: return BrazeConfigurationProvider.u();
            case 16: return BrazeConfigurationProvider.i();
            case 17: return BrazeConfigurationProvider.j();
            case 18: return BrazeConfigurationProvider.n();
            case 19: return BrazeConfigurationProvider.s();
            case 20: return BrazeConfigurationProvider.t();
            case 21: return BrazeConfigurationProvider.q();
            case 22: return BrazeConfigurationProvider.h();
            case 23: return BrazeConfigurationProvider.k();
            case 24: return BrazeConfigurationProvider.g();
            case 25: return BrazeConfigurationProvider.r();
            case 26: return BrazeContentCardUtils.a();
            case 27: return BrazeContentCardsManager.a();
            case 28: return BrazeDeeplinkHandler.b();
            // Reached for kind 29 and for every other unmatched value.
            default: return BrazeDeeplinkHandler.a();
        }
    }
}
