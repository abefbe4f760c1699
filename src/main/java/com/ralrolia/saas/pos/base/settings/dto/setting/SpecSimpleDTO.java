/*
 * Plain carrier for a spec's id, name and alias name, with getters, setters and a readable
 * toString; there is no validation or default here.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class SpecSimpleDTO {
    private String specId;
    private String name;
    private String aliasName;

    public String getSpecId() {
        return specId;
    }

    public String getName() {
        return name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, so the text embeds the class name and identity hash
        // code, which differ between instances with equal fields.
        return "SpecSimpleDTO(super=" + super.toString() + ", specId=" + getSpecId() + ", name=" + getName() + ", aliasName=" + getAliasName() + ")";
    }
}
