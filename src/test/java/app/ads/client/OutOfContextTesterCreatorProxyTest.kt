/*
 * Checks that OutOfContextTesterCreatorProxy sends a creation call over a Binder and wraps the
 * answer. CreatorService is a ParcelBinderStub in this process: it reads the parcel in the order
 * the proxy writes it, records each field, and replies with a binder the test chooses. The first
 * test asserts that the context, the request bundle and a version arrived, and that the result
 * wraps the reply's binder. The second checks that a missing request bundle and a null reply
 * binder both come through as null.
 */
package app.ads.client

import android.app.Application
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import app.parcel.ParcelBinderStub
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutOfContextTesterCreatorProxyTest {
    /**
     * The interface token that the proxy writes and the service enforces; a mismatch would make
     * enforceInterface throw.
     */
    private val creatorDescriptor = "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator"

    /** A creator service in this process that records what it was sent and answers with [tester]. */
    private class CreatorService(descriptor: String, val tester: IBinder?) : ParcelBinderStub(descriptor) {
        var context: Any? = null
        var request: Bundle? = null
        var version = 0

        /**
         * Reads in the proxy's write order: token, wrapped context binder, a presence flag with
         * the Bundle, then an int version. It returns true for transaction code 1 and false for
         * any other code.
         */
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface(interfaceDescriptor!!)
            context = ObjectWrapper.unwrap<Any>(IObjectWrapper.Stub.asInterface(data.readStrongBinder()))
            // A zero flag means no bundle was written, so nothing is read for it.
            request = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
            version = data.readInt()
            // The reply holds the no-exception marker and then the tester binder, which may be
            // null.
            reply!!.writeNoException()
            reply.writeStrongBinder(tester)
            return code == 1
        }
    }

    @Test
    fun sendsWrapperRequestAndVersionAndWrapsTheReplyBinder() {
        val context = RuntimeEnvironment.getApplication()
        val tester = ParcelBinderStub("some.other.Interface")
        val service = CreatorService(creatorDescriptor, tester)
        val request = Bundle().apply { putString("adUnit", "unit-1") }

        val result = OutOfContextTesterCreatorProxy(service, creatorDescriptor, 0)
            .createOutOfContextTester(ObjectWrapper.wrap(context) as ObjectWrapper<*>, request)

        assertSame(context, service.context)
        assertEquals("unit-1", service.request!!.getString("adUnit"))
        // The version is a fixed value that the proxy writes itself, not the 0 given to its
        // constructor.
        assertEquals(250505300, service.version)
        assertSame(tester, result!!.asBinder())
    }

    @Test
    fun noBinderInTheReplyGivesNull() {
        val service = CreatorService(creatorDescriptor, null)
        val result = OutOfContextTesterCreatorProxy(service, creatorDescriptor, 0)
            .createOutOfContextTester(ObjectWrapper.wrap(Any()) as ObjectWrapper<*>, null)
        // A null reply binder gives a null result, not a wrapper around nothing.
        assertNull(result)
        assertNull(service.request)
    }
}
