// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.integration;

/** The framework's activity manager: the app's screen components only inject it and call nothing on it. */
public final class AppManager {
}
