package seq;

/** Compile-only stand-in for kotlin.sequences.Sequence (mapping: kotlin-reflect.txt). */
public interface FilteringSequence extends BaseSequence {
}
