package au.com.alnelin.common.background;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DefaultWarningService extends Service implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Same double-checked locking as the activities; volatile makes the published manager
        // visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // service's creation logic runs.
        if (!injected) {
            injected = true;
            ((DefaultWarningService_GeneratedInjector) generatedComponent()).injectDefaultWarningService((DefaultWarningService) this);
        }
        super.onCreate();
    }
}
