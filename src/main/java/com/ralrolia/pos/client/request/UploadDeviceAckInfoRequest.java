/*
 * Requires a non-null shopId and a non-blank deviceId when Bean Validation checks the object;
 * Lombok generates accessors and equals/hashCode that include the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UploadDeviceAckInfoRequest extends BaseRequest {

    @NotNull
    private Long     shopId;

    @NotBlank
    private String   deviceId;

    /**
     * 应答信息
     */
    private AckInfoDTO ackInfo;

}
