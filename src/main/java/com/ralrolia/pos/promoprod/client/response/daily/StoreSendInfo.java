/*
 * Holds the store's gift total and headcount, both defaulting to zero rather than null.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class StoreSendInfo {

    private Long storeSendTotalFee = 0L;//门店赠送总额

    private Long storeSendNum = 0L;//门店赠送人数

}
