/*
 * Describes one station's settings: its type, linked printer, per-type sub-configurations for
 * kitchen, printer and monitor, and its device and stall relations. The helper methods read the
 * stall relation list and the voice warning settings. stationType decides which sub-configuration
 * supplies voice warnings: kitchenStation for the KITCHEN code, monitorStation for the MONITOR
 * code. getVoiceWarnModel builds on getVoiceWarnModels, so both follow that same type rule.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class KdsStationModel extends BaseSyncModel {

    private Long id;
    /**
     * 品牌Id
     */
    private String brandId;
    /**
     * 门店Id
     */
    private String shopId;
    /**
     * 档口名称
     */
    private String stationName;
    /**
     * 档口类型
     *
     * @see StationTypeEnum
     */
    private String stationType;
    /**
     * 关联的打印机来源
     */
    private String printerSource;

    /**
     * 关联的打印机deviceId
     */
    private String printerId;

    /**
     * 关联的打印机name
     */
    private String printerName;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 是否展示套餐信息
     */
    private String comboShowFlag;

    /**
     * 状态
     */
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * 厨打配置
     */
    private KdsKitchenStationModel kitchenStation;

    /**
     * 打印机配置
     */
    private KdsPrinterStationModel printerStation;

    /**
     * 监控配置
     */
    private KdsMonitorStationModel monitorStation;

    /**
     * 档口下的设备关系
     */
    private List<KdsStationDeviceModel> stationDeviceList;

    /**
     * 档口下对应的出品部对应关系
     */
    private List<KdsStationStallModel> stationStallList;

    /**
     * 只返回状态为有效的出品部关系
     */
    public List<KdsStationStallModel> queryValidStationStallList() {
        // An empty relation list gives a new ArrayList, not a shared one, so callers can add to
        // the result.
        if (CollectionUtil.isEmpty(stationStallList)) {
            return new ArrayList<>();
        }
        List<KdsStationStallModel> stationStalls = new ArrayList<>();
        for (KdsStationStallModel stationStall : stationStallList) {
            // Keeps only relations whose statusFlag YesOrNoEnum reads as true, in their original
            // order.
            if (YesOrNoEnum.isTrue(stationStall.getStatusFlag())) {
                stationStalls.add(stationStall);
            }
        }
        return stationStalls;
    }

    /**
     * serialize = false stops fastjson from writing this getter out as an allStallIds property;
     * the Long variant below does the same.
     */
    @JSONField(serialize = false)
    public List<String> getAllStallIds() {
        if (CollectionUtil.isEmpty(getStationStallList())) {
            return ListUtil.empty();
        }
        List<String> stallIds = ListUtil.list(false);
        for (KdsStationStallModel stallModel : getStationStallList()) {
            // Unlike queryValidStationStallList, this takes every relation whatever its status,
            // turning each stall id into decimal text, so 12 becomes "12".
            stallIds.add(String.valueOf(stallModel.getStallId()));
        }
        return stallIds;
    }

    @JSONField(serialize = false)
    public List<Long> getAllStallIdsLong() {
        if (CollectionUtil.isEmpty(getStationStallList())) {
            return ListUtil.empty();
        }
        List<Long> stallIds = ListUtil.list(false);
        for (KdsStationStallModel stallModel : getStationStallList()) {
            stallIds.add(stallModel.getStallId());
        }
        return stallIds;
    }


    /**
     * Types other than KITCHEN and MONITOR keep the empty default. A KITCHEN station needs
     * kitchenStation set, and a MONITOR station needs monitorStation set, before this is called.
     */
    public List<VoiceWarnModel> getVoiceWarnModels() {
        List<VoiceWarnModel> voiceWarnModels = ListUtil.empty();
        if (StringUtil.equals(stationType, StationTypeEnum.KITCHEN.getCode())) {
            voiceWarnModels = kitchenStation.getVoiceWarnList();
        } else if (StringUtil.equals(stationType, StationTypeEnum.MONITOR.getCode())) {
            voiceWarnModels = monitorStation.getVoiceWarnList();
        }
        return voiceWarnModels;
    }

    /**
     * Returns the first warning whose type equals the enum's code, or null when the list is empty
     * or has no match.
     */
    public VoiceWarnModel getVoiceWarnModel(VoiceWarnEnum voiceWarnEnum) {
        List<VoiceWarnModel> voiceWarnModels = getVoiceWarnModels();
        if (CollectionUtil.isEmpty(voiceWarnModels)) {
            return null;
        }
        for (VoiceWarnModel voiceWarnModel : voiceWarnModels) {
            if (StringUtil.equals(voiceWarnModel.getType(), voiceWarnEnum.getCode())) {
                return voiceWarnModel;
            }
        }
        return null;
    }
}
