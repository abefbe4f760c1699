/*
 * Declares one lookup from a token string to IotDeviceTokenKeyRelationResponse, returned
 * unwrapped.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.response.IotDeviceTokenKeyRelationResponse;

public interface IotDeviceTokenService {
    IotDeviceTokenKeyRelationResponse getTokenKeyRelation(String token);

}
