/*
 * Pairs one area DTO with a list of desk DTOs so both travel in one response. The setters store
 * the given references unchanged, and the getters return those same references.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.AreaDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DeskDTO;

import java.util.List;

public class AreaDeskResp {

    private AreaDTO area;

    private List<DeskDTO> deskList;

    public AreaDTO getArea() {
        return area;
    }

    public void setArea(AreaDTO area) {
        this.area = area;
    }

    public List<DeskDTO> getDeskList() {
        return deskList;
    }

    public void setDeskList(List<DeskDTO> deskList) {
        this.deskList = deskList;
    }
}
