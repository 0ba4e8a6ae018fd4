package app.filters;

/** Compile-only stand-in for androidx.navigation.NavGraph as its iterator reads it (mapping: androidx-navigation.txt). */
public class NodeGroup {
    /** nodes, read through getNodes(). */
    public Object nodes;
}
