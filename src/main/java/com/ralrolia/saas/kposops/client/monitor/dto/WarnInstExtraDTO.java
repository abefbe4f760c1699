/*
 * Bundles three lists of key-value entries that describe what monitor instance attribute values
 * mean: transaction statistics, polling rate and alert level. Instances are made through the
 * nested builder, which collects each list and passes all three to the package-private constructor
 * in build(). The setters still allow replacing a list afterwards. The lists are stored by
 * reference and never copied, so later changes to a passed list show through the getters.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

/**
 * @Description: 监控实例的额外数据，如各个属性的含义
 */
public class WarnInstExtraDTO {

    /**
     * 交易统计
     */
    private List<EnumKvDTO> transactStat;

    /**
     * 轮询频率说明
     */
    private List<EnumKvDTO> checkRate;

    /**
     * 告警级别说明
     */
    private List<EnumKvDTO> warnLevel;


    /**
     * Package-private, so code outside this package reaches it only through builder().build(), and
     * any argument may be null.
     */
    WarnInstExtraDTO(List<EnumKvDTO> transactStat, List<EnumKvDTO> checkRate, List<EnumKvDTO> warnLevel) {
        this.transactStat = transactStat;
        this.checkRate = checkRate;
        this.warnLevel = warnLevel;
    }

    /**
     * Each call returns a fresh builder with all three lists null.
     */
    public static WarnInstExtraDTOBuilder builder() {
        return new WarnInstExtraDTOBuilder();
    }

    public List<EnumKvDTO> getTransactStat() {
        return transactStat;
    }

    public List<EnumKvDTO> getCheckRate() {
        return checkRate;
    }

    public List<EnumKvDTO> getWarnLevel() {
        return warnLevel;
    }

    public void setTransactStat(List<EnumKvDTO> transactStat) {
        this.transactStat = transactStat;
    }

    public void setCheckRate(List<EnumKvDTO> checkRate) {
        this.checkRate = checkRate;
    }

    public void setWarnLevel(List<EnumKvDTO> warnLevel) {
        this.warnLevel = warnLevel;
    }

    @Override
    public String toString() {
        return "WarnInstExtraDTO(super=" + super.toString() + ", transactStat=" + getTransactStat() + ", checkRate=" + getCheckRate() + ", warnLevel=" + getWarnLevel() + ")";
    }

    public static class WarnInstExtraDTOBuilder {
        private List<EnumKvDTO> transactStat;
        private List<EnumKvDTO> checkRate;
        private List<EnumKvDTO> warnLevel;

        WarnInstExtraDTOBuilder() {
        }

        public WarnInstExtraDTOBuilder transactStat(List<EnumKvDTO> transactStat) {
            this.transactStat = transactStat;
            return this;
        }

        public WarnInstExtraDTOBuilder checkRate(List<EnumKvDTO> checkRate) {
            this.checkRate = checkRate;
            return this;
        }

        public WarnInstExtraDTOBuilder warnLevel(List<EnumKvDTO> warnLevel) {
            this.warnLevel = warnLevel;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new DTO that shares the same list
         * references. Any list not given to the builder is null.
         */
        public WarnInstExtraDTO build() {
            return new WarnInstExtraDTO(transactStat, checkRate, warnLevel);
        }

        @Override
        public String toString() {
            return "WarnInstExtraDTO.WarnInstExtraDTOBuilder(transactStat=" + this.transactStat + ", checkRate=" + this.checkRate + ", warnLevel=" + this.warnLevel + ")";
        }
    }
}
