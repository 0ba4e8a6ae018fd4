/*
 * Wraps a Locale so that two distinct Locale objects with the same tag count as one key in maps
 * and sets.
 */
package app.core

import java.util.Locale

// Locales are compared and hashed by their language tag.
class LocaleKey(
    val locale: Locale,
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }

        if (this === other) return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    /**
     * Returns the same tag that equality compares, so printed keys match how they are grouped.
     */
    override fun toString() = locale.toLanguageTag()
}
