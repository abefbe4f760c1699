/*
 * Pairs a small-remainder amount, held as a Long, with the detailed computation DTO it belongs to;
 * an instance is either built empty and filled through setters or built in one step through the
 * two-argument constructor.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.compute;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.MantissaFeeComputeDTO;

/**
 * 小尾差结果
 */
public class MantissaFeeComputeResult {
    /**
     * 小尾差金额
     */
    private Long mantissaFee;
    /**
     * 小尾差计算结果DTO
     */
    private MantissaFeeComputeDTO mantissaFeeComputeDTO;

    public MantissaFeeComputeResult() {
    }

    /**
     * Stores both references as given, with no null check, so either field may end up null.
     */
    public MantissaFeeComputeResult(Long mantissaFee, MantissaFeeComputeDTO mantissaFeeComputeDTO) {
        this.mantissaFee = mantissaFee;
        this.mantissaFeeComputeDTO = mantissaFeeComputeDTO;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public MantissaFeeComputeDTO getMantissaFeeComputeDTO() {
        return mantissaFeeComputeDTO;
    }

    public void setMantissaFeeComputeDTO(MantissaFeeComputeDTO mantissaFeeComputeDTO) {
        this.mantissaFeeComputeDTO = mantissaFeeComputeDTO;
    }

    @Override
    public String toString() {
        // The nested part comes from the DTO's own toString, and string concatenation prints null
        // for any field that was never set.
        return "MantissaFeeComputeResult{" +
                "mantissaFee=" + mantissaFee +
                ", mantissaFeeComputeDTO=" + mantissaFeeComputeDTO +
                '}';
    }
}
