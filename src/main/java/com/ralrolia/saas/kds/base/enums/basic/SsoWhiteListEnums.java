/*
 * Lists request paths that need no login and resolves a path to its entry through a map built once
 * at class load. Lookups are exact string matches with no prefix or pattern handling.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 免登陆白名单
 */
public enum SsoWhiteListEnums {
    /**
     * LS信息接口
     */
    ENDPOINT_INFO("/endpoint/info", "LS信息"),
    GET_LOGIN_ACCOUNTS("/basic/sso/getLoginAccounts","获取登录账号"),
    LOGIN("/basic/sso/login", "登录"),
    LOGOUT("/basic/sso/loginOut", "登出"),
    SHOP_INFO("/basic/shop/getShopInfo","获取商户信息"),
    CHECK_UPDATE_DATA("/kds/update/checkData","检查数据更新"),
    SYNC_DATA("/kds/update/syncData","数据同步"),
    SYNC_DATA_STATUS("/kds/update/querySyncRecord","查询更新状态"),

    BOOT_HEALTH("/boothealth/health", "LS健康信息"),
    REFRESH_DEVICE_LIST("/boothealth/refreshDeviceList", "设备列表刷新"),

    QUERY_KPOS_SERVER_IP("/basic/starter/queryKposServerIp", "获取kposIp地址"),
    SAVE_KPOS_SERVER_IP("/basic/starter/saveKposServerIp", "设置kposIp地址"),
    CONNECT_KPOS_SERVER("/basic/starter/connectKposServer","连接kpos"),
    MESSAGE_TRANSFER("/endpoint/message/accs/transfer","消息透传"),
    CHECK_DEVICE_AGREEMENT("/basic/sso/checkDeviceAgreement","检查设备合同"),
    VERSION_COMPARE("/basic/starter/checkCompare","兼容性检查")
    ;

    SsoWhiteListEnums(String action, String desc) {
        this.action = action;
        this.desc = desc;
    }

    private final String action;
    private final String desc;
    /**
     * CACHE is declared after the constants, so it is still null while the constructors run; they
     * must not touch it. The static block fills it after every constant exists, and it is sized to
     * the constant count.
     */
    private static final Map<String, SsoWhiteListEnums> CACHE = new HashMap<>(SsoWhiteListEnums.values().length);

    static {
        // Keys the map by action. Two constants with the same action would leave only the later
        // one in the map.
        for (SsoWhiteListEnums e: values()) {
            CACHE.put(e.getAction(), e);
        }
    }

    /**
     * An empty argument returns null before the map is consulted, and an unlisted path also yields
     * null. Matching is case-sensitive and exact, so "/basic/sso/login/" with a trailing slash is
     * not found.
     */
    public static SsoWhiteListEnums getByAction(String action){
        if (StringUtil.isEmpty(action)){
            return null;
        }
        return CACHE.get(action);
    }

    public String getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }
}
