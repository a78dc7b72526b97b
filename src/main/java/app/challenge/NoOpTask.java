/*
 * Passes null to CharWiper.wipe twice, and DeviceProfile keeps one as wipeTask.
 */
package app.challenge;

public final class NoOpTask implements Runnable {
    @Override
    public final void run() {
        CharWiper.wipe(null);
        CharWiper.wipe(null);
    }
}
