package profile;

/**
 * Compile-only stand-in that javac alone sees for the typealias profile.UserProfile (= accountmodel.Account),
 * which the decompiled Java files name (mapping: app-statics.txt).
 */
public final class UserProfile {
}
