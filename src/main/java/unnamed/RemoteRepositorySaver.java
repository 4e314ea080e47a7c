package unnamed;

import au.com.alnelin.common.model.Cameras;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.common.services.DataFacade;

import com.alnelin.api.models.Legal;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.models.warnings.WarningType;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * `mode` picks which downloaded payload is stored locally: warning types, location, cameras,
 * legal, or warnings. The argument must be the type that matches the mode.
 */
public final class RemoteRepositorySaver implements Function1 {
    public final RemoteRepository repository;
    public final int mode;

    public RemoteRepositorySaver(RemoteRepository remoteRepository, int i) {
        this.mode = i;
        this.repository = remoteRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        RemoteRepository remoteRepository = this.repository;
        switch (i) {
            case 0:
                WarningType[] warningTypes = (WarningType[]) obj;
                warningTypes.getClass();
                // Stores a copy of the array, keyed by the country code read from the defaults at
                // save time.
                remoteRepository.localRepository.cacheWarningTypes(DataFacade.instance.defaults.getCountryCode(), Arrays.copyOf(warningTypes, warningTypes.length));
                return unit;
            case 1:
                Location location = (Location) obj;
                remoteRepository.localRepository.saveApiLocation(location);
                return unit;
            case 2:
                remoteRepository.localRepository.saveCameras((Cameras) obj);
                return unit;
            case 3:
                Legal legal = (Legal) obj;
                legal.getClass();
                // Legal text and warnings are stored against the local repository's current
                // version.
                remoteRepository.localRepository.saveLegal(remoteRepository.localRepository.getVersion(), legal);
                return unit;
            default:
                Warning[] warnings = (Warning[]) obj;
                warnings.getClass();
                remoteRepository.localRepository.saveWarningsList(remoteRepository.localRepository.getVersion(), warnings);
                return unit;
        }
    }
}
