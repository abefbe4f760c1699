/*
 * Replaces the gateway client with one whose service proxies never reach the network. Every
 * non-Object method on a created service asks the replay client for a BRINEREX_PROXY record and
 * turns its recorded response body into the method's declared return type. One shared instance is
 * handed out lazily, both create overloads build the same kind of proxy, and all proxies share one
 * stateless handler, so there is no call order to keep beyond the replay client being reachable.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import com.ralrolia.device.base.rpc.BrineRexClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

/**
 * Gateway client whose services never reach the network: each call returns recorded BRINEREX_PROXY
 * data from the replay client.
 */
public class BrineRexEmulateClient extends BrineRexClient {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * threads that skip the synchronized block.
     */
    private static volatile BrineRexEmulateClient sInstance;

    public static BrineRexEmulateClient getInstance() {
        if (sInstance == null) {
            synchronized (BrineRexEmulateClient.class) {
                if (sInstance == null) {
                    sInstance = new BrineRexEmulateClient();
                }
            }
        }
        return sInstance;
    }

    @Override
    public <T> T create(Class<T> service) {
        // The proxy implements only the given interface and routes every call through the shared
        // handler.
        return (T)Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, INVOCATION_HANDLER);
    }

    @Override
    public <T> T create(Class<T> service, SaasApiEnv saasApiEnv) {
        // The environment argument is not consulted, so the resulting proxy behaves exactly like
        // the one from the single-argument overload.
        return (T)Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, INVOCATION_HANDLER);
    }

    private static final InvocationHandler INVOCATION_HANDLER = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // toString, hashCode and equals are answered by the handler object itself rather than
            // from mock data, so they never trigger a replay query.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return mockResponse(method.getReturnType(), method.getGenericReturnType());
        }
    };

    private static <T> T mockResponse(Class<?> rClazz, Type type) throws IllegalAccessException, InstantiationException {
        // 获取返回回来的MockData的数据
        QueryMockDataRequest queryMockDataRequest = new QueryMockDataRequest();
        // 需要指定查找哪种类型的数据
        queryMockDataRequest.setRecordType(RecordTypeEnum.BRINEREX_PROXY);

        CommonBizResult<RecordDTO> commonBizResult = ClientManager.getReplayClient().queryMockData(queryMockDataRequest);
        if (commonBizResult.isSuccess() && ObjectUtil.isNotNull(commonBizResult.getData())) {
            OkhttpEmulateRecord okhttpEmulateRecord = JsonUtil.parseObject(commonBizResult.getData().getContent().toString(), OkhttpEmulateRecord.class);
            // The recorded body is re-serialized to JSON before parsing, so it may hold any
            // structure, and parsing against the generic type keeps parameters such as List<Foo>.
            String responseBody = JsonUtil.toJSONString(okhttpEmulateRecord.getResponseBody());
            return JsonUtil.parseObject(responseBody, type);
        }
        // When the query fails or returns no data, the raw return class is built through its
        // no-argument constructor, which throws InstantiationException for interfaces and abstract
        // classes.
        return (T) rClazz.newInstance();
    }
}
