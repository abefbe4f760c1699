/*
 * Returns vouchers split into available and unavailable lists, along with their counts and a
 * total. The four-argument constructor is where the total is worked out. The counts are taken as
 * given and are never derived from the list sizes.
 */
package com.ralrolia.pos.promoprod.client.response.member;

import com.ralrolia.pos.promoprod.util.FeeStr;
import com.ralrolia.pos.promoprod.voucher.VoucherPromoDTO;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

@FeeStr
public class VoucherResponse {
    /**
     * 可用优惠券list
     */
    private List<VoucherPromoDTO> availableList;

    /**
     * 不可用优惠券list
     */
    private List<VoucherPromoDTO>  unAvailableList;

    /**
     * 总数,可用+不可用
     */
    private Integer voucherNums;

    /**
     * 可用券数量
     */
    private Integer voucherAailableNums;

    /**
     *  不可用券数量
     */
    private Integer voucherUnAailableNums;


    /**
     * This constructor leaves every field null. Counts set later through setters are not added up
     * into the total.
     */
    public VoucherResponse(){
    }

    /**
     * The total is null only when both counts are null. Otherwise a missing count counts as zero,
     * so avaNum 3 with unAvaNum null gives 3, and avaNum null with unAvaNum 2 gives 2.
     */
    public VoucherResponse(Integer avaNum, List<VoucherPromoDTO> avaList,Integer unAvaNum,List<VoucherPromoDTO>  unAvaList){
        this.voucherAailableNums=avaNum;
        this.availableList=avaList;
        this.voucherUnAailableNums=unAvaNum;
        this.unAvailableList=unAvaList;
        if(Objects.isNull(voucherAailableNums)){
            this.voucherNums=voucherUnAailableNums;
        }else{
            // Defaulting the unavailable count to 0 keeps the auto-unboxing addition from throwing
            // when only the available count is present.
            this.voucherNums=this.voucherAailableNums+ ObjectUtils.defaultIfNull(voucherUnAailableNums,0);
        }
    }

    public List<VoucherPromoDTO> getAvailableList() {
        return availableList;
    }

    public void setAvailableList(List<VoucherPromoDTO> availableList) {
        this.availableList = availableList;
    }

    public List<VoucherPromoDTO> getUnAvailableList() {
        return unAvailableList;
    }

    public void setUnAvailableList(List<VoucherPromoDTO> unAvailableList) {
        this.unAvailableList = unAvailableList;
    }

    public Integer getVoucherNums() {
        return voucherNums;
    }

    /**
     * None of the setters recompute the total, so after changing any count through a setter the
     * caller must set this as well.
     */
    public void setVoucherNums(Integer voucherNums) {
        this.voucherNums = voucherNums;
    }

    public Integer getVoucherAailableNums() {
        return voucherAailableNums;
    }

    public void setVoucherAailableNums(Integer voucherAailableNums) {
        this.voucherAailableNums = voucherAailableNums;
    }

    public Integer getVoucherUnAailableNums() {
        return voucherUnAailableNums;
    }

    public void setVoucherUnAailableNums(Integer voucherUnAailableNums) {
        this.voucherUnAailableNums = voucherUnAailableNums;
    }
}
