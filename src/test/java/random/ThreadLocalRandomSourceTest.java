/*
 * Checks that ThreadLocalRandomSource uses the calling thread's ThreadLocalRandom and that
 * nextInt(5, 10) stays within 5 inclusive to 10 exclusive.
 */
package random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class ThreadLocalRandomSourceTest {
    @Test
    public void drawsFromTheCurrentThreadsRandom() {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        assertSame(ThreadLocalRandom.current(), source.getImpl());
        int drawn = source.nextInt(5, 10);
        assertTrue(drawn >= 5 && drawn < 10);
    }
}
