/*
 * Declares an empty abstract Runnable base; subclasses must supply run.
 */
package unnamed;

public abstract class BaseRunnable implements Runnable {
}
