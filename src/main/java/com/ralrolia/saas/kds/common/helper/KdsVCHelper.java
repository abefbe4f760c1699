package com.ralrolia.saas.kds.common.helper;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * @Title: KdsVCHelper.java
 * @Package com.ralrolia.saas.kds.common.helper
 * @Description: KDS容器内部带的VERSION_CODE检查
 */
public class KdsVCHelper {

    /**
     * 套餐权限
     * <p>
     * 门店版本号检查 此版本之后才能展示
     */
    private static final Long VERSION_CODE_2_16 = 2160001L;

    /**
     * 套餐可以做单菜增减
     * <p>
     * 门店版本号检查 此版本之后才能展示
     */
    private static final Long VERSION_CODE_2_17 = 2170001L;

    /**
     * 门店版本号检查 此版本之后全量
     */
    private static final Long VERSION_CODE_2_24 = 2240001L;

    /**
     * kds状态上报，包含所有item的状态
     */
    private static final Long VERSION_CODE_2_29 = 2290001L;

    /**
     * 套餐可拆分权限
     * <p>
     * 门店版本号检查，此版本之后才能展示
     */
    private static final Long VERSION_CODE_2_31 = 2310001L;

    /**
     * kpos 2.32 升级时更新
     */
    private static final Long VERSION_CODE_2_32 = 2320001L;

    /**
     * 收银机支持多车道2.33
     */
    private static final Long VERSION_CODE_2_33 = 2330001L;

    /**
     * 容器内 是否展示 套餐操作
     *
     * @param versionCode
     * @return
     */
    public static boolean allowShowCombo(Long versionCode) {
        // A null version code disables combo operations; otherwise the code must be at or above
        // VERSION_CODE_2_16.
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_16;
    }

    /**
     * 客户机 是否展示 套餐操作
     *
     * @param versionCode
     * @return
     */
    public static boolean clientShowCombo(Long versionCode) {
        // The client uses the later 2.29 threshold, not the 2.16 one used inside the container.
        return ObjectUtil.isNotNull(versionCode)
                && versionCode >= VERSION_CODE_2_29;
    }

    /**
     * 容器内 是否开通 级别单出单功能
     *
     * @param versionCode
     * @return
     */
    public static boolean strokeRecordByRecord(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_17;
    }

    /**
     * 容器内 是否验证 接客
     *
     * @param versionCode
     * @return
     */
    public static boolean loginAgreeCheck(Long versionCode) {
        // This check points the other way: it is true only for known versions below 2.17. A null
        // code returns false, unlike checkSearchTip.
        return ObjectUtil.isNotNull(versionCode) && versionCode < VERSION_CODE_2_17;
    }

    /**
     * 容器内，是否检查 久未搜索
     *
     * @param versionCode
     * @return
     */
    public static boolean checkSearchTip(Long versionCode) {
        // A null code counts as an old version here, so the search tip check still runs when the
        // version is unknown.
        return ObjectUtil.isNull(versionCode) || versionCode < VERSION_CODE_2_24;
    }

    /**
     * kpos 套餐可拆分权限
     *
     * @param versionCode
     * @return
     */
    public static boolean isDivideItems(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_31;
    }

    /**
     * kpos 订单和菜品 是否需要展示缺货、可打包、由总店转单
     *
     * @param versionCode
     * @return
     */
    public static boolean checkOrderStrokedDishDisplay(Long versionCode) {
        // This shares the 2.32 threshold with allowKposPrint; each method reads the constant
        // separately.
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_32;
    }

    /***
        kpos 是否允许打印及补打

     @param versionCode
     @return
     */
    public static boolean allowKposPrint(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_32;
    }

    /***
        支持多车道大于2.33

     @param versionCode
     @return
     */
    public static boolean allowLane(Long versionCode) {
        // A null code returns false even though lanes are a newer feature.
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_33;
    }

}
