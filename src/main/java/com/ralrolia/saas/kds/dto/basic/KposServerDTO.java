/*
 * Holds server IP strings in an array, with Lombok getters, setters and toString.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KposServerDTO {

    private String[] serverIp;

}
