/*
 * Drives the slide control's handlers directly, without composing them. Two PressOffsetHandler
 * forms and a DragOffsetHandler act as size observers, each fed one measured size, and a
 * ScopeLaunchAction acts as the release. They share snapshot states for the travel range, the
 * track and thumb sizes, the thumb offset, the settled value and the progress. The test checks how
 * each measured size and each release updates those states. The unconfined scope starts launched
 * work at once on the calling thread, so each effect is visible right after the call.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

// Java: the handlers' parameter types are the mapped ones (MutableState, IntSize, Density,
// CoroutineScope), which a Kotlin caller can't pass values to.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlideOffsetsTest {
    /**
     * Object-typed states holding boxed Floats, or null for a part not yet measured; assertEquals
     * compares them as Float objects.
     */
    private final MutableState<Object> range = SnapshotStateKt.mutableStateOf(0f, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Object> track = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Object> thumb = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts at 250, beyond the 200 of travel that remains once the thumb is measured, so that the
     * clamp shows.
     */
    private final MutableState<Object> offset = SnapshotStateKt.mutableStateOf(250f, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Object> settled = SnapshotStateKt.mutableStateOf(0f, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /**
     * Density 2 with font scale 1.
     */
    private final Density density = DensityKt.Density(2f, 1f);
    private final List<Object> events = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static void measured(Object observer, int width, int height) throws Exception {
        // Puts the width in the high 32 bits and the height in the low ones, as IntSize packs
        // them, then boxes the long into an IntSize. For example, 300 × 40 gives (300L << 32) |
        // 40.
        Object size = IntSize.class.getMethod("box-impl", long.class).invoke(null, ((long) width << 32) | height);
        ((Function1<Object, Object>) observer).invoke(size);
    }

    // The state writes above post Compose's apply notifications to the main looper: run them here, or
    // Compose's main dispatcher, shared by the later tests of the sandbox, waits for them for ever.
    @After
    public void runPendingWork() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theThumbTravelsTheTrackLessItsWidthAndSettlesAtTheNearerEnd() throws Exception {
        Ref.ObjectRef<Object> confirmRef = new Ref.ObjectRef<>();
        // The refs hold the values the release passes on. Both callbacks record into events, so
        // these strings tell which one ran.
        confirmRef.element = "confirmed";
        Ref.ObjectRef<Object> cancelRef = new Ref.ObjectRef<>();
        cancelRef.element = "cancelled";
        // A no-op callback for the slots this test does not follow.
        Function1<Object, kotlin.Unit> none = value -> kotlin.Unit.INSTANCE;
        // The track's observer is the first form of PressOffsetHandler, the thumb's the second.
        measured(new PressOffsetHandler(track, scope, range, density, thumb, offset, progress, new Ref.ObjectRef<>(), none, none), 300, 40);
        // With only the track measured, the range takes its 300 width. The offset of 250 still
        // fits, so it stays.
        assertEquals(300f, range.getValue());
        assertEquals(250f, offset.getValue());
        measured(new PressOffsetHandler(thumb, scope, range, track, density, offset, progress, new Ref.ObjectRef<>(), none, none), 100, 40);
        // Thumb 100 wide: range = 300 − 100 = 200, the offset is clamped from 250 to 200, and
        // progress = 200 / 200 = 1.
        assertEquals(200f, range.getValue());
        assertEquals(200f, offset.getValue());
        assertEquals(1f, progress.getFloatValue(), 0f);
        // A resize of another part keeps the travel of the measured track and thumb.
        MutableState<Object> label = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        measured(new DragOffsetHandler(label, scope, range, track, density, thumb, offset, progress, new Ref.ObjectRef<>(), none, none), 80, 20);
        // The 80-wide part measured through DragOffsetHandler leaves the range at 200.
        assertEquals(200f, range.getValue());

        Function1<Object, kotlin.Unit> record = value -> {
            events.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // One release action used for both releases, with record as both callbacks.
        ScopeLaunchAction release = new ScopeLaunchAction(scope, progress, offset, density, range, track, thumb, settled, confirmRef, record, cancelRef, record, 0);
        // 120 is past half of the 200 travel, so the thumb settles at the far end: offset 200,
        // settled 1, and the confirm callback records "confirmed".
        offset.setValue(120f);
        release.invoke();
        assertEquals(200f, offset.getValue());
        assertEquals(1f, settled.getValue());
        // 90 is short of 100, so the thumb returns to 0 with progress 0, and the cancel callback
        // records "cancelled".
        offset.setValue(90f);
        release.invoke();
        assertEquals(0f, offset.getValue());
        assertEquals(0f, progress.getFloatValue(), 0f);
        // One event per release, in the order the releases ran.
        assertEquals(List.of("confirmed", "cancelled"), events);
    }
}
