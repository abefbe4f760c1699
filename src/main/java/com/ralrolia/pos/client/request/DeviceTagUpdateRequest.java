/*
 * Carries a user-scoped request to set one device's tags within a tag scope; deviceId and tagScope
 * must be non-blank, while tagIds has no constraint.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceTagUpdateRequest extends BaseUserRequest {

    @NotBlank(message = "deviceId is null")
    private String deviceId;

    @NotBlank(message = "tagScope is null")
    private String tagScope;

    private List<Long> tagIds;
}
