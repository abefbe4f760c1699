/*
 * Names a kitchen device for registration by id, type code and a Y/N master flag, all strings;
 * equals ignores BaseRequest fields.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * A kitchen device to register with KPOS (id, device type code, master flag Y/N).
 */
@Data
public class DeviceRequest extends BaseRequest {

    private String id;

    private String type;

    private String isMaster;
}
