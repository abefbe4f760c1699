/*
 * Holds a batch config result split into two lists: deleted entries as strings and modified
 * configs as full DTOs. Both start as empty lists, though the setters can replace them with null.
 */
package com.ralrolia.saas.kposops.client.ops.response;

import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigDTO;

import java.util.ArrayList;
import java.util.List;

public class KposShopBizConfigDTO {
    List<String> deleteds = new ArrayList<>();
    List<KposBizConfigDTO> modifies = new ArrayList<>();

    public List<String> getDeleteds() {
        return deleteds;
    }

    public void setDeleteds(List<String> deleteds) {
        this.deleteds = deleteds;
    }

    public List<KposBizConfigDTO> getModifies() {
        return modifies;
    }

    public void setModifies(List<KposBizConfigDTO> modifies) {
        this.modifies = modifies;
    }
}
