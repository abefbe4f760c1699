/*
 * Carries a list of kitchen order ids as strings; may be null.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.List;
import lombok.Data;

/**
 * Answer of the data guard upload: the kitchen order ids the cloud accepted.
 */
@Data
public class DataGuardDTO {

    private List<String> kitchenOrderIds;
}
