package com.ralrolia.pos.promoprod.member;

import lombok.Data;

import java.util.Date;

/**
 * 用户预约信息
 */
@Data
public class BookStatisticsDTO {

    // 预约次数
    private Integer bookingCnt;

    // 取消预约次数
    private Integer cancelCnt;

    // 过期数量
    private Integer overdueCnt;

    // 上次预约时间
    private Date bookingLastTime;

    // 上次预约时间格式化字符串
    private String bookingLastTimeStr;
}
