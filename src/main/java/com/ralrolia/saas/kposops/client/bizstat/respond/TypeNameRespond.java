/*
 * Wraps the list of key combinations returned by queryTypeName. Each entry carries key levels and
 * a description, but no figures.
 */
package com.ralrolia.saas.kposops.client.bizstat.respond;

import com.ralrolia.saas.kposops.client.bizstat.dto.TypeNameDTO;

import java.util.List;

public class TypeNameRespond {
    private List<TypeNameDTO> typeNames;

    public List<TypeNameDTO> getTypeNames() {
        return typeNames;
    }

    public void setTypeNames(List<TypeNameDTO> typeNames) {
        this.typeNames = typeNames;
    }

    /**
     * super is Object here, so the printed super part is a class name and hash code.
     */
    @Override
    public String toString() {
        return "TypeNameRespond(super=" + super.toString() + ", typeNames=" + this.getTypeNames() + ")";
    }
}
