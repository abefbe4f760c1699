/*
 * Carries a channel type name and its string properties; queryProp is the null-tolerant way to
 * read one property.
 */
package com.ralrolia.pos.client.domain.things.channel;

import java.util.Map;
import java.util.Objects;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.util.CollectionUtils;

@Valid
public class DeviceChannel {


    /**
     * 通道类型
     *
     */
    @NotBlank(message = "通道类型不能为空")
    private String type;

    private Map<String, String> props;

    /**
     * Returns null for a null key, null or empty props, or an absent key, so callers cannot tell
     * these cases apart.
     */
    public String queryProp(String key) {
        if (Objects.isNull(key) || CollectionUtils.isEmpty(props)) {
            return null;
        }
        return props.get(key);
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    @Override
    public String toString() {
        return "DeviceChannel(super=" + super.toString() + ", type=" + getType() + ", props=" + getProps() + ")";
    }
}
