/*
 * Save request wrapping one DishStockCycleDTO; Lombok's equality here ignores the BaseRequest
 * fields because callSuper is false, while toString includes them.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishStockCycleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class SaveGoodsCycleRequest extends BaseRequest {

    private DishStockCycleDTO dishStockCycleDTO;
}
