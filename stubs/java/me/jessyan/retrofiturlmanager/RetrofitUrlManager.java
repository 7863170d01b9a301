// Stand-in for the RetrofitUrlManager library (not served by any registry): only the members this app calls, written from its callers.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Routes each request that carries a {@code Domain-Name} header to the base URL registered for
 * that name: scheme, host and port are taken from the registered URL, its path is put in front of
 * the request's path, and the header is removed. Requests without the header pass unchanged.
 */
public class RetrofitUrlManager {
    private static final String TAG = "RetrofitUrlManager";
    private static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private final Interceptor mInterceptor;
    private boolean debug = false;

    private RetrofitUrlManager() {
        mInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return chain.proceed(processRequest(chain.request()));
            }
        };
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("bad url for domain " + domainName + ": " + domainUrl);
        }
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, url);
        }
    }

    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl;
        synchronized (mDomainNameHub) {
            domainUrl = mDomainNameHub.get(domainName);
        }
        if (domainUrl == null) {
            return newBuilder.build();
        }
        HttpUrl oldUrl = request.url();
        HttpUrl.Builder urlBuilder = oldUrl.newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port());
        // the registered URL's path goes in front of the request's own path
        StringBuilder path = new StringBuilder();
        for (String segment : domainUrl.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                path.append('/').append(segment);
            }
        }
        for (String segment : oldUrl.encodedPathSegments()) {
            path.append('/').append(segment);
        }
        urlBuilder.encodedPath(path.length() == 0 ? "/" : path.toString());
        HttpUrl newUrl = urlBuilder.build();
        if (debug) {
            Log.d(TAG, "The new url is { " + newUrl + " }, old url is { " + oldUrl + " }");
        }
        return newBuilder.url(newUrl).build();
    }
}
