package completion;

/**
 * Holds the completer of a future built with CallbackToFutureAdapter, so that listeners added
 * after the future was made can still complete it.
 */
public final class CompleterHolder {
    public Object completer;
}
