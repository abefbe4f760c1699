/*
 * Holds one log record as a timestamp and string key-value contents. SlsLogProducer copies every
 * content entry into an SLS LogItem and reads biz_action, biz_category, biz_property and err_code
 * from it to match retry rules.
 */
package com.ralrolia.saas.pos.component.log.entity;

import com.ralrolia.saas.pos.common.util.MapUtil;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SlsLog implements Serializable {
    private long logTime;
    private final Map<String, String> map = MapUtil.newHashMap();

    public Map<String, String> getContents() {
        return map;
    }

    public void putContent(String k, String v) {
        map.put(k, v);
    }
}
