/*
 * Runnable that calls one of two static Dk routines with the stored Dk instance and parameter map:
 * kind 0 calls Dk.a and any other kind Dk.b. The map is kept as passed in, without a copy.
 */
package unnamed;

import com.inmobi.media.Dk;

import java.util.HashMap;
import java.util.Map;

public final class ParamsRunnable implements Runnable {
    public final int kind;
    public final Dk dk;
    public final Map params;

    public ParamsRunnable(Dk dk, HashMap map, int kind) {
        this.kind = kind;
        this.dk = dk;
        this.params = map;
    }

    @Override
    public final void run() {
        Dk handler;
        Map map;
        switch (this.kind) {
            default: {
                Dk.b(this.dk, this.params);
                break;
            }
            case 0: {
                map = this.params;
                handler = this.dk;
                Dk.a(handler, map);
                break;
            }
        }
    }
}
