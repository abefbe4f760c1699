/*
 * Serializable device record: brand and shop ids beside out-prefixed counterparts, device
 * identifiers, Integer mode, model, type and status codes, an app list and dates.
 */
package com.ralrolia.pos.client.response.nearcache;

import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class PosDeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String brandId;

    private String outBrandId;

    private String shopId;

    private String outShopId;

    private String deviceId;

    private String sn;

    private String appKey;

    private String osType;

    private String aliasName;

    /**
     * Integer mode and model are separate fields, and neither is the String deviceModel.
     */
    private Integer mode;

    private Integer model;

    private String utdid;

    private String deviceModel;

    private Integer deviceTypeNumber;

    private Integer onlineStatus;

    /**
     * Serializing this object also requires the list and each of its elements to be serializable.
     */
    private List<GenDeviceAppVersionDTO> apps;

    private Date gmtCreate;

    private Date gmtModified;
}
