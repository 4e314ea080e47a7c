/*
 * Kotlin Function0 that holds one captured value and, when invoked, hands it to a helper picked by
 * id and returns that helper's result. Ids 0 to 2 go through Braze data store provider companions,
 * ids 4 to 7 through com.braze.support.c, and ids 8 to 10 through classes in bo.app.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class BrazeDataStoreGetter implements Function0 {
    public final int id;
    /**
     * Captured at construction and passed unchanged to whichever helper the id selects.
     */
    public final Object value;

    public BrazeDataStoreGetter(Object obj, int id) {
        this.id = id;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Object value = this.value;
        switch(this.id) {
            case 0:
                return BannersDataStoreProvider$Companion.d(value);
            case 1:
                return ContentCardsDataStoreProvider$Companion.e(value);
            case 2:
                return PushMaxDataStoreProvider$Companion.e(value);
            case 3:
                // id 3 skips every helper and returns the captured value itself.
                return value;
            case 4:
                return com.braze.support.c.a(value);
            case 5:
                return com.braze.support.c.b(value);
            case 6:
                return com.braze.support.c.c(value);
            case 7:
                return com.braze.support.c.d(value);
            case 8:
                return bo.app.g7.a(value);
            case 9:
                return bo.app.k2.a(value);
            // Covers id 10 and any id outside 0 to 9, including negative ids.
            default:
                return bo.app.n8.a(value);
        }
    }
}
