/*
 * Flat fulfil event record: shop and device ids, affected order ids and numbers, a type, message
 * id, payload string, operator details, request source and timestamps.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto;

import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * A fulfil event kept by KPOS for the KDS to pull; the KDS stores it as a FulfillEventModel
 * (fields map by name).
 */
@Data
public class FulfillCacheDTO {

    private String id;

    private String brandId;

    private String shopId;

    private String deviceId;

    private List<String> orderIds;

    private List<String> orderNos;

    private String type;

    private String msgId;

    /**
     * Payload kept as a raw string; nothing here parses it.
     */
    private String data;

    /**
     * A string, unlike gmtCreate and gmtModified, which are Date values.
     */
    private String operateTime;

    private String operatorId;

    private String operatorName;

    private String requestSource;

    private Date gmtCreate;

    private Date gmtModified;
}
