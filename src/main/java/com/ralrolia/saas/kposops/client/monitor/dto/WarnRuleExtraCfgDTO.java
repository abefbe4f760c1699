/*
 * Lists the choices offered when building rule conditions, namely the condition operators and the
 * relations that join conditions, each as key-value entries. It follows the same pattern as
 * WarnInstExtraDTO: a builder gathers both lists, build() hands them to the package-private
 * constructor, and the setters can still replace them later. The lists are kept by reference, not
 * copied.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

/**
 * @Description: 监控规则的额外配置
 */
public class WarnRuleExtraCfgDTO {

    /**
     * 可供选择的条件运算符
     */
    private List<EnumKvDTO> condOperators;

    /**
     * 可供选择的条件关系
     */
    private List<EnumKvDTO> condRelations;

    /**
     * Package-private, so outside this package the builder is the only way to create an instance,
     * and either list may be null.
     */
    WarnRuleExtraCfgDTO(List<EnumKvDTO> condOperators, List<EnumKvDTO> condRelations) {
        this.condOperators = condOperators;
        this.condRelations = condRelations;
    }

    public static WarnRuleExtraCfgDTOBuilder builder() {
        return new WarnRuleExtraCfgDTOBuilder();
    }

    public List<EnumKvDTO> getCondOperators() {
        return condOperators;
    }

    public List<EnumKvDTO> getCondRelations() {
        return condRelations;
    }

    public void setCondOperators(List<EnumKvDTO> condOperators) {
        this.condOperators = condOperators;
    }

    public void setCondRelations(List<EnumKvDTO> condRelations) {
        this.condRelations = condRelations;
    }

    @Override
    public String toString() {
        return "WarnRuleExtraCfgDTO(super=" + super.toString() + ", condOperators=" + getCondOperators() + ", condRelations=" + getCondRelations() + ")";
    }

    public static class WarnRuleExtraCfgDTOBuilder {
        private List<EnumKvDTO> condOperators;
        private List<EnumKvDTO> condRelations;

        WarnRuleExtraCfgDTOBuilder() {
        }

        public WarnRuleExtraCfgDTOBuilder condOperators(List<EnumKvDTO> condOperators) {
            this.condOperators = condOperators;
            return this;
        }

        public WarnRuleExtraCfgDTOBuilder condRelations(List<EnumKvDTO> condRelations) {
            this.condRelations = condRelations;
            return this;
        }

        /**
         * Each call builds a new DTO over the same two list references, and a list never set on
         * the builder comes out null.
         */
        public WarnRuleExtraCfgDTO build() {
            return new WarnRuleExtraCfgDTO(condOperators, condRelations);
        }

        @Override
        public String toString() {
            return "WarnRuleExtraCfgDTO.WarnRuleExtraCfgDTOBuilder(condOperators=" + this.condOperators + ", condRelations=" + this.condRelations + ")";
        }
    }
}
