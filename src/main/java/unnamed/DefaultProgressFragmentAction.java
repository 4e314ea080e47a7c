/*
 * Bundles five zero-argument actions on a dynamic-feature progress fragment behind one Function0,
 * with kind choosing among them. Kind 0 delegates to the static u1. Kinds 1 and 2 read the
 * destination id and destination arguments from the fragment's arguments. Kind 3 calls h on the
 * fragment's NavController, and any other kind calls v1.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;
import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProgressFragmentAction implements Function0 {

    public final DefaultProgressFragment fragment;
    public final int kind;

    public DefaultProgressFragmentAction(DefaultProgressFragment defaultProgressFragment, int i) {
        kind = i;
        this.fragment = defaultProgressFragment;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AbstractProgressFragment abstractProgressFragment = fragment;

                return AbstractProgressFragment.u1(abstractProgressFragment);
            }
            case 1: {
                DefaultProgressFragment defaultProgressFragment = fragment;

                Bundle requireArguments = defaultProgressFragment.requireArguments();
                // requireArguments throws if the fragment has no arguments. A missing key yields
                // 0, which is boxed to Integer as the result.
                return requireArguments.getInt("dfn:destinationId");
            }
            case 2 : {
                DefaultProgressFragment defaultProgressFragment = fragment;

                // getBundle returns null when the key is absent, so the caller can receive a null
                // result here.
                return defaultProgressFragment.requireArguments().getBundle("dfn:destinationArgs");
            }
            case 3: {
                DefaultProgressFragment defaultProgressFragment = fragment;
                // findNavController throws if the fragment is not hosted in a navigation graph.
                NavController navController = FragmentKt.findNavController(defaultProgressFragment);

                navController.h();
                // Action branches return Unit so that every branch produces an Object, as
                // Function0 requires.
                return Unit.INSTANCE;
            }
            default: {
                DefaultProgressFragment defaultProgressFragment = fragment;

                defaultProgressFragment.v1();
                return Unit.INSTANCE;
            }
        }
    }

}
