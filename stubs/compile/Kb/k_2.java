package Kb;

/** Compile-only stand-in for osmdroid's Polygon overlay under R8's name (mapping: osmdroid.txt). */
public class k_2 {
}
