package map;

/** Compile-only stand-in for osmdroid's ITileSource (mapping: osmdroid.txt). */
public interface MapTileSource {
}
