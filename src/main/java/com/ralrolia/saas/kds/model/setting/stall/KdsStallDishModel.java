/*
 * Data holder linking brand, shop, stall and spu ids with a status flag, string extension map and
 * timestamps, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class KdsStallDishModel extends BaseSyncModel {

    private Long id;
    private String brandId;
    private String shopId;
    private Long stallId;
    private String spuId;
    private String spuName;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * A nested list of KdsStallModel entries, kept apart from the single stallId above.
     */
    private List<KdsStallModel> stallList;

}
