/*
 * Holds the deposit options with plain accessors and a factory for a default configuration. The
 * boolean fields are primitives, so a freshly constructed instance reads them as false, while
 * applyModules, collectionPolicy and collectionAmount start as null.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.List;

public class DepositSettingDTO {
    private boolean depositSwitch;
    private List<String> applyModules;
    private String collectionPolicy;
    private boolean autoAddToOrder;
    private BigDecimal collectionAmount;
    private boolean collectionOpenTable;

    /**
     * Builds the starting configuration: switch off, applied to FAST_FOOD and DINNER, amount zero
     * instead of null, autoAddToOrder true and collectionOpenTable false. collectionPolicy is not
     * set and stays null, so callers must handle a missing policy.
     */
    public static DepositSettingDTO getDefault() {
        DepositSettingDTO dto = new DepositSettingDTO();
        dto.setDepositSwitch(false);
        dto.setApplyModules(ListUtil.of("FAST_FOOD", "DINNER"));
        dto.setCollectionAmount(BigDecimal.ZERO);
        dto.setAutoAddToOrder(true);
        dto.setCollectionOpenTable(false);
        return dto;
    }

    public boolean isDepositSwitch() {
        return depositSwitch;
    }

    public void setDepositSwitch(boolean depositSwitch) {
        this.depositSwitch = depositSwitch;
    }

    /**
     * Returns the stored list itself, so a change a caller makes to it also changes this object.
     */
    public List<String> getApplyModules() {
        return applyModules;
    }

    public void setApplyModules(List<String> applyModules) {
        this.applyModules = applyModules;
    }

    public String getCollectionPolicy() {
        return collectionPolicy;
    }

    public void setCollectionPolicy(String collectionPolicy) {
        this.collectionPolicy = collectionPolicy;
    }

    public boolean isAutoAddToOrder() {
        return autoAddToOrder;
    }

    public void setAutoAddToOrder(boolean autoAddToOrder) {
        this.autoAddToOrder = autoAddToOrder;
    }

    public BigDecimal getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(BigDecimal collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public boolean isCollectionOpenTable() {
        return collectionOpenTable;
    }

    public void setCollectionOpenTable(boolean collectionOpenTable) {
        this.collectionOpenTable = collectionOpenTable;
    }
}
