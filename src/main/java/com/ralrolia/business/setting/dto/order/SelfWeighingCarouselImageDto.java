package com.ralrolia.business.setting.dto.order;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 自助称重轮播广告图
 */
@Getter
@Setter
@ToString
public class SelfWeighingCarouselImageDto {
}
