// Stand-in for the outside SDK's exception, written from its callers: the stamps throw it when no
// component is registered.
package ir.metrix.internal;

/**
 * A failure of the SDK, with its message.
 * */
public final class MetrixException extends Exception {
    public MetrixException(String message) {
        super(message);
    }
}
