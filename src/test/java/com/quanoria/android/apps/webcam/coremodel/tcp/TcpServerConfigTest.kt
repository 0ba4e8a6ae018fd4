/*
 * Checks TcpServerConfig's two predicates by example. A config counts as empty when its address is
 * blank or its port is -1. It differs from another when there is none before or when either field
 * changes.
 */
package com.quanoria.android.apps.webcam.coremodel.tcp

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TcpServerConfigTest {
    @Test
    fun emptyWhenAddressBlankOrPortUnset() {
        assertTrue(TcpServerConfig.empty().isEmpty())
        assertTrue(TcpServerConfig("", 10110).isEmpty())
        assertTrue(TcpServerConfig("127.0.0.1", -1).isEmpty())
        assertFalse(TcpServerConfig("127.0.0.1", 10110).isEmpty())
    }

    @Test
    fun differentWhenAddressOrPortChangesOrNoneBefore() {
        val config = TcpServerConfig("127.0.0.1", 10110)
        assertTrue(config.isDifferent(null))
        assertTrue(config.isDifferent(TcpServerConfig("127.0.0.1", 10111)))
        // The address is compared as written, not resolved, so localhost counts as a change from
        // 127.0.0.1.
        assertTrue(config.isDifferent(TcpServerConfig("localhost", 10110)))
        assertFalse(config.isDifferent(TcpServerConfig("127.0.0.1", 10110)))
    }
}
