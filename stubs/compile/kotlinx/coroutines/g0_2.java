package kotlinx.coroutines;

/** Compile-only stand-in for the job class the code casts a launched job to: d = isActive, a = cancel (mapping: kotlinx-coroutines.txt). */
public interface g0_2 extends Job {
    boolean d();

    void a(java.util.concurrent.CancellationException cause);
}
