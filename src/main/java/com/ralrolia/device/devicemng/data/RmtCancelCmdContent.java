/*
 * Serializable holder, via Lombok @Data, for a type, an operation id and optional sub-operation
 * ids.
 */
package com.ralrolia.device.devicemng.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RmtCancelCmdContent implements Serializable {

    private static final long serialVersionUID = 12345678L;

    private String type;
    private String operateId;
    private Boolean hasSubOperate;
    private List<String> subOperateIds;

}
