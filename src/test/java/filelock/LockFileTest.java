/*
 * Checks how LockFile shares locks and names its file. Two instances for the same name and
 * directory share one thread lock whatever the third argument, another name gets its own, and the
 * file is named with a .lck suffix. release unlocks the shared lock so another thread can take it.
 */
package filelock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class LockFileTest {
    @Test
    public void onePathSharesOneLockAndReleaseUnlocksIt() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        LockFile first = new LockFile("codec", dir, false);
        LockFile second = new LockFile("codec", dir, true);
        assertSame(first.threadLock, second.threadLock);
        assertNotSame(first.threadLock, new LockFile("other", dir, false).threadLock);
        assertTrue(first.lockFile.getName().equals("codec.lck"));

        first.threadLock.lock();
        assertFalse(tryLockElsewhere(second));
        first.release();
        assertTrue(tryLockElsewhere(second));
    }

    /**
     * Probes from a new thread because the test thread itself took the lock, and unlocks on
     * success so the probe leaves no hold behind.
     */
    private static boolean tryLockElsewhere(LockFile lockFile) throws InterruptedException {
        AtomicBoolean locked = new AtomicBoolean();
        Thread thread = new Thread(() -> {
            locked.set(lockFile.threadLock.tryLock());
            if (locked.get()) {
                lockFile.threadLock.unlock();
            }
        });
        thread.start();
        thread.join();
        return locked.get();
    }
}
