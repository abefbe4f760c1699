/*
 * Holds the store's received total and headcount, both starting at zero rather than null.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class RealStoreInfo {

    //门店实收总额
    private Long realStoreTotalFee = 0L;

    //门店实收人数
    private Long realStoreNum = 0L;
}
