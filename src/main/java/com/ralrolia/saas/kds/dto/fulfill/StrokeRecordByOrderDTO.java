/*
 * Groups per-stall stroke records by fulfil code, with one entry per stall.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 出品完成记录封装(按出品码)
 */
@Getter
@Setter
public class StrokeRecordByOrderDTO {

    private List<StrokeRecordStallOrderDTO> strokeRecordStalls;
}
