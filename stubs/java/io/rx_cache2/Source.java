// Stand-in for the RxCache library (not served by any registry): only the members this app calls, written from its callers.
package io.rx_cache2;

/**
 * Where a reply's data came from.
 */
public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
