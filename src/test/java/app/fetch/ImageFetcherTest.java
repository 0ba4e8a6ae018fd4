/*
 * Tests ImageFetcher.fetch on each kind of input. Byte buffers and byte arrays come back as a
 * SourceFetchResult whose bytes can be read. Bitmaps and drawables come back as an
 * ImageFetchResult that is not sampled. One Options instance is built per test instance and used
 * for every fetch, and ByteBufferSource is also checked directly as an okio Source.
 */
package app.fetch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;

import coil3.Extras;
import coil3.decode.DataSource;
import coil3.request.CachePolicy;
import coil3.request.Options;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;

import java.nio.ByteBuffer;

import okio.Buffer;
import okio.FileSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageFetcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Original size, fit scale and exact precision, with every cache policy enabled and empty
     * extras.
     */
    private final Options options = new Options(context, Size.ORIGINAL, Scale.FIT, Precision.EXACT, null,
            FileSystem.SYSTEM, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, Extras.EMPTY);

    @Test
    public void byteBufferIsReadFromItsPositionWithoutMovingIt() throws Exception {
        ByteBuffer data = ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5});
        // Starting at position 2 leaves only the bytes 3, 4 and 5 for the source to yield.
        data.position(2);
        SourceFetchResult result = (SourceFetchResult) new ImageFetcher(data, options, 2).fetch();
        assertEquals(DataSource.MEMORY, result.getDataSource());
        assertArrayEquals(new byte[] {3, 4, 5}, result.getSource().source().readByteArray());
        // The position is still 2 afterwards, so fetching leaves the caller's buffer where it was.
        assertEquals(2, data.position());
    }

    @Test
    public void byteArrayBecomesASource() throws Exception {
        SourceFetchResult result = (SourceFetchResult) new ImageFetcher(new byte[] {7, 8}, options, 1).fetch();
        assertArrayEquals(new byte[] {7, 8}, result.getSource().source().readByteArray());
    }

    @Test
    public void bitmapAndPlainDrawableAreWrappedUnconverted() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ImageFetchResult fromBitmap = (ImageFetchResult) new ImageFetcher(bitmap, options, 0).fetch();
        // A width of 4 matches the 4 by 3 bitmap created above.
        assertEquals(4, fromBitmap.getImage().getWidth());
        assertFalse(fromBitmap.isSampled());

        ColorDrawable drawable = new ColorDrawable(0xff00ff00);
        ImageFetchResult fromDrawable = (ImageFetchResult) new ImageFetcher(drawable, options, 3).fetch();
        assertFalse(fromDrawable.isSampled());
        // The drawable is not converted to a bitmap: the DrawableImage holds the same instance.
        assertSame(drawable, ((coil3.DrawableImage) fromDrawable.getImage()).getDrawable());
    }

    @Test
    public void sourceReadsAtMostByteCountAndEndsWithMinusOne() throws Exception {
        ByteBufferSource source = new ByteBufferSource(ByteBuffer.wrap(new byte[] {1, 2, 3}));
        Buffer sink = new Buffer();
        // With 3 bytes, a read of 2 returns 2. The next read asks for 10 but gets the 1 byte left.
        // After that, read returns -1, okio's end-of-stream value.
        assertEquals(2, source.read(sink, 2));
        assertEquals(1, source.read(sink, 10));
        assertEquals(-1, source.read(sink, 10));
        // All 3 bytes reached the sink across the two reads.
        assertTrue(sink.size() == 3);
    }
}
