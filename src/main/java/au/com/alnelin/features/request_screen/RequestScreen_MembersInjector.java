/*
 * MembersInjector for RequestScreen: Dagger passes each instance to injectMembers so its injected
 * members can be set.
 */
package au.com.alnelin.features.request_screen;

import dagger.MembersInjector;

public final class RequestScreen_MembersInjector implements MembersInjector<RequestScreen> {

    @Override
    public final void injectMembers(RequestScreen instance) {
        throw null;
    }
}
