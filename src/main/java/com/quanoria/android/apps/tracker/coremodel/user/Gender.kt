/*
 * Lists the gender choices, each carrying the lowercase string held in value.
 */
package com.quanoria.android.apps.tracker.coremodel.user

enum class Gender(val value: String) {
    MALE("male"),
    FEMALE("female"),
    NOT_SPECIFIED("not_specified")
}
