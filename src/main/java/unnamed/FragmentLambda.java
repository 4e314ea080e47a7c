/*
 * Reads one value from an AbstractProgressFragment on demand, chosen by kind: 0 delegates to
 * AbstractProgressFragment.u1, 1 returns the int under dfn:destinationId, and any other kind
 * returns the nested Bundle under dfn:destinationArgs.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AbstractProgressFragment fragment;

    public FragmentLambda(AbstractProgressFragment abstractProgressFragment, int i) {
        this.kind = i;
        this.fragment = abstractProgressFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AbstractProgressFragment.u1(this.fragment);
            case 1:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing key yields 0 here and null in the branch below.
                Bundle arguments = this.fragment.requireArguments();
                return arguments.getInt("dfn:destinationId");
            default:
                Bundle arguments2 = this.fragment.requireArguments();
                return arguments2.getBundle("dfn:destinationArgs");
        }
    }
}
