/*
 * Holds one recorded gateway call, its url with the response body and code, as a Lombok bean with
 * empty and full constructors.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一次网关 http 调用的录制内容：请求地址、响应体与响应码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OkhttpEmulateRecord {

    private String url;

    private Object responseBody;

    private String responseCode;
}
