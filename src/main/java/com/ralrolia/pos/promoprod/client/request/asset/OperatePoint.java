/*
 * Lombok data class that declares no fields and so carries no data.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import lombok.Data;

@Data
public class OperatePoint {
}
