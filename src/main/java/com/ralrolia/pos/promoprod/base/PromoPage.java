package com.ralrolia.pos.promoprod.base;

import lombok.Data;

import java.io.Serializable;

/**
 * 营销分页结果
 */
@Data
public class PromoPage<T> implements Serializable {
}
