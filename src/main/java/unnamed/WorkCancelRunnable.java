/*
 * Cancels a group of work by name. It calls w() on the database, looks up a list of strings for
 * the name, and passes each string to CancelWorkRunnable.a with the held WorkManagerImpl. Mode 0
 * uses lookup i, and every other mode uses m.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.Iterator;
import java.util.List;

public final class WorkCancelRunnable implements Runnable {
    public final WorkDatabase database;
    public final int mode;
    public final String name;
    public final WorkManagerImpl workManager;

    public WorkCancelRunnable(WorkDatabase workDatabase, String str, WorkManagerImpl workManagerImpl, int i) {
        this.mode = i;
        this.database = workDatabase;
        this.name = str;
        this.workManager = workManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // An empty list cancels nothing; each element is cast to String, so the lookup
                // must return strings.
                Iterator it = ((List) this.database.w().i(this.name)).iterator();
                while (it.hasNext()) {
                    CancelWorkRunnable.a(this.workManager, (String) it.next());
                }
                return;
            default:
                // The same loop as mode 0, differing only in the lookup method.
                Iterator it2 = ((List) this.database.w().m(this.name)).iterator();
                while (it2.hasNext()) {
                    CancelWorkRunnable.a(this.workManager, (String) it2.next());
                }
                return;
        }
    }
}
