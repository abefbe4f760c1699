/*
 * Holds five String tag display values, such as sale attribute, pack and time-out; Lombok @Data
 * generates accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

@Data
public class TagDisplayDTO {
    private String saleAttribute;
    private String pack;
    private String later;
    private String timeOut;
    private String waring;
}
