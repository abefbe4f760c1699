/*
 * A mutable per-request bean holding shop, brand, device and order ids, the caller's user, auth
 * and client version info, request tracing fields, flags about SSO and cloud calls, and free-form
 * extras. Each field has a plain getter and setter with no validation or copying, so it carries
 * whatever values its callers set. LoginProcessContext keeps at most one per thread.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.enums.NetChannelEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.model.AuthInfo;
import com.ralrolia.saas.pos.common.model.ClientVersionInfo;
import com.ralrolia.saas.pos.common.model.UserInfo;

import java.util.Map;

/**
 * With no declared constructor, a new object starts with null references, false flags and zero for
 * requestTime and rt.
 */
public class LoginContext {

    /**
     * The kry shop and brand ids are held separately from shopId and brandId, and no setter keeps
     * the two pairs in step.
     */
    private String kryShopId;

    private String kryBrandId;

    private String shopId;

    private String orderId;

    private String enterpriseId;

    private String brandId;

    private String deviceId;

    private String deviceName;

    private String module;

    private String token;

    private String orderField;

    private String businessFormat;

    private String authWay;

    /**
     * The three enum fields stay null until set, so readers must handle a missing source, origin
     * or channel.
     */
    private RequestSourceEnum requestSource;

    private RequestOriginEnum requestOrigin;

    private NetChannelEnum netChannel;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 请求追踪ID
     */
    private String requestTraceId;

    /**
     * 请求时间
     */
    private long requestTime;

    /**
     * 用户信息
     */
    private UserInfo userInfo;

    /**
     * 授权信息
     */
    private AuthInfo authInfo;

    /**
     * 客户端版本信息
     */
    private ClientVersionInfo clientVersionInfo;

    /**
     * 操作类型
     */
    private String action;

    /**
     * 操作描述
     */
    private String actionDescribe;

    /**
     * 本次请求是否跳过代理SSO验证
     */
    private boolean skipSSo;

    /**
     * 本次请求是否需要调用收银云
     */
    private boolean requesCloud;

    /**
     * 本次请求当前操作是否调用收银云
     */
    private boolean currentRequesCloud;

    /**
     * The map is stored by reference, so changes made through getExts or by the caller who set it
     * are seen by every holder of this context.
     */
    private Map<String, Object> exts;

    /**
     * The request model, message and metric meter are typed as Object, so readers must cast to
     * whatever type the writer stored.
     */
    private Object requestModel;

    private Object message;

    /**
     * 本次请求耗时
     */
    private long rt;

    /**
     * 当前请求携带的指标
     */
    private Object metricMeter;

    /**
     * Held as a plain string; this class does not check its format.
     */
    private String fullClassPathName;

    public String getFullClassPathName() {
        return fullClassPathName;
    }

    public void setFullClassPathName(String fullClassPathName) {
        this.fullClassPathName = fullClassPathName;
    }

    public RequestOriginEnum getRequestOrigin() {
        return requestOrigin;
    }

    public void setRequestOrigin(RequestOriginEnum requestOrigin) {
        this.requestOrigin = requestOrigin;
    }

    public RequestSourceEnum getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(RequestSourceEnum requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * requestId and requestTraceId are independent fields, and setting one leaves the other
     * unchanged.
     */
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The token is stored as given; this class neither checks nor clears it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionDescribe() {
        return actionDescribe;
    }

    public void setActionDescribe(String actionDescribe) {
        this.actionDescribe = actionDescribe;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Defaults to false, so SSO validation is skipped only after a caller sets this to true.
     */
    public boolean isSkipSSo() {
        return skipSSo;
    }

    public void setSkipSSo(boolean skipSSo) {
        this.skipSSo = skipSSo;
    }

    /**
     * requesCloud and currentRequesCloud are stored separately, and setting one does not change
     * the other.
     */
    public boolean isRequesCloud() {
        return requesCloud;
    }

    public void setRequesCloud(boolean requesCloud) {
        this.requesCloud = requesCloud;
    }

    public boolean isCurrentRequesCloud() {
        return currentRequesCloud;
    }

    public void setCurrentRequesCloud(boolean currentRequesCloud) {
        this.currentRequesCloud = currentRequesCloud;
    }

    public ClientVersionInfo getClientVersionInfo() {
        return clientVersionInfo;
    }

    public void setClientVersionInfo(ClientVersionInfo clientVersionInfo) {
        this.clientVersionInfo = clientVersionInfo;
    }

    public String getAuthWay() {
        return authWay;
    }

    public NetChannelEnum getNetChannel() {
        return netChannel;
    }

    public void setNetChannel(NetChannelEnum netChannel) {
        this.netChannel = netChannel;
    }

    public void setAuthWay(String authWay) {
        this.authWay = authWay;
    }

    /**
     * Returns null until setExts is called, because the field has no initial map.
     */
    public Map<String, Object> getExts() {
        return exts;
    }

    public void setExts(Map<String, Object> exts) {
        this.exts = exts;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getRequestModel() {
        return requestModel;
    }

    public void setRequestModel(Object requestModel) {
        this.requestModel = requestModel;
    }

    public long getRt() {
        return rt;
    }

    /**
     * Overwrites any earlier value; nothing here adds durations together.
     */
    public void setRt(long rt) {
        this.rt = rt;
    }

    public Object getMetricMeter() {
        return metricMeter;
    }

    public void setMetricMeter(Object metricMeter) {
        this.metricMeter = metricMeter;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public long getRequestTime() {
        return requestTime;
    }

    /**
     * Stores the value as given, and reads return zero until it is set.
     */
    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
