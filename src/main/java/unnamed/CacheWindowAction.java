/*
 * Binds a CacheWindowLogic and a CacheWindowScope so that a later two-argument call passes both
 * arguments, as ints, to the logic's c method with that scope, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowAction implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowAction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int kind) {
        this.kind = kind;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CacheWindowScope cacheWindowScope = this.scope;
        CacheWindowLogic cacheWindowLogic = this.logic;
        // Both arguments must be Number instances, or this throws ClassCastException before the
        // logic is reached. Wider numbers such as Long are narrowed by intValue.
        int firstValue = ((Number) firstArg).intValue();
        int secondValue = ((Number) secondArg).intValue();
        switch (kind) {
            case 0:
                cacheWindowLogic.c(cacheWindowScope, firstValue, secondValue);
                return unit;
            default:
                cacheWindowLogic.c(cacheWindowScope, firstValue, secondValue);
                return unit;
        }
    }
}
