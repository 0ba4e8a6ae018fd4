package C8;

/**
 * Compile-only stand-in for the list that SettingsTextButtonContent's variant 25 (and the premium
 * ScreenContentLambda's variant 20) receive beside T8.d_2; only cast (mapping: unknown-scopes.txt).
 */
public class a_2 {
}
