/*
 * Response holding the downloaded SyncDownDataDTO list, with text output left to the ToString
 * base. data is null until set.
 */
package com.ralrolia.saas.pos.base.capability.response;

import com.ralrolia.saas.pos.base.capability.dto.SyncDownDataDTO;
import com.ralrolia.saas.pos.common.ToString;

import java.util.List;

public class SyncDownDataResp extends ToString {

    List<SyncDownDataDTO> data;

    public List<SyncDownDataDTO> getData() {
        return data;
    }

    public void setData(List<SyncDownDataDTO> data) {
        this.data = data;
    }

}
