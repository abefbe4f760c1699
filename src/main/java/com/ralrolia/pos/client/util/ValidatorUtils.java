/*
 * Static checks for the association and query requests of the near-cache layer, one method per
 * request type, each check passed to AssertUtil with a message. Every method first checks that the
 * request is not null, because each later check calls its getters. It then checks that the device
 * category code maps to a DeviceCategoryEnum constant through getByCode, and then the type's own
 * id fields. The POS and mobile shop checks are identical. The KM employee check accepts either
 * the domain or the outside employee id, but not both blank. The NET query needs a non-null shop
 * id above zero, so 0 and negative values fail.
 */
package com.ralrolia.pos.client.util;

import com.ralrolia.pos.client.enums.DeviceCategoryEnum;
import com.ralrolia.pos.client.request.nearcache.KmBrandRequest;
import com.ralrolia.pos.client.request.nearcache.KmDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.KmEmployeeRequest;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.MobileShopRequest;
import com.ralrolia.pos.client.request.nearcache.PosDeviceQueryRequest;
import com.ralrolia.pos.client.request.nearcache.PosDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.PosShopRequest;
import com.ralrolia.pos.common.util.AssertUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 验证工具
 */
public class ValidatorUtils {

    /**
     * 验证pos门店-关联请求
     */
    public static void validatePosShopParameter(PosShopRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 域内门店不能为空
        AssertUtil.isNotBlank(request.getShopId(), "域内门店不能为空");
    }

    /**
     * 验证pos设备-关联请求
     */
    public static void validatePosDeviceParameter(PosDeviceRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");

        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 设备Id不能为空
        AssertUtil.isNotBlank(request.getDeviceId(), "设备id不能为空");
        // Requires more than ten characters in deviceId: a 10-character id fails and an
        // 11-character one passes. length() counts UTF-16 units, spaces included. The line calls
        // getDeviceId() again and dereferences it, so it depends on the blank check above having
        // stopped on a null id.
        AssertUtil.isTrue(request.getDeviceId().length() > 10, "设备长度不足");
    }

    /**
     * 验证mpos门店-关联请求
     */
    public static void validateMobileShopParameter(MobileShopRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 域内门店不能为空
        AssertUtil.isNotBlank(request.getShopId(), "域内门店不能为空");
    }

    /**
     * 验证mpos设备-关联请求
     */
    public static void validateMobileDeviceParameter(MobileDeviceRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 域内门店不能为空
        AssertUtil.isNotBlank(request.getShopId(), "域内门店不能为空");
        // 设备Id不能为空
        AssertUtil.isNotBlank(request.getDeviceKey(), "设备id不能为空");
    }

    /**
     * 验证km员工-关联请求
     */
    public static void validateKmEmployeeParameter(KmEmployeeRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 客侧品牌不能为空
        AssertUtil.isNotBlank(request.getOutBrandId(), "客侧品牌不能为空");
        // 域内或者客侧员工不能同时为空
        AssertUtil.isFalse(StringUtils.isBlank(request.getEmployeeId()) && StringUtils.isBlank(request.getOutEmployeeId()),
                "域内员工和客侧员工不能同时为空");
    }

    /**
     * 验证km品牌-关联请求
     */
    public static void validateKmBrandParameter(KmBrandRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 客侧品牌不能为空
        AssertUtil.isNotBlank(request.getOutBrandId(), "客侧品牌不能为空");
    }

    /**
     * 验证km门店-关联请求
     */
    public static void validateKmShopParameter(KmShopRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 客侧品牌不能为空
        AssertUtil.isNotBlank(request.getOutBrandId(), "客侧品牌不能为空");
        // 客侧门店不能为空
        AssertUtil.isNotBlank(request.getOutShopId(), "客侧门店不能为空");
    }

    /**
     * 验证KM其他设备-关联请求
     */
    public static void validateKmDeviceParameter(KmDeviceRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // 客侧品牌不能为空
        AssertUtil.isNotBlank(request.getOutBrandId(), "客侧品牌不能为空");
        // 设备Id不能为空
        AssertUtil.isNotBlank(request.getDeviceKey(), "设备id不能为空");
    }

    /**
     * 验证NET设备-查询
     */
    public static void validateNetRequestParameter(PosDeviceQueryRequest request) {
        // 参数对象不能为空
        AssertUtil.isNotNull(request, "请求参数不能为空");
        // 设备类别不能为空
        AssertUtil.isNotNull(DeviceCategoryEnum.getByCode(request.getDeviceCategory()), "设备类别枚举不能为空");
        // Net设备Id不能为空
        AssertUtil.isNotBlank(request.getDeviceId(), "设备Id不能为空");
        // 门店不能为空
        AssertUtil.isTrue(request.getShopId() != null && request.getShopId() > 0L, "门店不能为空");
    }

}
