/*
 * Runs work on a FirebaseRemoteConfig through a Callable. Kind 0 returns FirebaseRemoteConfig.j
 * applied to the config, and any other kind returns its getInfo snapshot.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final FirebaseRemoteConfig config;

    public final int kind;

    public RemoteConfigCallable(FirebaseRemoteConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Each call repeats the work, and no result is kept.
                return FirebaseRemoteConfig.j(this.config);
            default:
                return this.config.getInfo();

        }
    }
}
