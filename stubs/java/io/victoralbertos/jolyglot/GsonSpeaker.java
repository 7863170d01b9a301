// Stand-in for the Jolyglot library (not served by any registry): only the members this app calls,
// written from its callers. RxCache takes it as the JSON engine of its persistence.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

public class GsonSpeaker {
    final Gson gson = new Gson();

    public GsonSpeaker() {
    }
}
