/*
 * Builds a coil3 fetch result for an image value that is already in memory, choosing the path by
 * the kind given at construction. Kind 0 wraps a Bitmap, kind 1 feeds a byte array into an i
 * buffer, kind 2 streams a ByteBuffer through ByteBufferSource, and any other kind takes a
 * Drawable. The Bitmap and Drawable paths yield ImageFetchResult and the byte paths yield
 * SourceFetchResult, each tagged DataSource.MEMORY.
 */
package app.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.decode.DataSource;
import coil3.l_2;
import coil3.p;
import coil3.request.m_2;
import coil3.size.Precision;

import java.nio.ByteBuffer;

import xb.D_2;
import xb.i;
import xb.o;

public final class ImageFetcher implements Fetcher {
    /**
     * Must agree with data's runtime type (0 Bitmap, 1 byte[], 2 ByteBuffer, otherwise Drawable),
     * or the cast in fetch throws ClassCastException.
     */
    public final int kind;
    public final Object data;
    public final m_2 request;

    public ImageFetcher(Object obj, m_2 request, int i) {
        this.kind = i;
        this.data = obj;
        this.request = request;
    }

    @Override
    public final Object fetch() {
        Object sourceFetchResult;
        m_2 request = this.request;
        Object obj = this.data;
        switch (this.kind) {
            case 0:
                Resources resources = request.a.getResources();
                Bitmap bitmap = (Bitmap) obj;
                l_2 image = p.c(new BitmapDrawable(resources, bitmap));
                DataSource dataSource = DataSource.MEMORY;
                sourceFetchResult = new ImageFetchResult(image, false, dataSource);
                break;
            case 1:
                i buffer = new i();
                buffer.z0((byte[]) obj);
                o fileSystem = request.f;
                // No metadata is passed here, unlike kind 2, which builds a d_2 from its
                // ByteBuffer.
                coil3.decode.p source = new coil3.decode.p(buffer, fileSystem, null);
                sourceFetchResult = new SourceFetchResult(source, null, DataSource.MEMORY);
                break;
            case 2:
                ByteBuffer value2 = (ByteBuffer) obj;
                // The source slices value2, so streaming starts at its current position, while
                // value2 itself still goes to d_2 below.
                D_2 bufferedSource = x6.b_2.h(new ByteBufferSource(value2));
                o fileSystem2 = request.f;
                coil3.decode.d_2 metadata = new coil3.decode.d_2(value2);
                coil3.decode.p source2 = new coil3.decode.p(bufferedSource, fileSystem2, metadata);
                sourceFetchResult = new SourceFetchResult(source2, null, DataSource.MEMORY);
                break;
            default:
                Bitmap.Config[] configArr = coil3.util.m_2.a;
                Drawable drawable = (Drawable) obj;
                boolean z = drawable instanceof VectorDrawable;
                boolean convert = z || (drawable instanceof U1.p);
                Drawable image2;
                // Vector drawables are rendered into a bitmap first.
                if (convert) {
                    Bitmap.Config bitmapConfig = coil3.request.i.a(request);
                    // True only for INEXACT precision; it is passed as the last argument when
                    // rendering.
                    boolean z2 = request.d == Precision.INEXACT ? true : false;
                    Bitmap rendered = coil3.util.g_2.c(drawable, bitmapConfig, request.b, request.c, z2);
                    image2 = new BitmapDrawable(request.a.getResources(), rendered);
                } else {
                    image2 = drawable;
                }
                l_2 converted = p.c(image2);
                DataSource dataSource2 = DataSource.MEMORY;
                // convert is passed as the second argument, so it is true only when a bitmap was
                // rendered here: a VectorDrawable gives true and a BitmapDrawable gives false.
                sourceFetchResult = new ImageFetchResult(converted, convert, dataSource2);
                break;
        }
        return sourceFetchResult;
    }
}
