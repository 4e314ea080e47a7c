/*
 * Defers one call into an ad SDK until run, keeping the target, payload and flag captured. Kinds 0
 * and 1 call one of two va methods with a String payload, and any other kind calls ji.a with a Di
 * payload.
 */
package unnamed;

import com.inmobi.media.Di;

public final class DeferredCallRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    // Constructor for case 2 (ki, Di, boolean)
    public DeferredCallRunnable2(com.inmobi.media.ki target, Di payload, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    // Constructor for cases 0 and 1 (va, boolean, String)
    public DeferredCallRunnable2(com.inmobi.media.va target, boolean flag, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int classification = this.kind;
        boolean flag = this.flag;
        Object data = this.payload;
        Object target = this.target;
        // The va calls take (target, flag, data), but ji.a takes (target, data, flag), so the
        // argument order differs between branches.
        switch (classification) {
            case 0:
                com.inmobi.media.va.b((com.inmobi.media.va) target, flag, (String) data);
                return;
            case 1:
                com.inmobi.media.va.a((com.inmobi.media.va) target, flag, (String) data);
                return;
            default:
                com.inmobi.media.ji.a((com.inmobi.media.ki) target, (Di) data, flag);
                return;
        }
    }
}
