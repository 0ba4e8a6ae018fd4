package app.filters;

/** Compile-only stand-in for androidx.navigation.NavGraph as its iterator reads it (mapping: androidx-navigation.txt). */
public class NodeGroup {
    /** nodes, read through getNodes(). */
    public Object nodes;
    /** The implementation part navigation 2.9 keeps the start destination in: the graph itself on 2.8.5. */
    public y1.NavGraphImpl X;
}
