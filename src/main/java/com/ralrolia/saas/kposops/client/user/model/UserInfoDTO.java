/*
 * User data carrier with accessors, equals, hashCode and toString from @Data.
 */
package com.ralrolia.saas.kposops.client.user.model;

import lombok.Data;

@Data
public class UserInfoDTO {
}
