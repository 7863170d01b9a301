// Stand-in for the AndroidEventBus library (not served by any registry): only the members this app calls, written from its callers.
package org.simple.eventbus;

/**
 * Where a subscriber method runs: MAIN on the main thread, POST on the posting thread, ASYNC on a
 * background thread.
 */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
