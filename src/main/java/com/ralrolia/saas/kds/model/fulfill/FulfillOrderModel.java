/*
 * Declares no fields, so Lombok @Data generates no accessors and makes all instances compare
 * equal.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

@Data
public class FulfillOrderModel {
}
