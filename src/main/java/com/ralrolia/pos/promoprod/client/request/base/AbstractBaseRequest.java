package com.ralrolia.pos.promoprod.client.request.base;

import lombok.Data;

import java.io.Serializable;

/**
 * 营销请求基类
 */
@Data
public abstract class AbstractBaseRequest implements Serializable {
}
