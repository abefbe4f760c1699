/*
 * Holds a low and a high version string, with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto;

import lombok.Data;

@Data
public class AppVersionScope {
    private String lowVersion;
    private String highVersion;
}
