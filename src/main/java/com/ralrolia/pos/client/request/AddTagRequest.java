/*
 * Request to add a tag, validated by Hibernate Validator annotations once validation is triggered;
 * toString includes the BaseUserRequest fields.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class AddTagRequest extends BaseUserRequest {

    @NotBlank(message = "scope is null")
    private String scope;

    @Length(min = 1, max = 10, message = "tagName length is not in [1, 10]")
    @NotBlank(message = "tagName is null")
    private String tagName;

    /**
     * Has no constraint, so it may be null or empty.
     */
    private List<String> deviceIds;
}
