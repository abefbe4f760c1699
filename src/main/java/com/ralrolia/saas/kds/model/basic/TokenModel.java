/*
 * Models a session token made of identity and random parts, written as "identity.random".
 * of(String) parses that form. equals and hashCode both work on toString, so two tokens match when
 * their rendered strings match. effective() requires both parts to be non-blank.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class TokenModel {
    private static final String SEPARATOR = ".";
    /**
     * split takes a regex, so the dot is escaped. An unescaped dot would match every character.
     */
    private static final String SEPARATOR_SPLIT = "\\.";

    private String identity;
    private String random;

    @Override
    public String toString() {
        // Null parts render as empty, so a null identity and an empty one give the same string and
        // compare equal.
        return (null == identity ? "" : identity) + SEPARATOR + (null == random ? "" : random);
    }

    public boolean effective() {
        return StringUtil.isNotBlank(identity) && StringUtil.isNotBlank(random);
    }

    @Override
    public boolean equals(Object object) {
        if(ObjectUtil.isNull(object) || !(object instanceof TokenModel)) {
            return false;
        }

        TokenModel compareTo = (TokenModel) object;
        return StringUtil.equals(toString(), compareTo.toString());
    }

    @Override
    public int hashCode() {
        // toString里面包含了identity和random，将他们做hashcode
        return toString().hashCode();
    }

    public static TokenModel of(String identity, String random) {
        TokenModel tokenModel = new TokenModel();
        tokenModel.setIdentity(identity);
        tokenModel.setRandom(random);
        return tokenModel;
    }

    public static TokenModel of(String token) {
        if(StringUtil.isEmpty(token)) {
            return new TokenModel();
        }
        // "a.b.c" keeps only "a" and "b", so it equals "a.b". "a." splits to one part, because
        // trailing empties are dropped, and yields an empty token that effective() rejects.
        String[] pair = token.split(SEPARATOR_SPLIT);
        if(pair.length < 2) {
            return new TokenModel();
        }
        return of(pair[0], pair[1]);
    }

    public String getIdentity() {
        return identity;
    }

    public String getRandom() {
        return random;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
