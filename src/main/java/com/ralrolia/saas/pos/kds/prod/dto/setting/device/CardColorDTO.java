/*
 * Holds one colour value per KDS card state: urging, urgent, timed-out, warning, normal and
 * unmade. The colours are free-form strings whose format is not checked. Lombok @Data adds equals
 * and hashCode over the six fields, and the hand-written accessors and toString stand in place of
 * the generated ones.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

@Data
public class CardColorDTO {
    // 催单
    private String urging;

    // 急单
    private String urgent;

    // 拖单
    private String timeOut;

    // 警告
    private String waring;

    // 不拖不急正常单
    private String normal;

    // 未做单
    private String unmake;

    public String getUrging() {
        return urging;
    }

    public String getUrgent() {
        return urgent;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public String getWaring() {
        return waring;
    }

    public String getNormal() {
        return normal;
    }

    public String getUnmake() {
        return unmake;
    }

    /**
     * Setters accept any string, including null, and nothing here converts or validates the colour
     * codes.
     */
    public void setUrging(String urging) {
        this.urging = urging;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setWaring(String waring) {
        this.waring = waring;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setUnmake(String unmake) {
        this.unmake = unmake;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order without a super section, so two cards with equal
        // colours print identically.
        return "CardColorDTO(urging=" + getUrging() + ", urgent=" + getUrgent() + ", timeOut=" + getTimeOut() + ", waring=" + getWaring() + ", normal=" + getNormal() + ", unmake=" + getUnmake() + ")";
    }
}
