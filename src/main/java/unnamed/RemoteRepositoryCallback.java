/*
 * Saves data fetched for one region into the remote repository's local store, working as a
 * one-argument callback. Kind selects the record type: 0 saves a RiverStation, 1 saves
 * WarningSummary arrays, 2 replaces warnings, and any other kind saves warnings with a count. Each
 * branch reads the local repository's current version at call time and passes it along with
 * regionId.
 */
package unnamed;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.models.riverlevel.RiverStation;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.models.warnings.WarningSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteRepositoryCallback implements Function1 {
    final public int kind;
    final public RemoteRepository repository;
    final public int regionId;

    public RemoteRepositoryCallback(RemoteRepository repository, int regionId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.regionId = regionId;
    }

    @Override
    final public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                RiverStation riverStation = (RiverStation) value;
                ILocalRepository localRepository = this.repository.localRepository;
                // Argument order differs by branch. saveRiverStation takes the station, region and
                // version, while the three warning calls take version, region, then the array.
                // Match the target's order when adding a kind.
                localRepository.saveRiverStation(riverStation, this.regionId, localRepository.getVersion());
                return Unit.INSTANCE;
            case 1:
                WarningSummary[] summaries = (WarningSummary[]) value;
                ILocalRepository localRepository2 = this.repository.localRepository;
                localRepository2.saveWarningSummaries(localRepository2.getVersion(), this.regionId, summaries);
                return Unit.INSTANCE;
            case 2:
                Warning[] warnings = (Warning[]) value;
                ILocalRepository localRepository3 = this.repository.localRepository;
                // Kind 2 and the default both take Warning arrays, but they call different
                // methods: replaceWarnings here, and saveWarningsWithCount below.
                localRepository3.replaceWarnings(localRepository3.getVersion(), this.regionId, warnings);
                return Unit.INSTANCE;
            default:
                Warning[] warnings2 = (Warning[]) value;
                ILocalRepository localRepository4 = this.repository.localRepository;
                localRepository4.saveWarningsWithCount(localRepository4.getVersion(), this.regionId, warnings2);
                return Unit.INSTANCE;
        }
    }
}
