/*
 * Holds ids to delete, a string of added or changed config, a version and a barcode scale id;
 * Lombok adds only getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SaveBarcodeScaleRequest extends BaseRequest {

    //类型
    private String type;

    //删除数据
    private List<String> deleteDataIdList;

    //新增/修改数据
    private String upsetConfigValue;

    private Long version;

    private String barcodeScaleId;
}
