/*
 * Defers one of two static calls on l1, made with the stored owner and target: kind 0 runs l1.a,
 * and any other kind runs l1.b.
 */
package unnamed;

public final class AdCommandRunnable implements Runnable
{
    /**
     * Only 0 is singled out, so every other value, negatives included, reaches l1.b.
     */
    public final int kind;
    public final com.inmobi.media.l1 owner;
    public final com.inmobi.media.ci target;

    public AdCommandRunnable(final com.inmobi.media.l1 owner, final com.inmobi.media.ci target, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.inmobi.media.l1.a(this.owner, this.target);
                break;
            }
            default: {
                com.inmobi.media.l1.b(this.owner, this.target);
                break;
            }
        }
    }
}
