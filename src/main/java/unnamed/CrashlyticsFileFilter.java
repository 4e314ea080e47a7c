/*
 * FilenameFilter whose test depends on kind: 0 accepts names starting with "aqs.", 1 defers to
 * CrashlyticsReportPersistence.a, and any other kind defers to CrashlyticsReportPersistence.b.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int kind;

    public CrashlyticsFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                // The prefix match is case-sensitive, and the directory argument is ignored in
                // this branch.
                return str.startsWith("aqs.");
            case 1:
                return CrashlyticsReportPersistence.a(file, str);
        }
        return CrashlyticsReportPersistence.b(file, str);
    }
}
