/*
 * Identifies a custom fragment destination by its class reference alone, so keys with equal
 * references are equal and hash alike.
 */
package app.navigation2

import app.reflect.TypeReference

class CustomFragmentKey( val fragmentClass: TypeReference<*>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomFragmentKey) return false

        if (fragmentClass != other.fragmentClass) return false

        return true
    }

    override fun hashCode(): Int {
        return fragmentClass.hashCode()
    }

    override fun toString(): String {
        return "Custom(fragmentClass=$fragmentClass)"
    }
}
