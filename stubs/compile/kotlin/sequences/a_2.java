package kotlin.sequences;

/** Compile-only stand-in for kotlin.sequences.SequencesKt (mapping: kotlin.txt). */
public final class a_2 {
    /** map */
    public static seq.MappingSequence e0(seq.BaseSequence sequence, kotlin.jvm.functions.Function1<?, ?> transform) { return null; }

    /** filterNot */
    public static seq.FilteringSequence W(seq.BaseSequence sequence, kotlin.jvm.functions.Function1<?, Boolean> predicate) { return null; }

    /** flatten */
    public static seq.BaseSequence Z(seq.BaseSequence sequences) { return null; }

    /** generateSequence(seed, next). */
    public static kotlin.sequences.Sequence a0(Object seed, kotlin.jvm.functions.Function1 next) { return null; }

    /** last. */
    public static Object d0(kotlin.sequences.Sequence sequence) { return null; }

    /** asSequence(iterator). */
    public static kotlin.sequences.Sequence T(java.util.Iterator iterator) { return null; }

    /** toList. */
    public static java.util.List g0(kotlin.sequences.Sequence sequence) { return null; }
}
