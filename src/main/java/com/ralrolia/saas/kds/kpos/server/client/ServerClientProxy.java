/*
 * Turns calls on an annotated interface into request messages sent to a KPOS server and decodes
 * the replies. create seeds host, port, timeouts and buffer size from the shared KposClientConfig;
 * the fluent setters override them and collect per-proxy headers, and build wraps this handler in
 * a JDK dynamic proxy. Each proxied call goes through invoke, which checks the method's
 * RequestMapping, builds a JSON body through createReq and buildJsonData, and sends it over a
 * fresh KoubeiClient in executeReq. Settings changed after build still affect later calls, because
 * the proxy reads this handler's fields on every call.
 */
package com.ralrolia.saas.kds.kpos.server.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.kpos.server.enums.EnvTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.FormatTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.exception.ClientProxyException;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * KOUBEI接口调用代理
 *
 * <pre >
 * 使用：
 * MyAPI{
 *     &#064;RequestMapping
 *     OutMessage<String> buzz(OutMessage<Input> in);
 * }
 * MyAPI api=ServerClientProxy.create(MyAPI.class).build();
 * OutMessage<String> rt=api.buzz(in);
 * </pre>
 */
public class ServerClientProxy<T> implements InvocationHandler {
    protected Class<T> interfaceClass;
    
    //Object方法
    private static final Set<String> METHODS_OF_OBJECT = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "equals", "toString", "hashCode")));
    
    /**
     * Protocol version stamped on every request built by createReq.
     */
    public static final int VERSION = 1;
    
    /**
     * Connection settings read by executeReq on each call; create fills them from the config and
     * the fluent setters can replace them.
     */
    private String                host;
    private int                   port;
    private int                   connectTimeout;
    private int                   readTimeout;
    private int                   writeTimeout;
    private int                   soRcvbuf;
    private FormatTypeEnum        format;
    private EnvTypeEnum           env;
    /**
     * Per-proxy headers, null until the first putHeader; in buildJsonData their keys win over the
     * config's default headers.
     */
    private Map<String, String>   header;
    
    private ServerClientProxy(Class<T> interfaceClass) {
        this.interfaceClass = interfaceClass;
    }
    
    /**
     * 创建
     */
    public static <T> ServerClientProxy<T> create(Class<T> interfaceClass) {
        // Host, port, timeouts and buffer size come from the shared config at creation; format
        // RESTAURANT and env NORMAL are fixed here but can be replaced through format and env.
        KposClientConfig clientConfig = KposClientConfig.getInstance();
        return new ServerClientProxy<T>(interfaceClass)
                .host(clientConfig.getHost())
                .port(clientConfig.getPort())
                .connectTimeout(clientConfig.getConnectTimeout())
                .readTimeout(clientConfig.getReadTimeout())
                .writeTimeout(clientConfig.getWriteTimeout())
                .format(FormatTypeEnum.RESTAURANT)
                .soRcvbuf(clientConfig.getSoRcvbuf())
                .env(EnvTypeEnum.NORMAL);
    }
    
    /**
     * 添加header属性，同名时优先于配置中的默认header
     *
     * @param key    key
     * @param value  value
     * @return 原对象
     */
    public ServerClientProxy<T> putHeader(String key, String value) {
        // Created lazily so a proxy without custom headers keeps header null, which buildJsonData
        // treats like an empty map.
        if (header == null) {
            header = new HashMap<String, String>();
        }
        header.put(key, value);
        return this;
    }
    
    /**
     * 添加header属性，同名时优先于配置中的默认header
     *
     * @param headers    header map
     * @return  原对象
     */
    public ServerClientProxy<T> putHeader(Map<String, String> headers) {
        // A null or empty map returns at once and does not create the header map.
        if (headers == null || headers.size() <= 0) {
            return this;
        }
        if (header == null) {
            header = new HashMap<String, String>();
        }
        header.putAll(headers);
        return this;
    }
    
    /**
     * 移除指定的header
     *
     * @param key    key
     * @return   原对象
     */
    public ServerClientProxy<T> removeHeader(String key) {
        // This only affects per-proxy headers; a key that also exists in the config's default
        // headers is still sent with the default value.
        if (header != null) {
            header.remove(key);
        }
        return this;
    }
    
    /**
     * 服务host
     */
    public ServerClientProxy<T> host(String host) {
        this.host = host;
        return this;
    }
    
    /**
     * 服务端口
     */
    public ServerClientProxy<T> port(int port) {
        this.port = port;
        return this;
    }
    
    /**
     * 客户端到服务端的写超时时间
     */
    public ServerClientProxy<T> writeTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }
    
    /**
     * 客户端到服务端的读超时时间
     */
    public ServerClientProxy<T> readTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }
    
    /**
     * 客户端到服务端的连接超时时间
     */
    public ServerClientProxy<T> connectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }
    
    /**
     * 返回时序列化类别
     */
    public ServerClientProxy<T> format(FormatTypeEnum format) {
        this.format = format;
        return this;
    }
    
    /**
     * TCP连接SO_RCVBUF大小
     *
     * @param soRcvbuf  缓存大小
     */
    public ServerClientProxy<T> soRcvbuf(int soRcvbuf) {
        this.soRcvbuf = soRcvbuf;
        return this;
    }
    
    public ServerClientProxy<T> env(EnvTypeEnum env) {
        this.env = env;
        return this;
    }
    
    /**
     * 构建实例
     */
    @SuppressWarnings("unchecked")
    public T build() {
        // The proxy implements only interfaceClass and routes every call, including equals,
        // hashCode and toString, to invoke on this handler.
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[]{interfaceClass}, this);
    }
    
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            InvocationTargetException {
        System.currentTimeMillis();
        String methodName = method.getName();
        // equals, hashCode and toString are answered by this handler's own Object methods instead
        // of producing a request.
        if (METHODS_OF_OBJECT.contains(methodName)) {
            return method.invoke(this, args);
        }
        RequestMapping requestMapping = method.getAnnotation(RequestMapping.class);
        // Every sent method must carry RequestMapping; otherwise the call fails with
        // ClientProxyException before any connection is opened.
        if (requestMapping == null || requestMapping.value() == null) {
            throw new ClientProxyException("method not RequestMapping annotation");
        }
        // Zero or one argument is accepted; with none the message has no body field.
        if (args != null && args.length > 1) {
            throw new ClientProxyException("method args length Must be 1");
        }
        // The interface-level mapping is optional and, when present, prefixes the method path.
        RequestMapping parentMapping = interfaceClass.getAnnotation(RequestMapping.class);
        ServerMessage req = createReq(parentMapping, requestMapping, args);
        Object result = executeReq(req, method);
        return result;
    }
    
    /**
     * Opens a new connection for each call and disconnects in finally whenever the client was
     * created, also when sending throws.
     */
    private Object executeReq(ServerMessage request, Method method) {
        KoubeiClient client = null;
        try {
            client = new KoubeiClient(host, port, connectTimeout, soRcvbuf,ServerMessage.DEFAULT_HEADER);
            client.setReadTimeout(readTimeout);
            client.setWriteTimeout(writeTimeout);
            ServerMessage response = client.sendMessage(request);
            // The reply body is parsed with the method's generic return type, so a return type
            // such as OutMessage<String> keeps its type argument when deserialised.
            return JSON.parseObject(response.getMessageBody(), method.getGenericReturnType());
        } finally {
            if (client != null) {
                client.disconnect();
            }
        }
    }
    
    /**
     * Builds an API-type message with this proxy's version, env and format; the path is the first
     * value of the interface mapping followed by the first value of the method mapping, so
     * interface value "api/" and method value "order" give "/api/order".
     */
    protected ServerMessage createReq(RequestMapping parentMapping, RequestMapping requestMapping,
                                      Object[] args) {
        ServerMessage request = new ServerMessage();
        request.setVersion(VERSION);
        request.setEnv(env);
        request.setFormat(format);
        StringBuilder url = new StringBuilder();
        if (parentMapping != null && parentMapping.value() != null && parentMapping.value().length > 0) {
            String[] values = parentMapping.value();
            url.append(ensurePath(values[0]));
        }
        if (requestMapping != null && requestMapping.value() != null && requestMapping.value().length > 0) {
            String[] values = requestMapping.value();
            url.append(ensurePath(values[0]));
        }
        request.setType(ServerMessageTypeEnum.API);
        request.setMessageBody(buildJsonData(url.toString(), args));
        return request;
    }
    
    /**
     * Body layout: action holds the path, header holds the merged headers, and body holds the
     * single argument when one is given.
     */
    private String buildJsonData(String url, Object[] args) {
        JSONObject messageBody = new JSONObject();
        messageBody.put("action", url);

        JSONObject headerObj = new JSONObject();
        if (CollectionUtil.isNotEmpty(header)) {
            headerObj.putAll(header);
        }
        // Config default headers fill only keys not already set on this proxy, so per-proxy values
        // override them.
        KposClientConfig clientConfig = KposClientConfig.getInstance();
        if (CollectionUtil.isNotEmpty(clientConfig.getHeader())) {
            for (Map.Entry<String, String> entry : clientConfig.getHeader().entrySet()) {
                if (headerObj.containsKey(entry.getKey())) {
                    continue;
                }
                headerObj.put(entry.getKey(), entry.getValue());
            }
        }
        //如果没有指定traceId，默认一个随机UUID
        if (!headerObj.containsKey("traceId")) {
            // A traceId from either header source is kept; only when both lack one is a random
            // value generated, new for each request.
            headerObj.put("traceId", UUIDUtil.generateRandomUUID());
        }
        messageBody.put("header", headerObj);

        if (args != null && args.length > 0) {
            messageBody.put("body", args[0]);
        }
        return messageBody.toJSONString();
    }
    
    /**
     * Normalises a mapping value to start with a slash and drop one trailing slash: "order/"
     * becomes "/order", and a lone "/" becomes the empty string.
     */
    private String ensurePath(String path) {
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
