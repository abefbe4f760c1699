// Stand-in for the brinerex core (a renamed, changed Retrofit fork, not served): builds gateway service proxies that
// post each call through OkHttp to one base URL, with the project's converters and call adapters.
package brinerex;

import com.ralrolia.device.base.rpc.IServiceInvokeCallback;
import com.ralrolia.device.base.rpc.IServiceProxyCallback;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class BrineRex {

    final OkHttpClient client;
    final HttpUrl baseUrl;
    final List<Converter.Factory> converterFactories;
    final List<CallAdapter.Factory> callAdapterFactories;
    volatile IServiceInvokeCallback invokeCallback;
    volatile IServiceProxyCallback proxyCallback;
    private OkHttpClient.Builder clientBuilder;
    private final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

    BrineRex(OkHttpClient client, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
             List<CallAdapter.Factory> callAdapterFactories) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    public <T> T create(Class<T> service) {
        return create(service, null);
    }

    /**
     * The apiEnv, when given, is passed to every call as its last argument (unless the call already ends with one),
     * where the request converter and the timeout interceptor read it.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service, SaasApiEnv apiEnv) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Object[] callArgs = args == null ? new Object[0] : args;
            if (apiEnv != null && (callArgs.length == 0 || !(callArgs[callArgs.length - 1] instanceof SaasApiEnv))) {
                callArgs = Arrays.copyOf(callArgs, callArgs.length + 1);
                callArgs[callArgs.length - 1] = apiEnv;
            }
            return loadServiceMethod(method).invoke(proxy, callArgs);
        });
    }

    public ServiceMethod<?> loadServiceMethod(Method method) {
        return serviceMethodCache.computeIfAbsent(method, m -> new ServiceMethod<>(this, m));
    }

    public void setClientBuilder(OkHttpClient.Builder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public void setServiceInvokeCallback(IServiceInvokeCallback invokeCallback) {
        this.invokeCallback = invokeCallback;
    }

    public void setServiceProxyCallback(IServiceProxyCallback proxyCallback) {
        this.proxyCallback = proxyCallback;
    }

    public static final class Builder {
        private OkHttpClient client;
        private HttpUrl baseUrl;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        public BrineRex build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new BrineRex(client != null ? client : new OkHttpClient(), baseUrl,
                    new ArrayList<>(converterFactories), new ArrayList<>(callAdapterFactories));
        }
    }
}
