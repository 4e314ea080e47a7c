/*
 * Creates WorkManager's Room DAO implementations on demand as a Function0, each bound to the same
 * WorkDatabase_Impl. The id fixed at construction chooses which DAO is built.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDaoFactory implements Function0 {
    public final int id;
    public final WorkDatabase_Impl database;

    public WorkDaoFactory(WorkDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a new DAO object. Ids 0 to 5 give the work spec, dependency, tag,
        // system id, name and progress DAOs in that order. Any other id, for example 6 or -1,
        // gives the preference DAO.
        switch (this.id) {
            case 0:
                return new WorkSpecDao_Impl(this.database);
            case 1:
                return new DependencyDao_Impl(this.database);
            case 2:
                return new WorkTagDao_Impl(this.database);
            case 3:
                return new SystemIdInfoDao_Impl(this.database);
            case 4:
                return new WorkNameDao_Impl(this.database);
            case 5:
                return new WorkProgressDao_Impl(this.database);
            default:
                return new PreferenceDao_Impl(this.database);
        }
    }
}
