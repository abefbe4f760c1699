/*
 * Holds one stall's settings, such as order sources, flags, and nested dish and table entries, as
 * a plain data object; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class KdsStallModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String groupId;
    private String shopId;
    private String stallName;
    private List<String> orderSourceList;
    private String netDishFlag;
    private Integer sort;
    private String fulfillStrategy;
    private String mergeDishFlag;
    private Long version;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
    private String dishDimension;
    /**
     * Nested entries and the string flags are stored as given, with no validation or defaults
     * here, so any of them may be null.
     */
    private List<KdsStallDishModel> stallDishList;
    private String tableFilterFlag;
    private List<KdsStallTableModel> stallTableList;
    private String workMode;
}
