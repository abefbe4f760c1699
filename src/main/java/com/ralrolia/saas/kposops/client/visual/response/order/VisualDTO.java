package com.ralrolia.saas.kposops.client.visual.response.order;

/**
 * 定义出参的属性，以及返回给端上属性映射关系
 */

public class VisualDTO {

}
