package db;

/** Compile-only stand-in for kotlinx-serialization-json's JsonElement (mapping: kotlinx-serialization.txt). */
public abstract class k_2 {
}
