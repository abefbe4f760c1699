/*
 * Builds session tokens. A feed string built from the context shop id, the session's login source
 * and its account id is MD5-hashed into a hex identity and paired with a random UUID in a
 * TokenModel. Repeat logins with the same shop, source and account therefore get the same identity
 * but a new random part. SessionServiceImpl.add relies on that identity to replace earlier
 * sessions.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.springframework.stereotype.Component;

@Component
public class TokenGenerator {

    public TokenModel genToken(SessionModel session) {
        String value = createTokenFeed(session);
        String identity = createIdentity(value);
        String random = UUIDUtil.generateRandomUUID();
        return TokenModel.of(identity, random);
    }

    /**
     * md5加密算法
     *
     * @param value 明文
     * @return string token的identity
     */
    private static String createIdentity(String value) {
        // Blank input returns an empty string without hashing.
        if (StringUtil.isBlank(value)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("md5");
            byte[] digest = md5.digest(value.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16-byte digest as a non-negative number. toString(16) drops
            // leading zeros, so a digest starting with byte 0x0f yields 31 hex characters instead
            // of 32.
            BigInteger bigInt = new BigInteger(1, digest);
            return bigInt.toString(16);

        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is rethrown as a CommonBizException carrying SYSTEM_ERROR.
            throw new CommonBizException(e, CommonErrorCode.SYSTEM_ERROR, "md5异常");
        }
    }

    private static String createTokenFeed(SessionModel sessionModel) {
        // The feed is laid out as shopId|loginSource|accountId|accountId, with the fields joined
        // by "|".
        return StringUtil.builder(LocalServerSpringHolder.get().getShopId())
                .append("|")
                .append(sessionModel.getLoginSource())
                .append("|")
                .append(sessionModel.getAccountId())
                .append("|")
                .append(sessionModel.getAccountId())
                .toString();
    }
}
