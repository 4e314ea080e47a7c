/*
 * Defers a call on a Braze data store key as a no-argument Kotlin function. When invoked, it
 * passes the captured key to ServerConfigDataStoreProvider$Companion.a when kind is 0 and to its d
 * method for every other kind, returning that result unchanged.
 */
package unnamed;

import com.braze.enums.DataStoreKey;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DataStoreKeyCall implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DataStoreKey key;

    public /* synthetic */ DataStoreKeyCall(DataStoreKey dataStoreKey, int i) {
        this.kind = i;
        this.key = dataStoreKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ServerConfigDataStoreProvider$Companion.a(this.key);
            default:
                return ServerConfigDataStoreProvider$Companion.d(this.key);
        }
    }
}
