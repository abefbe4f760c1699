/*
 * Generic Lombok bean with type parameter T but no declared fields; toString prints only the class
 * name.
 */
package com.ralrolia.saas.pos.base.settings.offline.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CommonSettingSaveRequest<T> {
}
