/*
 * Serializable through AbstractBaseRequest, which it extends; neither class declares fields, so
 * instances carry no data.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PreDecreaseToDecreaseRequest extends AbstractBaseRequest {
}
