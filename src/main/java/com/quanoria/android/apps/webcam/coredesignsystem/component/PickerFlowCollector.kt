package com.quanoria.android.apps.webcam.coredesignsystem.component

import kotlinx.coroutines.flow.FlowCollector

class PickerFlowCollector(
    val upstream: FlowCollector<String>,
    val offset: Int,
    val items: List<String>,
) : FlowCollector<Any?> {
    // Maps the selected index to its label, wrapping around the list.
    override suspend fun emit(value: Any?): Unit {
        val idx = (value as Number).toInt()
        // Empty items throws ArithmeticException; e.g. idx 4, offset 2, size 5 gives items[1].
        upstream.emit(items[(idx + offset) % items.size])
    }
}
