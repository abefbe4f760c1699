/*
 * Holds two lists, item ID strings and StrokeItemRecordModel records, behind Lombok-generated
 * getters and setters.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StrokeRecordModel {
    private List<String> workPriorityItemIds;
    private List<StrokeItemRecordModel> strokeItemRecord;

}
