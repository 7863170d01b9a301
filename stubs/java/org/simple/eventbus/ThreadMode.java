// Stand-in for the AndroidEventBus library (not served by any registry): only the members this app calls, written from its callers.
package org.simple.eventbus;

/** Where a subscriber method runs: the app only asks for the main thread. */
public enum ThreadMode {
    MAIN
}
