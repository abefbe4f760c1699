/*
 * Wraps the city list returned by the city query in a single result field, which stays null until
 * set.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import java.util.List;

public class CityRespond {

    private List<CityInfoDTO> result;

    public List<CityInfoDTO> getResult() {
        return result;
    }

    public void setResult(List<CityInfoDTO> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CityRespond(super=" + super.toString() + ", result=" + getResult() + ")";
    }
}
