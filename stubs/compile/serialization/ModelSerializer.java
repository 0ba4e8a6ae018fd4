package serialization;

/** Compile-only stand-in for kotlinx.serialization.KSerializer under an invented name (mapping: kotlinx-serialization.txt). */
@SuppressWarnings("rawtypes")
public interface ModelSerializer extends kotlinx.serialization.KSerializer {
}
