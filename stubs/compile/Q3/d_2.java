package Q3;

/**
 * Compile-only stand-in for a subscription model of a library that R8 merged into the premium
 * ScreenContentLambda's variant 9 (its two plans, e and f) and that no file of the tree names;
 * nothing builds that variant (mapping: unknown-scopes.txt).
 */
public final class d_2 {
    public Object e;
    public Object f;
}
