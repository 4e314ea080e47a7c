/*
 * Keeps a ProcessDataManagerImpl so that one of its two static helpers runs when invoke is called.
 * Type 0 calls b, any other type calls a, and whatever the helper yields is returned.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataProvider implements Function0 {
    public final int type;
    public final ProcessDataManagerImpl manager;

    public ProcessDataProvider(ProcessDataManagerImpl manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        ProcessDataManagerImpl manager = this.manager;
        switch (type) {
            case 0:
                return ProcessDataManagerImpl.b(manager);
            default:
                return ProcessDataManagerImpl.a(manager);
        }
    }
}
