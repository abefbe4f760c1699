/*
 * Wraps a single business config DTO in the base IoT request; this one request type serves adding,
 * modifying, switching state and deleting by id, code or force.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigDTO;

public class KposBizConfigRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1;
    /**
     * 参数类.
     */
    private KposBizConfigDTO kposBizConfigDTO;

    public KposBizConfigDTO getKposBizConfigDTO() {
        return kposBizConfigDTO;
    }

    public void setKposBizConfigDTO(KposBizConfigDTO kposBizConfigDTO) {
        this.kposBizConfigDTO = kposBizConfigDTO;
    }
}
