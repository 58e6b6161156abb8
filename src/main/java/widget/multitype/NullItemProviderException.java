package widget.multitype;

/**
 * NullPointerException subtype thrown when a null item provider is registered.
 */
public class NullItemProviderException extends NullPointerException {
    public NullItemProviderException(String msg) {
        super(msg);
    }
}
