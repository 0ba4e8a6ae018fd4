package E3;

/** Compile-only stand-in for the ads library's error holder, errors.AdErrorHolder (mapping: play-services.txt). */
public interface i {
    T5.a_2 getAdError();
}
