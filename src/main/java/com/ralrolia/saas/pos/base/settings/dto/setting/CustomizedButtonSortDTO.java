/*
 * Plain holder pairing a data id and view mode with an ordered list of customized buttons, with no
 * logic beyond getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

public class CustomizedButtonSortDTO {

    private String dataId;
    private String viewMode;
    private List<CustomizedButtonDTO> customizedButtonDTOList;

    public String getDataId() {
        return dataId;
    }

    public String getViewMode() {
        return viewMode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object, and
     * the reverse holds for the setter.
     */
    public List<CustomizedButtonDTO> getCustomizedButtonDTOList() {
        return customizedButtonDTOList;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    public void setCustomizedButtonDTOList(List<CustomizedButtonDTO> customizedButtonDTOList) {
        this.customizedButtonDTOList = customizedButtonDTOList;
    }
}
