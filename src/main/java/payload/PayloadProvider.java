package payload;

import suspension.SuspendContinuation;

/**
 * A library that adds its state to the payload of the support requests the app sends: the
 * key/value pairs that {@link #toPayload} gives (a suspend function).
 */
public interface PayloadProvider {
    Object toPayload(SuspendContinuation continuation);
}
