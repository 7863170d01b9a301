// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.integration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;
import retrofit2.Retrofit;

/**
 * Creates each Retrofit service and each RxCache provider once, from the framework's Retrofit (on
 * the app's OkHttp client) and an RxCache kept in the cache folder's "RxCache" directory.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final File cacheDir;
    private RxCache rxCache;
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, File cacheDir) {
        this.retrofit = retrofit;
        this.cacheDir = cacheDir;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) retrofitServices.get(service);
        if (retrofitService == null) {
            retrofitService = retrofit.create(service);
            retrofitServices.put(service, retrofitService);
        }
        return retrofitService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        T cacheService = (T) cacheServices.get(cache);
        if (cacheService == null) {
            if (rxCache == null) {
                File dir = new File(cacheDir, "RxCache");
                dir.mkdirs();
                rxCache = new RxCache.Builder().persistence(dir, new GsonSpeaker());
            }
            cacheService = rxCache.using(cache);
            cacheServices.put(cache, cacheService);
        }
        return cacheService;
    }
}
