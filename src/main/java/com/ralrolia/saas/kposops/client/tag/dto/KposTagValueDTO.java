/*
 * Holds one tag value with its score range; Lombok equality compares all three fields.
 */
package com.ralrolia.saas.kposops.client.tag.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class KposTagValueDTO {

    private String tagCode;
    private String value;
    private String scoreRange;
}
