/*
 * Defers building one storage object from a settings map until invoke runs, and returns whatever
 * the chosen factory produces. Kinds 0 to 2 call the Braze provider companions for push delivery,
 * push max and session storage. Kinds 3 to 5 call g7, jc and mg, and every other kind calls qg.
 * Each factory receives the map reference stored at construction.
 */
package unnamed;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class DataStoreInitializer implements Function0
{
    public final int kind;
    public final LinkedHashMap settings;
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return bo.app.qg.a(this.settings);
            }
            case 5: {
                return bo.app.mg.a(this.settings);
            }
            case 4: {
                return bo.app.jc.a(this.settings);
            }
            case 3: {
                return bo.app.g7.a(this.settings);
            }
            case 2: {
                return SessionStorageDataStoreProvider$Companion.b(this.settings);
            }
            case 1: {
                return PushMaxDataStoreProvider$Companion.c(this.settings);
            }
            case 0: {
                return PushDeliveryDataStoreProvider$Companion.b(this.settings);
            }
        }
    }
    
    public DataStoreInitializer(final LinkedHashMap settings, final int kind) {
        this.kind = kind;
        this.settings = settings;
    }
}
