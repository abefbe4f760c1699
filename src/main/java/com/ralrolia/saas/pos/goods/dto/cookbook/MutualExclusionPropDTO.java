/*
 * Describes one prop together with three groups of string ids, kept as sets of attach props, side
 * dishes and specs. The fields are Sets despite their List names, so duplicate ids collapse into
 * one entry. Each set stays null until assigned, and the getters return the stored set itself.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.util.Set;

/**
 * 商品互斥相关信息
 */
public class MutualExclusionPropDTO {

    private String propId;
    /**
     * A free string code; nothing here checks it against which of the sets are filled.
     */
    private String propType;
    private Set<String> attachPropList;
    private Set<String> sideDishList;
    private Set<String> specIdList;

    public String getPropId() {
        return propId;
    }

    public String getPropType() {
        return propType;
    }

    public Set<String> getAttachPropList() {
        return attachPropList;
    }

    public Set<String> getSideDishList() {
        return sideDishList;
    }

    public Set<String> getSpecIdList() {
        return specIdList;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public void setAttachPropList(Set<String> attachPropList) {
        this.attachPropList = attachPropList;
    }

    public void setSideDishList(Set<String> sideDishList) {
        this.sideDishList = sideDishList;
    }

    public void setSpecIdList(Set<String> specIdList) {
        this.specIdList = specIdList;
    }
}
