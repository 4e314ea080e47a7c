/*
 * Callbacks that write a value fetched by the remote repository into its local repository, with
 * mode choosing the kind. Mode 0 handles warning types, 1 an API location, 2 cameras, 3 legal
 * data, and any other value a warnings list. Each mode returns Unit.
 */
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

public final class RemoteRepositorySaver implements Function1 {
    public final RemoteRepository repository;
    public final int mode;

    public RemoteRepositorySaver(RemoteRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                WarningType[] warningTypes = (WarningType[]) value;
                warningTypes.getClass();
                // Warning types are cached under the current default country code from the shared
                // DataFacade instance. The array is copied first, so the cache call gets its own
                // array rather than the caller's.
                this.repository.localRepository.cacheWarningTypes(DataFacade.instance.defaults.getCountryCode(), Arrays.copyOf(warningTypes, warningTypes.length));
                return unit;
            case 1:
                Location location = (Location) value;
                // Unlike modes 0, 3 and the default, the location and cameras values are saved
                // without a null check.
                this.repository.localRepository.saveApiLocation(location);
                return unit;
            case 2:
                this.repository.localRepository.saveCameras((Cameras) value);
                return unit;
            case 3:
                Legal legal = (Legal) value;
                legal.getClass();
                // Legal data and warnings are saved with the local repository's version as read at
                // the moment of the call.
                this.repository.localRepository.saveLegal(this.repository.localRepository.getVersion(), legal);
                return unit;
            default:
                Warning[] warnings = (Warning[]) value;
                warnings.getClass();
                this.repository.localRepository.saveWarningsList(this.repository.localRepository.getVersion(), warnings);
                return unit;
        }
    }
}
