/*
 * Packages a string and a target object with an opcode so that a later, argument-free invoke runs
 * one fixed Braze SDK call with both and returns that call's result. The opcode is fixed at
 * construction and never changes. Opcodes 0 to 8 each select a distinct call, and every other
 * value, including negatives, falls to the default branch.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class BrazeObjectCallFunction implements Function0 {
    public final int opcode;
    public final String argument;
    public final Object target;

    public BrazeObjectCallFunction(String string, Object object, int index) {
        this.opcode = index;
        this.argument = string;
        this.target = object;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int opcode = this.opcode;
        Object target = this.target;
        String argument = this.argument;
        switch (opcode) {
            case 0:
                return BrazeUser.M(target, argument);
            case 1:
                return BrazeUser.w(target, argument);
            case 2:
                return CachedConfigurationProvider.f(target, argument);
            case 3:
                return CachedConfigurationProvider.a(target, argument);
            case 4:
                return CachedConfigurationProvider.c(target, argument);
            case 5:
                return TriggerDataStoreProvider$Companion.a(target, argument);
            case 6:
                // From opcode 6 on, the helpers take the string before the target, the reverse of
                // the order used in the earlier branches.
                return bo.app.ld.a(argument, target);
            case 7:
                return bo.app.ob.a(argument, target);
            case 8:
                return bo.app.xg.d(argument, target);
            default:
                return bo.app.xg.b(argument, target);
        }
    }
}
