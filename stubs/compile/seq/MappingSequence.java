package seq;

/** Compile-only stand-in for kotlin.sequences.Sequence (mapping: kotlin-reflect.txt). */
public interface MappingSequence extends BaseSequence {
}
