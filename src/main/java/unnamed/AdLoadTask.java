/*
 * Defers one of two static calls on ji behind a Runnable: the constructor captures a client, its
 * config, a listener and a container, and run passes all four unchanged to ji.a when kind is 0 or
 * to ji.b otherwise.
 */
package unnamed;

import com.inmobi.media.Di;

public final class AdLoadTask implements Runnable {

    public final int kind;
    public final com.inmobi.media.ko client;
    public final Di config;
    public final com.inmobi.media.ki listener;
    public final com.inmobi.media.ci container;

    public AdLoadTask(final com.inmobi.media.ko client, final Di config, final com.inmobi.media.ki listener, final com.inmobi.media.ci container, final int kind) {
        this.kind = kind;
        this.client = client;
        this.config = config;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public final void run() {
        // Any kind other than 0, negative values included, takes the default branch.
        switch (this.kind) {
            default: {
                com.inmobi.media.ji.b(this.client, this.config, this.listener, this.container);
                break;
            }
            case 0: {
                com.inmobi.media.ji.a(this.client, this.config, this.listener, this.container);
                break;
            }
        }
    }
}
