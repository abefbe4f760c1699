/*
 * Carries the text values for one expiry sticker, all kept as plain strings on top of BaseDTO,
 * with Lombok @Data generating its getters and setters.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.expiry;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;

@Data
public class ExpiryStickDTO extends BaseDTO {

    private String dishName;

    private String dishPractice;

    /**
     * The time fields are strings, so values arrive already formatted.
     */
    private String qualityTime;

    private String preeEndQualityTime;

    private String endQualityTime;

    private String openingTime;

    private String matterCode;

    private String bizId;

    private String qualityTitle;

    private String expirationTitle;


}
