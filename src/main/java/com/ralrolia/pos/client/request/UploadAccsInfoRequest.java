/*
 * Request in which a device reports its identifiers and the apps installed on it for one shop,
 * along with its main app.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class UploadAccsInfoRequest extends BaseRequest {

    @NotBlank
    String deviceId;
    @NotNull
    Long shopId;
    /**
     * These fields have package access, but Lombok still generates public getters and setters for
     * them.
     */
    String utdid;
    String appKey;
    Integer mode;
    Integer channelSupport;

    private List<AppInfoDTO> appList;

    private AppInfoDTO mainAppInfo;
}
