/*
 * Wraps a list of notification records as one object; the list is kept by reference and starts
 * null.
 */
package com.ralrolia.saas.kds.dto.fulfill.notify;

import java.util.List;

public class FulfillNotifyListDTO {

    private List<FulfillNotifyDTO> notifyList;

    public List<FulfillNotifyDTO> getNotifyList() {
        return notifyList;
    }

    public void setNotifyList(List<FulfillNotifyDTO> notifyList) {
        this.notifyList = notifyList;
    }
}
