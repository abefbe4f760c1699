/*
 * Maps URL paths to controller methods found by reflection on the annotated interfaces a bean
 * implements. It also supplies the steps a subclass uses to serve a message: parse its JSON, build
 * a call context from the header and the local server, check server state, run the request
 * filters, look up the handler and invoke it. Registration fills an instance-level path map that
 * later lookups read. That map is a plain HashMap with no locking.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.BizHandlerManager;
import com.ralrolia.saas.kds.common.handler.filter.RequestFilterManager;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract  class AbstractRpcHandlerManager implements BizHandlerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractRpcHandlerManager.class);

    /**
     * Keyed by the full normalized path; binding the same path again replaces the earlier handler
     * without any warning.
     */
    private Map<String, RequestHandler> processorMap = new HashMap<String, RequestHandler>();

    public static final String TOKEN = "token";
    public static final String DEVICE_ID = "deviceId";
    public static final String APP_VERSION = "appVersion";
    public static final String VERSION_CODE = "versionCode";
    public static final String VERSION_NAME = "versionName";
    public static final String BIZ_APP_VERSION = "bizAppVersion";
    public static final String REQUEST_ORIGIN = "requestOrigin";
    public static final String BRAND_ID = "brandId";
    public static final String ENTERPRISE_ID = "enterpriseId";
    public static final String SHOP_ID = "shopId";
    String REQUEST_ID = "requestId";
    public static final String TRACE_ID = "traceId";

    @Override
    public void bindController(Object bean) {
        // Only interfaces declared directly by the bean's own class are scanned, not those
        // inherited from superclasses; a bean with none fails at startup.
        Class<?>[] clazzs = bean.getClass().getInterfaces();
        if (clazzs == null || clazzs.length == 0) {
            throw new RuntimeException(bean.getClass() + " not interfaces");
        }
        for (Class clazz : clazzs) {
            bindInterface(bean, clazz);
        }
    }

    private void bindInterface(Object bean, Class clazz) {
        // Interfaces without @RestController are skipped silently; the module read here is copied
        // into every handler bound from this interface.
        RestController restController = (RestController) clazz.getAnnotation(RestController.class);
        if (restController == null) {
            return;
        }
        ModuleEnum module = restController.module();
        // getDeclaredMethods returns only methods declared on this interface, so mappings on its
        // super-interfaces are not bound here.
        Method[] methods = clazz.getDeclaredMethods();
        if (methods == null || methods.length <= 0) {
            LoggerUtil.warn(LOGGER, "{0} method is null", clazz);
            return;
        }
        RequestMapping parentMapping = (RequestMapping) clazz.getAnnotation(RequestMapping.class);
        String[] basePaths = null;
        // Class-level paths are normalized once, then prefixed to every method path, giving one
        // map entry per base and method path pair.
        if (parentMapping != null && parentMapping.value() != null) {
            String[] values = parentMapping.value();
            basePaths = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                basePaths[i] = ensurePath(values[i]);
            }
        }
        for (Method method : methods) {
            RequestMapping requestMapping = method.getAnnotation(RequestMapping.class);
            // Methods without a mapping are ignored, not rejected.
            if (requestMapping == null || requestMapping.value() == null) {
                continue;
            }
            // A bound method must take no argument or exactly one BaseRequest subtype, and must
            // return a CommonBizResult type; any other signature fails binding with a
            // RuntimeException.
            if (method.getParameterTypes() != null) {
                if (method.getParameterTypes().length != 1 && method.getParameterTypes().length != 0) {
                    throw new RuntimeException(clazz + "[" + method.getName() + "] parmeter count error");
                } else if (method.getParameterTypes().length == 1) {
                    if (BaseRequest.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    } else {
                        throw new RuntimeException(clazz + "[" + method.getName() + "] parmeter type not baseRequest");
                    }
                }
            }
            if (!CommonBizResult.class.isAssignableFrom(method.getReturnType())) {
                throw new RuntimeException(clazz + "[" + method.getName() + "] return type not Result");
            }
            // Lets the later reflective invoke skip Java access checks.
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            String describe = requestMapping.describe();
            if (basePaths == null) {
                // With no class-level mapping each method path stands alone; value "order/list/"
                // is stored as "/order/list".
                for (String path : requestMapping.value()) {
                    String urlPath = ensurePath(path);
                    RequestHandler handler = buildRequestHandler(bean, method, describe, module);
                    processorMap.put(urlPath, handler);
                    LoggerUtil.debug(LOGGER, "{0} bind success", urlPath);
                }
            } else {
                for (String basePath : basePaths) {
                    for (String path : requestMapping.value()) {
                        // Base "kds" and method path "list" become "/kds" + "/list" = "/kds/list".
                        String urlPath = basePath + ensurePath(path);
                        // A separate handler object is built per path, though all of them point at
                        // the same bean and method.
                        RequestHandler handler = buildRequestHandler(bean, method, describe, module);
                        processorMap.put(urlPath, handler);
                        LoggerUtil.debug(LOGGER, "{0} bind success", urlPath);
                    }
                }
            }

        }

    }

    private RequestHandler buildRequestHandler(Object instance, Method method, String describe, ModuleEnum module) {
        RequestHandler requestHandler = new RequestHandler();
        requestHandler.instance = instance;
        requestHandler.method = method;
        requestHandler.describe = describe;
        requestHandler.module = module;
        return requestHandler;
    }

    /**
     * Adds one leading slash and drops one trailing slash; both "/" and "" end up as "", so an
     * empty method path maps to the base path itself.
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

    public static class RequestHandler {
        public Object instance;
        public Method method;
        public String describe;
        public ModuleEnum module;
    }

    @Override
    public RequestHandler getRequestHandler(String url) {
        // Exact match on the normalized path; an unknown URL yields null, which checkHandler
        // reports as API_NOT_FOUND.
        return processorMap.get(url);
    }

    protected void checkLocalServer(Object instance) {
        // WebEndpoint beans bypass all server-state checks; every other bean needs the container
        // READY, no slave-to-master switch running, and this node being master, checked in that
        // order.
        if (instance instanceof WebEndpoint) {
            return;
        }
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        ContainerStatusEnum stats = ctx.getStatus();
        AssertUtil.isTrue(ContainerStatusEnum.READY.equals(stats),
                CommonErrorCode.CONTAINER_NOT_READY);
        AssertUtil.isFalse(ContainerProcessEnum.SLAVE_MASTER_SWITCH.equals(ctx.getCurrentProcess()),
                CommonErrorCode.MASTER_SWITCHING);
        Boolean isMaster = LocalServerSpringHolder.get().isMaster();
        AssertUtil.isTrue(isMaster, CommonErrorCode.NOT_MASTER);

    }

    protected void checkHandler(Object handler) {
        AssertUtil.isTrue(handler != null, CommonErrorCode.API_NOT_FOUND);
    }

    public CommonBizResult<?> invoke(RequestHandler handler, RpcContext rpcContext, JsonInfo jsonInfo) throws Exception {
        // Zero-argument methods ignore the body entirely.
        if (handler.method.getParameterTypes() == null || handler.method.getParameterTypes().length == 0) {
            return (CommonBizResult<?>) handler.method.invoke(handler.instance);
        } else {
            JSONObject body = jsonInfo.getBody();
            if (body == null) {
                // A missing body comes back as an error result rather than an exception.
                return CommonBizResult.error(CommonErrorCode.BODY_NULL);
            }
            Class<?> requestType = handler.method.getParameterTypes()[0];
            // fastjson maps the body onto the method's declared parameter type.
            Object request = body.toJavaObject(requestType);
            if (request instanceof BaseRequest) {
                // Runs after deserialization, so the context values replace any same-named fields
                // the client sent in the body.
                preSetBaseInfo(rpcContext, (BaseRequest) request);
            }
            // Exceptions thrown by the controller arrive wrapped in InvocationTargetException and
            // propagate to the caller.
            return (CommonBizResult<?>)handler.method.invoke(handler.instance, request);
        }

    }

    protected void validateParam(RpcContext rpcContext) {
        AssertUtil.isTrue(StringUtil.isNotBlank(rpcContext.getDeviceId()), CommonErrorCode.ILLEGAL_PARAMETERS, "设备ID不能为空");
    }

    private void preSetBaseInfo(RpcContext rpcContext, BaseRequest request) {
        // Does nothing if either argument is null; requestOrigin is copied only when the context
        // has one, otherwise the body's value stays.
        if (request != null && rpcContext != null) {
            request.setGroupId(rpcContext.getGroupId());
            request.setShopId(rpcContext.getShopId());
            request.setBrandId(rpcContext.getBrandId());
            request.setEnterpriseId(rpcContext.getEnterpriseId());
            request.setDeviceId(rpcContext.getDeviceId());
            request.setRequestId(rpcContext.getRequestId());
            request.setVersionCode(rpcContext.getVersionCode());
            request.setVersionName(rpcContext.getVersionName());
            request.setUserInfo(rpcContext.getUserInfo());
            if (rpcContext.getRequestOrigin() != null) {
                request.setRequestOrigin(rpcContext.getRequestOrigin().getValue());
            }
        }
    }

    protected JsonInfo buildJsonBodyInfo(Message msg) {
        try {
            // Any parse failure is logged with the raw body and rethrown as a CommonBizException
            // with DATA_FORMAT_ERROR.
            JsonInfo jsonInfo = JSON.parseObject(msg.getMessageBody(), JsonInfo.class);
            return jsonInfo;
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "invoke controller parse error data:{0}", msg.getMessageBody());
            throw new CommonBizException(CommonErrorCode.DATA_FORMAT_ERROR);
        }
    }

    /*
     * 执行请求过滤器链
     */
    protected void doFilter(Object instance) {
        if (instance instanceof WebEndpoint) {
            return;
        }
        // A new chain is built per request over the filters cached by RequestFilterManager.
        FilterChain filterChain = RequestFilterManager.getFilterChain();
        filterChain.doFilter();
    }

    protected RpcContext buildLoginContext(Message msg, JsonInfo jsonInfo) {
        // Client-supplied fields come from the JSON header, while group, shop, brand and
        // enterprise ids come only from the local server context and stay unset when none is held.
        JSONObject header =jsonInfo.getHeader();
        RpcContext rpcContext = new RpcContext();
        rpcContext.setAction(jsonInfo.getAction());
        // The request id is the transport message id, not a header value.
        rpcContext.setRequestId(msg.getMessageId());
        rpcContext.setToken(getKey(header, TOKEN));
        rpcContext.setDeviceId(getKey(header, DEVICE_ID));
        rpcContext.setAppVersion(getKey(header, APP_VERSION));
        rpcContext.setTraceId(getKey(header, TRACE_ID));
        String versionCode = getKey(header, VERSION_CODE);
        // A blank or absent versionCode leaves it unset; a non-numeric one throws
        // NumberFormatException.
        if (StringUtil.isNotBlank(versionCode)) {
            rpcContext.setVersionCode(Long.parseLong(versionCode));
        }
        rpcContext.setVersionName(getKey(header, VERSION_NAME));
        rpcContext.setBizAppVersion(getKey(header, BIZ_APP_VERSION));
        rpcContext.setRequestOrigin(RequestOriginEnum.getByValue(getKey(header, REQUEST_ORIGIN)));
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        if (ObjectUtil.isNotNull(ctx)) {
            rpcContext.setGroupId(ctx.getGroupId());
            rpcContext.setShopId(ctx.getShopId());
            rpcContext.setBrandId(ctx.getBrandId());
            rpcContext.setEnterpriseId(ctx.getEnterpriseId());
        }
        return rpcContext;
    }


    private String getKey(Map<String, Object> map, String key) {
        // Returns null for a missing key, else the value's string form, so a numeric header value
        // 42 becomes "42".
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        return value.toString();
    }
}
