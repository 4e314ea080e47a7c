package unnamed;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.models.riverlevel.RiverStation;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.models.warnings.WarningSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one remote result into the local repository for regionId; the argument must be the type
 * its kind expects or the cast throws.
 */
public final class RemoteRepositoryCallback implements Function1 {
    final public int kind;
    final public RemoteRepository repository;
    final public int regionId;

    public RemoteRepositoryCallback(RemoteRepository remoteRepository, int i, int i2) {
        this.kind = i2;
        this.repository = remoteRepository;
        this.regionId = i;
    }

    @Override
    final public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RiverStation riverStation = (RiverStation) obj;
                // The version is read from the local repository at each call, not captured when
                // the callback is built.
                ILocalRepository iLocalRepository = this.repository.localRepository;
                // Here the data goes first and the version last, unlike the warning writes below,
                // which take the version first.
                iLocalRepository.saveRiverStation(riverStation, this.regionId, iLocalRepository.getVersion());
                return Unit.INSTANCE;
            case 1:
                WarningSummary[] warningSummaryArr = (WarningSummary[]) obj;
                RemoteRepository remoteRepository = this.repository;
                ILocalRepository iLocalRepository2 = remoteRepository.localRepository;
                iLocalRepository2.saveWarningSummaries(iLocalRepository2.getVersion(), this.regionId, warningSummaryArr);
                return Unit.INSTANCE;
            case 2:
                Warning[] warningArr = (Warning[]) obj;
                RemoteRepository remoteRepository2 = this.repository;
                ILocalRepository iLocalRepository3 = remoteRepository2.localRepository;
                // Kind 2 replaces; kind 3 and any unknown kind save with count.
                iLocalRepository3.replaceWarnings(iLocalRepository3.getVersion(), this.regionId, warningArr);
                return Unit.INSTANCE;
            default:
                Warning[] warningArr2 = (Warning[]) obj;
                RemoteRepository remoteRepository3 = this.repository;
                ILocalRepository iLocalRepository4 = remoteRepository3.localRepository;
                iLocalRepository4.saveWarningsWithCount(iLocalRepository4.getVersion(), this.regionId, warningArr2);
                return Unit.INSTANCE;
        }
    }
}
