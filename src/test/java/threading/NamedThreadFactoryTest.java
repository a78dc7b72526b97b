/*
 * Checks that NamedThreadFactory names threads prefix[n], counting from 0 separately in each
 * factory, and that a created thread runs the task handed to it.
 */
package threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class NamedThreadFactoryTest {

    @Test
    public void threadsAreNumberedPerFactoryAndRunTheirTask() throws InterruptedException {
        NamedThreadFactory factory = new NamedThreadFactory("pool");
        AtomicBoolean ran = new AtomicBoolean();
        Thread first = factory.newThread(() -> ran.set(true));
        assertEquals("pool[0]", first.getName());
        assertEquals("pool[1]", factory.newThread(() -> { }).getName());
        assertEquals("other[0]", new NamedThreadFactory("other").newThread(() -> { }).getName());
        first.start();
        // join waits for the task to finish, so ran is read after the task has run.
        first.join();
        assertTrue(ran.get());
    }
}
