package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Lombok's equals and hashCode here compare only the fields declared in this class, not those
 * inherited from BaseRequest. The out* ids and the kdq ids are separate fields; filling one pair
 * never sets the other.
 */
@Data
public class RegisterKmDeviceRequest extends BaseRequest {

    /**
     * KS 分配的设备id
     */
    private String deviceKey;

    /**
     * kdq 设备归于门店ID
     */
    private String outShopId;

    /**
     * kdq 品牌ID
     */
    private String outBrandId;

    /**
     * 员工id
     */
    private String outEmployeeId;

    /**
     * 账号id
     */
    private String outAccountId;

    /**
     * 应用key，类似saas pos的0， 这个和 os_type+client_version 能定位一个pos 版本
     */
    private String appKey;

    /**
     * 代表pos 类型 Android、windows、MacOS, 类似IOS的3
     */
    private String osType;

    /**
     * kdq 门店ID
     */
    private String shopId;

    /**
     * kdq brandId品牌id
     */
    private String brandId;

    /**
     * kdq 员工id
     */
    private String employeeId;

    /**
     * kdq userId
     */
    private String accountId;

    /**
     * 光鸭门店v2／光鸭门店v3
     */
    private String bohType;

    /**
     * pos类型：PAD、semi（半机身）
     */
    private String posType;

    /**
     * 客户联系电话
     */
    private String mobile;

    /**
     * 门店name
     */
    private String name;

    /**
     * 当前pos 版本号, 光鸭pos是从0开始的，saas版本号是v.6.6.4的形式, 把saas pos的开头两个赋值
     */
    private String clientVersion;

}
