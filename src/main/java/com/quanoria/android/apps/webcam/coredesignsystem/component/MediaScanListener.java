/*
 * Implements MediaScannerConnection.OnScanCompletedListener with an empty onScanCompleted, so the
 * path and uri of a finished scan are ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}
