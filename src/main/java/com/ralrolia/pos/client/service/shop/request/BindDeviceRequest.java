/*
 * Wraps a list of device lookup keys so several devices can go in one bind request.
 */
package com.ralrolia.pos.client.service.shop.request;

import com.ralrolia.pos.client.service.shop.model.BindQuery;
import lombok.Data;

import java.util.List;

@Data
public class BindDeviceRequest {
    private List<BindQuery> queryDeviceList;
}
