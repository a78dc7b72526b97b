/*
 * A Runnable that forwards run to the runnable it wraps, on the calling thread, adding no
 * scheduling or exception handling.
 */
package tasks;

/**
 * Runnable that hands on to the one it wraps; kind 0 (the only one used) runs it as it is.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
