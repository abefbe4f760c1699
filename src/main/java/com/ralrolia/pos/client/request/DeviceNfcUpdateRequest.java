/*
 * Carries one NFC status together with a list of per-device detail entries for an NFC update.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import lombok.Data;

@Data
public class DeviceNfcUpdateRequest{

    private List<DeviceNfcUpdateDetailRequest> detailRequestList;
    private String nfcStatus;
}
