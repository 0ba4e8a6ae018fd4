/*
 * Kinds of sail: main, jib, genoa and spinnaker.
 */
package com.quanoria.android.apps.tracker.coremodel.boat

enum class SailType {
    MAIN,
    JIB,
    GENOA,
    SPINNAKER
}
