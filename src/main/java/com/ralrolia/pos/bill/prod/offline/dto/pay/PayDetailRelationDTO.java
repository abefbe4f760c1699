/*
 * Serializable pair of a relation type code and its business value, both plain strings.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayDetailRelationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relationType;

    private String bizValue;
}
