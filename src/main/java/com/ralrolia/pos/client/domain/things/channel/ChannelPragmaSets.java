/*
 * Checks a device channel's properties against one channel type's field set and returns a new
 * channel holding only the declared fields. Instances come only from of(), and parse never writes
 * to the source channel.
 */
package com.ralrolia.pos.client.domain.things.channel;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.CommonBizException;
import com.ralrolia.pos.common.util.AssertUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class ChannelPragmaSets {

    private Set<ChannelPragma> pragma;

    private ChannelPragmaSets() {
    }

    /**
     * For each field, parse requires that the field's channel type name equal the source type and
     * that a required value be non-blank. A value with choices must be one of them. Example: PUSH
     * with props {KRY_SHOP_ID=s1, CHANNEL_ID=c1, X=y} gives props {KRY_SHOP_ID=s1, CHANNEL_ID=c1};
     * without CHANNEL_ID it throws.
     */
    public DeviceChannel parse(DeviceChannel source) throws CommonBizException {
        AssertUtil.isNotNull(source, "deviceChannel is null");
        DeviceChannel target = new DeviceChannel();
        target.setType(source.getType());
        // An empty set accepts any source type and returns an immutable empty map.
        if (CollectionUtils.isEmpty(pragma)) {
            target.setProps(Collections.emptyMap());
        } else {
            final Map<String, String> pragmaValues = new HashMap<>(pragma.size());
            // HashSet order is unspecified, so when several fields fail, which error is thrown is
            // not fixed.
            pragma.forEach(e -> {
                if (!StringUtils.equals(e.getChannelType().getName(), source.getType())) {
                    throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "channelType not match");
                }
                String value = source.queryProp(e.getCode());
                if (BooleanUtils.isTrue(e.getMust()) && StringUtils.isBlank(value)) {
                    throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "pragma[" + e.getCode() + "]不能为空");
                }
                if (!CollectionUtils.isEmpty(e.getChoices()) && StringUtils.isNotBlank(value) && !e.getChoices().contains(value)) {
                    throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "pragma[" + e.getCode() + "]不在范围内");
                }
                // A blank but non-null value for an optional field is kept; only absent values are
                // left out.
                if (Objects.nonNull(value)) {
                    pragmaValues.put(e.getCode(), value);
                }
            });
            target.setProps(pragmaValues);
        }
        return target;
    }


    public static ChannelPragmaSets of(List<ChannelPragma> pragma) {
        ChannelPragmaSets result = new ChannelPragmaSets();
        // Duplicates in the list collapse; a null or empty list gives an immutable empty set.
        result.pragma = CollectionUtils.isEmpty(pragma) ? Collections.emptySet() : new HashSet<>(pragma);
        return result;
    }
}
