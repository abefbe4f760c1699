package com.ralrolia.saas.pos.goods.resp;

import lombok.Data;

/**
 * Temporary dishes of one type.
 */
@Data
public class TempDishQueryByTypeResp {
}
