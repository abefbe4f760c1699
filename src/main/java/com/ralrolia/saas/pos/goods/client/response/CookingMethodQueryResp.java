/*
 * Response holder that maps string keys to DictDTO entries, one entry per key.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.associate.DictDTO;

import java.util.HashMap;
import java.util.Map;

public class CookingMethodQueryResp {
    /**
     * Starts as an empty HashMap, so the getter returns a map that is not null unless the setter
     * is given null.
     */
    private Map<String, DictDTO> cookingMethodDTOMap = new HashMap<>();

    public Map<String, DictDTO> getCookingMethodDTOMap() {
        return cookingMethodDTOMap;
    }

    public void setCookingMethodDTOMap(Map<String, DictDTO> cookingMethodDTOMap) {
        this.cookingMethodDTOMap = cookingMethodDTOMap;
    }

    @Override
    public String toString() {
        return "CookingMethodQueryResp(" +
                "cookingMethodDTOMap=" + getCookingMethodDTOMap() +
                ')';
    }

}
