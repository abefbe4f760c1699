/*
 * Wraps a list of weight records in one Lombok data bean.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

import lombok.Data;

@Data
public class ItemWeightRecordDTO {

    private List<WeightRecordDTO> weightRecordDTOList;
}
