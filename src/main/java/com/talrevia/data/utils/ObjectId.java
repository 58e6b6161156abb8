package com.talrevia.data.utils;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * New unique ids for pages and items, in the 24-hex-digit ObjectId form: 4 bytes of seconds,
 * 5 random bytes fixed per process and a 3-byte counter.
 */
public class ObjectId {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] PROCESS = new byte[5];
    private static final AtomicInteger COUNTER;

    static {
        RANDOM.nextBytes(PROCESS);
        COUNTER = new AtomicInteger(RANDOM.nextInt());
    }

    public static String next() {
        int seconds = (int) (System.currentTimeMillis() / 1000L);
        int counter = COUNTER.getAndIncrement() & 0x00ffffff;
        StringBuilder sb = new StringBuilder(24);
        sb.append(String.format("%08x", seconds));
        for (byte b : PROCESS) {
            sb.append(String.format("%02x", b & 0xff));
        }
        sb.append(String.format("%06x", counter));
        return sb.toString();
    }
}
