/*
 * Holds the single UserInfoDTO that UserService.getUserInfo returns inside IotBizResult.
 */
package com.ralrolia.saas.kposops.client.user.respond;

import com.ralrolia.saas.kposops.client.user.model.UserInfoDTO;
import lombok.Data;

@Data

public class GetUserRespond {

    private UserInfoDTO userInfoDTO;
}
