/*
 * Function0 that defers one of two static Braze calls taking the stored Intent and Braze instance.
 * Type 0 returns the result of q0 and any other type returns the result of t. Nothing runs until
 * invoke is called.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeIntentSupplier implements Function0 {
    public final Intent intent;
    public final Braze braze;
    public final int type;

    public BrazeIntentSupplier(Intent intent, Braze braze, int i) {
        this.type = i;
        this.intent = intent;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Braze braze = this.braze;
        Intent intent = this.intent;
        switch (i) {
            case 0:
                return Braze.q0(intent, braze);
            default:
                return Braze.t(intent, braze);
        }
    }
}
