package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * Boxed fields may be null; Lombok names the getter getIsMainPos, since Integer is not boolean.
 */
@Data
public class OnposMasterSlaveDTO {
    //商家号
    private Long commercialID;
    //设备号
    private String deviceID;
    //客户PAD 编号
    private Long padNo;
    //是否主款机
    private Integer isMainPos;
}
