/*
 * A paged query for stroke records. It adds device identity, the station model, a combo switch,
 * keyword search and the record type to what BasePageModel carries.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.StrokeRecordTypeEnum;
import com.ralrolia.saas.kds.model.BasePageModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryStrokeRecordModel extends BasePageModel {

    private String deviceId;

    private Long versionCode;

    private KdsStationModel stationModel;

    private boolean showCombo = Boolean.FALSE;

    private SearchTypeEnum searchType;

    private String keyWord;

    /**
     * Defaults to dish records, so a caller that never sets the type queries dish strokes.
     */
    private StrokeRecordTypeEnum strokeType = StrokeRecordTypeEnum.DISH;

}
