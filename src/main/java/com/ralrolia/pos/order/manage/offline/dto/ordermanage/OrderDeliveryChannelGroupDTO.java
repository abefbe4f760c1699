/*
 * A BaseDTO subtype with no own fields; generated methods call BaseDTO's too.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderDeliveryChannelGroupDTO extends BaseDTO {
}
