// Stand-in for the RxCache library (not served by any registry): only the members this app calls, written from its callers.
package io.rx_cache2;

/**
 * The key a cached reply is stored under.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
