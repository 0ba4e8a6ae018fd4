/*
 * Holds one a_2, wrapping a ContentLambda built with 0, created when the class loads.
 */
package app.premium;

public abstract class LambdaHolder {

    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ContentLambda content = new ContentLambda(0);
        lambda1 = new androidx.compose.runtime.internal.a_2(content, false, 121379554);
    }
}
