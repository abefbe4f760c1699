/*
 * Data class without fields, so its hashCode is constant.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class HandOverPosMemberOrderDTO {
}
