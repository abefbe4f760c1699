/*
 * The code is a primitive int, so it is 0 rather than null when unset; constructors come from
 * Lombok.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An order source a ticket outlet can be set for: code and name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SupportOrderSourceDTO {

    private int code;

    private String desc;
}
