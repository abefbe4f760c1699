/*
 * Serializable Lombok bean for a KMS stall ticket; it has no fields, only serialVersionUID 1.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kms;

import java.io.Serializable;

import lombok.Data;

/**
 * A kitchen stall ticket of the KMS.
 */
@Data
public class KmsKitchenStallDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
