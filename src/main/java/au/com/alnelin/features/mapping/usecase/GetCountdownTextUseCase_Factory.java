/*
 * Dagger Factory that builds GetCountdownTextUseCase with its no-argument constructor.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetCountdownTextUseCase_Factory implements Factory<GetCountdownTextUseCase> {
    @Override
    public GetCountdownTextUseCase get() {
        // Nothing is cached, so every call yields a distinct object.
        return new GetCountdownTextUseCase();
    }

    public static final class InstanceHolder {
    }
}
