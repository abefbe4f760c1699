/*
 * Typed view of mock and environment properties, bound from "-m" arguments and refilled from the
 * merged properties, so each field can come from a resource file or from the command line.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description mock参数
 */
@ToString(callSuper = true)
@Getter
@Setter
public class MockBindArgs {

    public static final String MOCK_KEY_MOCK = "kpos.build.mock";//用于区分Mock环境
    public static final String MOCK_KEY_MASTER = "kpos.build.master";
    public static final String MOCK_KEY_DEVICE_ID = "mock.devicde.id";

    public static final String MOCK_KEY_SHOP_ID = "mock.saas.shop.id";
    public static final String MOCK_KEY_BRAND_ID = "mock.saas.brand.id";
    public static final String MOCK_KEY_KRY_BRAND_ID = "mock.brand.id";
    public static final String MOCK_KEY_ENV = "kpos.build.type";
    public static final String MOCK_KEY_KRY_SHOP_ID = "mock.shop.id";
    public static final String MOCK_KEY_GROUP_ID = "mock.saas.group.id";
    public static final String MOCK_KEY_ENTERPRISE_ID = "mock.saas.enterprise.id";
    public static final String MOCK_KEY_SCM_PROJECT = "mock.scm.project";

    public static final String MOCK_AK = "mock.sls.ak";
    public static final String MOCK_AKS = "mock.sls.aks";

    public static final String MOCK_KEY_DEVICE_IP = "mock.device.ip";

    public static final String MOCK_DB_CRYPT_ENABLE = "mock.db.crypt.enable";


    /**
     * Each field reads the property named by its BootArg constant, while the command-line key is
     * the field name, e.g. -mmockAk=value.
     */
    @BootArg(MOCK_AK)
    private String mockAk;

    @BootArg(MOCK_AKS)
    private String mockAks;

    /**
     * As a Boolean wrapper it stays null, and is left out of the merged properties, when no source
     * supplies it.
     */
    @BootArg(MOCK_KEY_MOCK)
    private Boolean mock;
    //devcie_id
    @BootArg(MOCK_KEY_DEVICE_ID)
    private String deviceId;

    //mock device ip
    @BootArg(MOCK_KEY_DEVICE_IP)
    private String mockDeviceIp;
    @BootArg(MOCK_KEY_GROUP_ID)
    private String saasGroupId;
    @BootArg(MOCK_KEY_ENTERPRISE_ID)
    private String saasEnterpriseId;
    //SAAS的BRAND_ID、SHOP_ID
    @BootArg(MOCK_KEY_BRAND_ID)
    private String saasBrandId;
    @BootArg(MOCK_KEY_KRY_BRAND_ID)
    private String brandId;
    //SAAS的BRAND_ID、SHOP_ID
    @BootArg(MOCK_KEY_SHOP_ID)
    private String saasShopId;
    @BootArg(MOCK_KEY_KRY_SHOP_ID)
    private String shopId;
    @BootArg(MOCK_KEY_ENV)
    private String env;
    @BootArg(MOCK_KEY_SCM_PROJECT)
    private String scmProject;
    /**
     * A primitive defaulting to true, so toProperties always writes kpos.build.master and this
     * value overrides any resource-file setting.
     */
    @BootArg(MOCK_KEY_MASTER)
    private boolean master = true;
    /**
     * Defaults to false and, like master, is always written to the merged properties.
     */
    @BootArg(MOCK_DB_CRYPT_ENABLE)
    private boolean dbCrypt = false;
}
