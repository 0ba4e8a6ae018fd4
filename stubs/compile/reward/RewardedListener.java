package reward;

/** Compile-only stand-in for the ads library's reward callback, a Kotlin () -> Unit (mapping: play-services.txt). */
public interface RewardedListener {
}
