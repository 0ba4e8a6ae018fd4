/*
 * Waits for a camera provider to be ready, then stores it in providerState and calls its c() and
 * then its a() with the lifecycle owner, selector, preview and image capture. Finally it passes
 * the preview view's surface provider to the preview's B(). A provider future kept on the shared
 * provider instance is reused, so only the first call starts a new one.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.content.Context
import androidx.camera.core.b_2
import androidx.camera.core.c_2
import androidx.camera.view.a_2
import androidx.compose.runtime.Z
import androidx.lifecycle.u_2
import G.n_2
import G.z_2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun Context.bindCameraPreview(
    lensFacing: Int,
    lifecycleOwner: u_2,
    cameraSelector: n_2,
    preview: c_2,
    imageCapture: z_2,
    previewView: a_2,
    providerState: Z
) {
    println("============= camera dispose 2323 $lensFacing")
    // The coroutine resumes only from the listener registered below, and the result is cast to
    // S.d_2, so any other result type throws ClassCastException.
    val cameraProvider = suspendCoroutine<Any?> { continuation ->
        val providerInstance = S.d_2.e
        // Reuse the pending initialisation, or start one under the provider's lock
        val initFuture = synchronized(providerInstance.a_3) {
            var future = providerInstance.b
            // Checked and assigned inside the same synchronized block, so two callers that see
            // null cannot both create a future.
            if (future == null) {
                val cameraConfig = b_2(this)
                future = a.a_2.x(A.v0_2(11, providerInstance, cameraConfig))
                providerInstance.b = future
            }
            future
        }
        val cameraProviderFuture = K.f_2.f(initFuture, A.u_2(R.a_2(this, 1), 25), T2.j_2.l())
        cameraProviderFuture.a(
            { continuation.resume(cameraProviderFuture.get()) }, M0.d_2.d(this)
        )
    } as S.d_2
    // Stored before c() and a() run, so the state already holds the provider if either call
    // throws.
    providerState.setValue(cameraProvider)
    cameraProvider.c()
    cameraProvider.a(
        lifecycleOwner, cameraSelector, preview, imageCapture
    )
    preview.B(previewView.surfaceProvider)
}
