/*
 * Empty serializable base with Lombok getters, setters and toString for subclasses to inherit.
 */
package com.ralrolia.pos.bill.prod.offline.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class BaseDTO implements Serializable {
}
