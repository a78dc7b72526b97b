/*
 * Pins how CachingProvider memoises a provider. The factory runs once, its result is reused and
 * the factory reference is dropped, and wrapping a caching provider returns it unchanged. A
 * re-entrant build that yields two values is reported, and a build that throws leaves nothing
 * cached. The calls counter records how often a factory ran, and JUnit builds a fresh instance for
 * each test, so it starts at 0.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import provision.InstanceProvider;

public class CachingProviderTest {
    private int calls;

    @Test
    public void buildsOnceThenDropsItsSource() {
        InstanceProvider cached = CachingProvider.of(() -> new Object[]{++calls});
        Object first = cached.get();
        assertSame(first, cached.get());
        assertEquals(1, calls);
        assertNull(((CachingProvider) cached).factory);
        assertSame(cached, CachingProvider.of(cached));
    }

    @Test
    public void aCycleThatBuildsTwiceIsReported() {
        InstanceProvider[] self = new InstanceProvider[1];
        // The outer build calls get on the same provider, whose nested build returns inner. The
        // outer build then finishes with a second value, and that double result is what gets
        // reported.
        self[0] = CachingProvider.of(() -> ++calls == 1 ? "outer " + self[0].get() : "inner");
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("circular dependency"));
        }
    }

    @Test
    public void aFailedBuildIsTriedAgain() {
        InstanceProvider cached = CachingProvider.of(() -> {
            if (++calls == 1) {
                throw new IllegalArgumentException("first");
            }
            return "second";
        });
        try {
            cached.get();
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("second", cached.get());
    }
}
