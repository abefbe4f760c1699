/*
 * Finds a usable kpos server among candidate IPs and builds the JSON request messages sent to it.
 * A background thread probes each address in turn: it opens a short-lived KoubeiClient on port
 * 8624, sends a "/boothealth/health" API request, and accepts the first host whose successful
 * reply reports master and the local shop id. On a match it stores that host in KposClientConfig
 * and restarts LAN sync through KposLanManager. The static builders wrap an action URL, a header
 * and an optional body into a ServerMessage.
 */
package com.ralrolia.saas.kds.kpos.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.server.enums.EnvTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.FormatTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Kpos侧服务管理
 */
@Component
public class KposServerManager {

    public final static int DEFAULT_PORT=8624;

    private final static Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    /**
     * Prevents overlapping probe threads: the synchronized method sets this flag, and the probe
     * thread clears it when it finishes.
     */
    private boolean asyncConnect=false;

    @Autowired
    private KposLanManager kposLanManager;

    /**
     * 异步检测可连接kpos
     */
    public synchronized void asyncKposConnect(final String[] serverIps){
        // A call made while a probe is still running returns at once, and its serverIps are not
        // probed.
        if(asyncConnect){
            return;
        }
        asyncConnect=true;
        Thread kposCheckThread=new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null when no host passes, and in that case the config and LAN sync are
                // left untouched.
                String lastHostIp=null;
                // Hosts are tried in array order and probing stops at the first match; with
                // ["a","b","c"] where only b passes, c is never contacted.
                for(String hostIp:serverIps){
                    if(checkConnect(hostIp)){
                        lastHostIp=hostIp;
                        break;
                    }
                }
                LoggerUtil.info(LOGGER, "asyncKposConnect result:{0}",lastHostIp);
                // 设置连接的kpos地址并重新建立局域网同步
                if(StringUtil.isNotBlank(lastHostIp)){
                    KposClientConfig.getInstance().host(lastHostIp);
                    // The existing LAN session is dropped before sync starts against the newly
                    // chosen host.
                    kposLanManager.disconnect();
                    kposLanManager.startKposLanSync(lastHostIp);
                }
                // Cleared only after the whole probe and any resync, so a later call can start a
                // new probe thread.
                asyncConnect=false;
            }
        });
        kposCheckThread.setName("async-kpos-connect-thread");
        kposCheckThread.start();
    }

    /**
     * Returns true only if the connect, the request, the reply parse, a successful result, the
     * master flag and a matching shop id all succeed; any exception is logged and turned into
     * false.
     */
    public boolean checkConnect(String hostId){
        KoubeiClient koubeiClient=null;
        try{
            // 建立连接
            koubeiClient=new KoubeiClient(hostId,DEFAULT_PORT);
            koubeiClient.connect();
            // 检测可用信息
            ServerMessage serverMessage=koubeiClient.sendMessage(createRequest());
            LoggerUtil.info(LOGGER, "checkConnect result:{0}",serverMessage.getMessageBody());
            CommonBizResult<ContainerHealthInfo> result = JSON.parseObject(serverMessage.getMessageBody(),
                    new TypeReference<CommonBizResult<ContainerHealthInfo>>(){}.getType());
            if (result.isSuccess()){
                String shopId=LocalServerSpringHolder.get().getShopId();
                ContainerHealthInfo healthInfo = result.getData();
                String lsVersion=healthInfo.getLsVersion();
                if(StringUtil.isNotBlank(lsVersion)){
                    // Keeps the text after the last dot, so "3.5.7" becomes "7"; if there is no
                    // dot, lastIndexOf returns -1 and the whole string is kept.
                    String versionDate=lsVersion.substring(lsVersion.lastIndexOf(".")+1,lsVersion.length());
                    AbstractLocalServerSpringContext context=LocalServerSpringHolder.getContext();
                    context.setKposVersionCode(versionDate);
                }
                // The notice is sent for every successful health reply, even when the master or
                // shop check below then rejects the host.
                EventServiceFactory.create().snd(EventTypeEnum.COMPARABLE_CHECK_NOTICE,"");
                return healthInfo.getMaster()&&StringUtil.equals(shopId,healthInfo.getShopId());
            }
            return false;
        }catch (Exception e){
            LoggerUtil.error(e, LOGGER, "check kpos connect error hostIp:{0}",hostId);
            return false;
        }finally {
            if(koubeiClient!=null){
                koubeiClient.disconnect();
            }
        }
    }

    /**
     * 构造检测连接请求
     */
    private ServerMessage createRequest(){
        // The type is set to API here; the builders below leave it unset, and
        // KoubeiClient.sendMessage fills in API in that case.
        LocalServerSpringContext localContext=LocalServerSpringHolder.get();
        String deviceId=localContext.getDeviceId();

        ServerMessage request = new ServerMessage();
        request.setVersion(1);
        request.setEnv(EnvTypeEnum.NORMAL);
        request.setFormat(FormatTypeEnum.RESTAURANT);
        request.setType(ServerMessageTypeEnum.API);

        JSONObject messageBody=new JSONObject();
        messageBody.put("action","/boothealth/health");
        JSONObject headerObj=new JSONObject();
        // A fixed placeholder id is sent when the context supplies no device id.
        headerObj.put("deviceId", StringUtil.defaultString(deviceId, "kds-deviceId"));
        messageBody.put("header",headerObj);

        request.setMessageBody(messageBody.toJSONString());
        return request;
    }

    /**
     * 构造数据
     */
    public static ServerMessage buildServerMessage(final String url, final Object[] args){
        // Passes a null header map, so only the default header fields are sent.
        return buildServerMessage(url, null, args);
    }

    /**
     * 构造数据
     */
    public static ServerMessage buildServerMessage(final String url, Map<String,String> headerMap, final Object[] args){
        // The type is not set here, so KoubeiClient.sendMessage sets it to API when the message is
        // sent.
        ServerMessage request = new ServerMessage();
        request.setVersion(1);
        request.setEnv(EnvTypeEnum.NORMAL);
        request.setFormat(FormatTypeEnum.RESTAURANT);
        request.setMessageBody(buildJsonData(url, buildHeader(headerMap), args));
        return request;
    }

    /**
     * 构造数据头
     */
    public static JSONObject buildHeader(Map<String,String> headerMap){
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        JSONObject headerObj = new JSONObject();
        headerObj.put("deviceId", ctx.getDeviceId());
        headerObj.put("traceId", PosEagleEye.getTraceId());
        headerObj.put("requestOrigin", RequestOriginEnum.KDS.getValue());
        if (headerMap!=null){
            // The caller's entries are merged after the defaults, so a key such as "traceId" in
            // headerMap replaces the generated value.
            headerObj.putAll(headerMap);
        }
        return headerObj;
    }

    /**
     * 构造数据
     */
    public static String buildJsonData(final String url, JSONObject headerObj, final Object[] args) {
        JSONObject messageBody=new JSONObject();
        messageBody.put("action",url);
        messageBody.put("header",headerObj);
        // Only args[0] becomes the body and any further arguments are ignored; with null or empty
        // args the body key is left out.
        if(args!=null&&args.length>0){
            messageBody.put("body", args[0]);
        }
        return messageBody.toJSONString();
    }



}
