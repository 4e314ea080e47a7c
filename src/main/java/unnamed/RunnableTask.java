/*
 * Runs one of three static methods of la on the stored task, picked by the construction code: 0
 * calls b, 1 calls c, and any other value calls a.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final int switchingField;
    public final com.inmobi.media.la task;

    public RunnableTask(com.inmobi.media.la task, int i) {
        this.switchingField = i;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switchingField) {
            case 0:
                com.inmobi.media.la.b(this.task);
                return;
            case 1:
                com.inmobi.media.la.c(this.task);
                return;
            default:
                com.inmobi.media.la.a(this.task);
                return;
        }
    }
}
