/*
 * Holds the list of configured barcode scales as one setting config. paramValidate both checks and
 * mutates the entries: it enforces a list size of at most 10, a known scale type, and non-blank,
 * distinct IPs and names. It also assigns a UUID and the current time to any entry missing them.
 * sort orders entries by createTime, so it depends on paramValidate having filled createTime
 * first. The default config is null, and all app ends are notified.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.BarcodeScaleTypeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.device.base.trace.utils.UUIDUtils;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * 条码秤的设置
 *
 * 数据要求：1. 名称不能重复，IP不能重复，长度不能超过20字符
 *          2. 新增的数值，需要设置新ID，创建时间
 *          3. 按照创建时间，顺序排列
 *
 */
public class BarcodeScaleBaseInfoListDTO extends AbstractSettingConfig {

    /**
     * 条码秤数量的最大值
     */
    private static final int BARCODE_SCALE_LIST_MAX_SIZE = 10;

    /**
     * 条码秤名称的长度
     */
    private static final int BARCODE_SCALE_NAME_MAX_LENGTH = 20;

    /**
     * Null or empty counts as a valid, empty configuration, and both paramValidate and sort return
     * at once in that case.
     */
    private List<BarcodeScaleBaseInfoDTO> barcodeScaleBaseInfoDTOList;

    /**
     * 单个条码秤的数据结构
     */
    public static class BarcodeScaleBaseInfoDTO {
        /**
         * 条码称ID，UUID
         */
        private String barcodeScaleId;

        /**
         * 条码称的名称
         */
        private String barcodeScaleName;

        /**
         * 条码称的型号 BarcodeScaleTypeEnum
         */
        private String barcodeScaleType;

        /**
         * 条码称的IP
         */
        private String barcodeScaleIP;

        /**
         * 创建时间Long
         */
        private Long createTime;

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getBarcodeScaleId() {
            return barcodeScaleId;
        }

        public void setBarcodeScaleId(String barcodeScaleId) {
            this.barcodeScaleId = barcodeScaleId;
        }

        public String getBarcodeScaleName() {
            return barcodeScaleName;
        }

        public void setBarcodeScaleName(String barcodeScaleName) {
            this.barcodeScaleName = barcodeScaleName;
        }

        public String getBarcodeScaleType() {
            return barcodeScaleType;
        }

        public void setBarcodeScaleType(String barcodeScaleType) {
            this.barcodeScaleType = barcodeScaleType;
        }

        public String getBarcodeScaleIP() {
            return barcodeScaleIP;
        }

        public void setBarcodeScaleIP(String barcodeScaleIP) {
            this.barcodeScaleIP = barcodeScaleIP;
        }
    }

    @Override
    public void paramValidate() {
        // 参数校验
        if (CollectionUtils.isEmpty(barcodeScaleBaseInfoDTOList)) {
            return;
        }

        // Size is checked before any per-entry work, so an 11-entry list fails without its entries
        // being examined or given ids.
        AssertUtils.isTrue(barcodeScaleBaseInfoDTOList.size() <= BARCODE_SCALE_LIST_MAX_SIZE, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤集合数量不能超过" + BARCODE_SCALE_LIST_MAX_SIZE);

        // 条码秤名称
        Set<String> barcodeScaleNameSet = new HashSet<>();
        // 条码秤ip
        Set<String> barcodeScaleIpSet = new HashSet<>();

        for (BarcodeScaleBaseInfoDTO baseInfoDTO : barcodeScaleBaseInfoDTOList) {
            // The error message lists every accepted type code from BarcodeScaleTypeEnum.
            AssertUtils.notNull(BarcodeScaleTypeEnum.getByCode(baseInfoDTO.getBarcodeScaleType()), CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleType条码秤型号不合法，可取值范围：" + BarcodeScaleTypeEnum.getAllCodes());

            String barcodeScaleIP = baseInfoDTO.getBarcodeScaleIP();
            AssertUtils.notBlank(barcodeScaleIP, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤ip不能为空");
            // The contains check runs before add, so the second entry with an already-seen IP
            // fails here; the first occurrence is accepted.
            AssertUtils.isTrue(!barcodeScaleIpSet.contains(barcodeScaleIP), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤ip不能重复，重复ip：" + barcodeScaleIP);
            barcodeScaleIpSet.add(barcodeScaleIP);

            String barcodeScaleName = baseInfoDTO.getBarcodeScaleName();
            AssertUtils.notBlank(barcodeScaleName, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤名称不能为空");
            // For names "A" and "A", the first is added to the set and the second fails this
            // check. The length limit of 20 is only tested after the uniqueness check passes.
            AssertUtils.isTrue(!barcodeScaleNameSet.contains(barcodeScaleName), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤名称不能重复，重复名称：" + barcodeScaleName);
            AssertUtils.isTrue(barcodeScaleName.length() <= BARCODE_SCALE_NAME_MAX_LENGTH, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤名称长度不能超过" + BARCODE_SCALE_NAME_MAX_LENGTH);
            barcodeScaleNameSet.add(barcodeScaleName);

            // 更新UUID 和 创建时间
            if (StringUtil.isBlank(baseInfoDTO.getBarcodeScaleId())) {
                baseInfoDTO.setBarcodeScaleId(UUIDUtils.generateRandomUUID());
            }
            // Entries given a time in the same loop get the same or increasing millisecond values,
            // so new scales sort after older ones.
            if (baseInfoDTO.getCreateTime() == null) {
                baseInfoDTO.setCreateTime(System.currentTimeMillis());
            }

        }
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // 默认值为空
        return null;
    }

    @Override
    public boolean notifyAllApp() {
        // 各端都需要通知
        return true;
    }

    @Override
    public void sort(){
        if (CollectionUtils.isEmpty(barcodeScaleBaseInfoDTOList)) {
            return;
        }
        // The comparator calls compareTo on createTime directly, so every entry needs a non-null
        // createTime. paramValidate guarantees this for each entry it accepts. Collections.sort is
        // stable, so entries with equal times keep their list order.
        Collections.sort(barcodeScaleBaseInfoDTOList, new Comparator<BarcodeScaleBaseInfoDTO>() {
            @Override
            public int compare(BarcodeScaleBaseInfoDTO o1, BarcodeScaleBaseInfoDTO o2) {
                return o1.getCreateTime().compareTo(o2.getCreateTime());
            }
        });
    }

    public List<BarcodeScaleBaseInfoDTO> getBarcodeScaleBaseInfoDTOList() {
        return barcodeScaleBaseInfoDTOList;
    }

    public void setBarcodeScaleBaseInfoDTOList(List<BarcodeScaleBaseInfoDTO> barcodeScaleBaseInfoDTOList) {
        this.barcodeScaleBaseInfoDTOList = barcodeScaleBaseInfoDTOList;
    }
}
