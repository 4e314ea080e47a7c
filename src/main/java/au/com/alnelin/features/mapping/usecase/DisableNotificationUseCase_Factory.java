package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class DisableNotificationUseCase_Factory implements Factory<DisableNotificationUseCase> {

    @Override
    public DisableNotificationUseCase get() {
        throw null;
    }
}
