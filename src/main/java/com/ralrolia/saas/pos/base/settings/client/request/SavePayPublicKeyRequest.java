/*
 * Save request wrapping one OfflinePayConfigDTO; equality skips the BaseRequest fields, and
 * toString prints them.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.OfflinePayConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class SavePayPublicKeyRequest extends BaseRequest {

    OfflinePayConfigDTO offlinePayConfigDTO;

}
