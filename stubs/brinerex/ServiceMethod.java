// Stand-in for the brinerex core (a renamed Retrofit fork, not served): one service method with its converters and
// call adapter; invoke posts the call to the gateway and reports it to the invoke callback.
package brinerex;

import com.ralrolia.device.base.rpc.IServiceInvokeCallback;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.saas.Consts;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ServiceMethod<T> {

    private final BrineRex brineRex;
    private final Method method;
    private final CallAdapter<Object, T> callAdapter;
    private final Converter<Object, RequestBody> requestConverter;
    private final Converter<ResponseBody, Object> responseConverter;

    @SuppressWarnings("unchecked")
    ServiceMethod(BrineRex brineRex, Method method) {
        this.brineRex = brineRex;
        this.method = method;
        Type returnType = method.getGenericReturnType();
        CallAdapter<?, ?> adapter = null;
        for (CallAdapter.Factory factory : brineRex.callAdapterFactories) {
            adapter = factory.get(returnType, method.getAnnotations(), brineRex);
            if (adapter != null) {
                break;
            }
        }
        if (adapter == null) {
            adapter = defaultCallAdapter(returnType);
        }
        this.callAdapter = (CallAdapter<Object, T>) adapter;

        Converter<?, RequestBody> reqConverter = null;
        Converter<ResponseBody, ?> respConverter = null;
        for (Converter.Factory factory : brineRex.converterFactories) {
            if (reqConverter == null) {
                reqConverter = factory.requestBodyConverter(method, brineRex);
            }
            if (respConverter == null) {
                respConverter = factory.responseBodyConverter(callAdapter.responseType(), method.getAnnotations(), brineRex);
            }
        }
        if (reqConverter == null || respConverter == null) {
            throw new IllegalArgumentException("No converter for " + method);
        }
        this.requestConverter = (Converter<Object, RequestBody>) reqConverter;
        this.responseConverter = (Converter<ResponseBody, Object>) respConverter;
    }

    /**
     * Used when no factory adapts the return type: the method returns Call&lt;X&gt; and the body is converted to X.
     */
    private static CallAdapter<Object, Object> defaultCallAdapter(Type returnType) {
        if (CallAdapter.Factory.getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("No call adapter for " + returnType);
        }
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                return call;
            }
        };
    }

    T invoke(Object proxy, Object[] args) throws Throwable {
        IServiceInvokeCallback callback = brineRex.invokeCallback;
        if (callback != null) {
            callback.onInvokedStart(proxy, method);
        }
        MethodInvokeResult result = newInvokeResult();
        String timeKey = UUID.randomUUID().toString();
        Consts.responseTimeMap.put(timeKey, 0L);
        try {
            T value = callAdapter.adapt(new OkHttpCall(args));
            result.setResult(value);
            result.setResponseHeaderDate(Consts.popResponseTime(timeKey));
            if (callback != null) {
                callback.onInvokedComplete(method, result);
            }
            return value;
        } catch (Throwable t) {
            result.setResponseHeaderDate(Consts.popResponseTime(timeKey));
            if (callback != null) {
                callback.onInvokedError(method, result, t);
            }
            throw t;
        }
    }

    private MethodInvokeResult newInvokeResult() {
        MethodInvokeResult result = new MethodInvokeResult();
        SaasApi saasApi = method.getAnnotation(SaasApi.class);
        boolean hasApi = saasApi != null;
        result.setService(hasApi && !saasApi.service().isEmpty() ? saasApi.service() : method.getDeclaringClass().getName());
        result.setMethod(hasApi && !saasApi.method().isEmpty() ? saasApi.method() : method.getName());
        result.setVersion(hasApi && !saasApi.version().isEmpty() ? saasApi.version() : "1.0.0");
        if (hasApi && saasApi.argTypes().length > 0) {
            result.setArgTypes(saasApi.argTypes());
        } else {
            result.setArgTypes(Arrays.stream(method.getParameterTypes()).map(Class::getName).toArray(String[]::new));
        }
        result.setInvokeStartTime(System.nanoTime());
        return result;
    }

    /**
     * Posts the converted arguments to the base URL; the interceptors add the gateway headers.
     */
    private final class OkHttpCall implements Call<Object> {

        private final Object[] args;

        OkHttpCall(Object[] args) {
            this.args = args;
        }

        private okhttp3.Call newRawCall() throws IOException {
            RequestBody body = requestConverter.convert(args);
            Request request = new Request.Builder()
                    .url(brineRex.baseUrl)
                    .post(body)
                    .tag(Invocation.class, new Invocation(method, Arrays.asList(args)))
                    .build();
            OkHttpClient client = brineRex.client;
            // A call-time SaasApiEnv (last argument) may cap the whole call.
            if (args.length > 0 && args[args.length - 1] instanceof SaasApiEnv) {
                Long callTimeOut = ((SaasApiEnv) args[args.length - 1]).getCallTimeOut();
                if (callTimeOut != null) {
                    client = client.newBuilder().callTimeout(callTimeOut, TimeUnit.MILLISECONDS).build();
                }
            }
            return client.newCall(request);
        }

        private Response<Object> parse(okhttp3.Response raw) throws IOException {
            try (ResponseBody body = raw.body()) {
                if (!raw.isSuccessful() || body == null || raw.code() == 204 || raw.code() == 205) {
                    return new Response<>(raw, null);
                }
                return new Response<>(raw, responseConverter.convert(body));
            }
        }

        @Override
        public Response<Object> execute() throws IOException {
            return parse(newRawCall().execute());
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            okhttp3.Call rawCall;
            try {
                rawCall = newRawCall();
            } catch (Throwable t) {
                callback.onFailure(this, t);
                return;
            }
            rawCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                    Response<Object> response;
                    try {
                        response = parse(raw);
                    } catch (Throwable t) {
                        callback.onFailure(OkHttpCall.this, t);
                        return;
                    }
                    callback.onResponse(OkHttpCall.this, response);
                }

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.onFailure(OkHttpCall.this, e);
                }
            });
        }
    }
}
