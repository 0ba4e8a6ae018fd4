package base;

/** Compile-only stand-in for net.time4j.scale.TickProvider (mapping: time4j.txt). */
public interface TickSource {
    long getNanos();

    String getPlatform();
}
