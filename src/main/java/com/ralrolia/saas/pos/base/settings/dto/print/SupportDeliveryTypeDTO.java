/*
 * Lombok gives a no-arg and a (code, desc) constructor, plus equals and hashCode over both fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A delivery type a ticket outlet can be set for: code and name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SupportDeliveryTypeDTO {

    private String code;

    private String desc;
}
