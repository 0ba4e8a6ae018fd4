/*
 * Wraps a thread-safe integer counter that starts at zero and is shared through its public field.
 */
package app.filters;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {

    public final AtomicInteger count = new AtomicInteger(0);

}
