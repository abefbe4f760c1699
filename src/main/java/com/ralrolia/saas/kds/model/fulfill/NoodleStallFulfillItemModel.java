/*
 * Groups the noodle cards of one stall and lane for display, with a sort value, a fulfill count
 * and the list of NoodleFulfillItemModel cards. It holds data only.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class NoodleStallFulfillItemModel {

    private Long                               stallId;

    private String                             stallName;

    private String                             laneId;

    private String                             laneName;

    private Integer                            sort;

    private Integer                            fulfillCount;

    private List<NoodleFulfillItemModel> fulfillItems;
}
