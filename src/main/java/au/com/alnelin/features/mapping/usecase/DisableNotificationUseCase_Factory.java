/*
 * Dagger Factory under this name that is typed to DisableAllNotificationUseCase, a type imported
 * from the au.com.alnelin.features.usecase package.
 */
package au.com.alnelin.features.mapping.usecase;

import au.com.alnelin.features.usecase.DisableAllNotificationUseCase;

import dagger.internal.Factory;

public final class DisableNotificationUseCase_Factory implements Factory<DisableAllNotificationUseCase> {

    @Override
    public DisableAllNotificationUseCase get() {
        throw null;
    }
}
