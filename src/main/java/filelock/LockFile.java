/*
 * Pairs a lock file named after codecName inside lockDir with one in-process ReentrantLock per
 * absolute path. The locks are kept in the static registry, so every LockFile for the same file
 * shares one. For example, codecName "db" with lockDir /data gives /data/db.lck. release closes
 * channel when one is set and then unlocks the shared lock.
 */
package filelock;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockFile {
    public static final HashMap lockRegistry = new HashMap();
    public final Lock threadLock;
    public final boolean shared;
    public final File lockFile;
    public FileChannel channel;

    public LockFile(String codecName, File lockDir, boolean shared) {
        this.lockFile = new File(lockDir, codecName + ".lck");
        String canonicalPath = this.lockFile.getAbsolutePath();
        HashMap registry = lockRegistry;
        // Synchronizing on the registry means two constructors racing on a new path still end up
        // with the same lock.
        synchronized (registry) {
            Lock lock = (Lock) lockRegistry.get(canonicalPath);
            if (lock == null) {
                lock = new ReentrantLock();
                lockRegistry.put(canonicalPath, lock);
            }

            this.threadLock = lock;
        }

        this.shared = shared;
    }

    public void release() {
        if (this.channel != null) {
            // A failed close is ignored so that the unlock below still runs.
            try {
                this.channel.close();
            } catch (IOException ignored) {


            }
        }

        // ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread holds
        // the lock, so release must follow a matching lock taken by that same thread.
        this.threadLock.unlock();
    }
}
