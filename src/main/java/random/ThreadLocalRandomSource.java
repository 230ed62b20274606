package random;

import a7.e_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends b7.a_2 {
    @Override
    public final Random b() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        e_2.d(threadLocalRandom, "current()");
        return threadLocalRandom;
    }
}
