/*
 * Asks for firmware-upgrade status by a list of printer ids, with accessors that Lombok generates.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class FirmwareUpgradeStatusRequest extends BaseRequest {

    private List<String> printerIdList;
}
