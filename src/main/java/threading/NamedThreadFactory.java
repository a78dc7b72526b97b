/*
 * Creates threads from the default factory, wrapping each runnable in RunnableWrapper and naming
 * the thread with the prefix plus a counter. For example, the prefix "scan" gives scan[0], then
 * scan[1].
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.RunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new RunnableWrapper(runnable, 0));
        // getAndIncrement keeps names unique across concurrent callers, and the counter starts at
        // 0.
        int namePostfix = threadCounter.getAndIncrement();
        thread.setName(namePrefix + "[" + namePostfix + "]");
        return thread;
    }
}
