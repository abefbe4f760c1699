/*
 * Wraps a list of tone info entries on top of the base request; toString prints the base request's
 * text followed by the list's own string form.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.ToneInfoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class ToneRequest extends BaseRequest {

    private List<ToneInfoDTO> tone;

    public List<ToneInfoDTO> getTone() {
        return tone;
    }

    public void setTone(List<ToneInfoDTO> tone) {
        this.tone = tone;
    }

    @Override
    public String toString() {
        return "ToneRequest(super=" + super.toString() + ", tone=" + this.getTone() + ")";
    }
}
