// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each Retrofit service and each RxCache provider once, from the framework's Retrofit (on
 * the app's OkHttp client) and an in-memory RxCache.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final RxCache rxCache = new RxCache();
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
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
            cacheService = rxCache.using(cache);
            cacheServices.put(cache, cacheService);
        }
        return cacheService;
    }
}
