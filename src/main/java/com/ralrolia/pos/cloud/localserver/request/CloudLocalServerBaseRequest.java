/*
 * Superclass of the three cloud request types beside it; it declares no fields itself.
 */
package com.ralrolia.pos.cloud.localserver.request;

import lombok.Data;

@Data
public class CloudLocalServerBaseRequest {
}
