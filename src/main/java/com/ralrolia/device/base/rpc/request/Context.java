/*
 * Request context holding the visited device. Lombok generates its accessors, equality, toString
 * and a SuperBuilder.
 */
package com.ralrolia.device.base.rpc.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * request上下文
 * 
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
@SuperBuilder
public class Context {

    String visitedDevice;
}
