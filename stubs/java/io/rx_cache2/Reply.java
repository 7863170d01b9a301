// Stand-in for the RxCache library (not served by any registry): only the members this app calls, written from its callers.
package io.rx_cache2;

/**
 * A provider's result: the data and where it came from.
 */
public final class Reply<T> {
    private final T data;
    private final Source source;
    private final boolean isEncrypted;

    public Reply(T data, Source source, boolean isEncrypted) {
        this.data = data;
        this.source = source;
        this.isEncrypted = isEncrypted;
    }

    public T getData() {
        return data;
    }
}
