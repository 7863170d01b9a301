// Stand-in for the RxCache library (not served by any registry): only the members this app calls, written from its callers.
package io.rx_cache2;

/**
 * A provider's result: the data.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
