package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * 布尔结果
 */
@Data
public class BooleanRespond {
}
