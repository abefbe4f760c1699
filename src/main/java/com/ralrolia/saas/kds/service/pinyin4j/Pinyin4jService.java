/*
 * Turns a dish name into its initial-letter search code by looking up each character's pinyin with
 * pinyin4j.
 */
package com.ralrolia.saas.kds.service.pinyin4j;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.springframework.stereotype.Service;

/**
 * Pinyin index of a dish name, used as the item's search code (skuNameCode).
 */
@Service
public class Pinyin4jService {

    /**
     * Each Chinese character becomes the upper-case first letter of its pinyin; every other
     * character is kept as it is. Null stays null.
     */
    public String transChinesePinyinIndex(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder index = new StringBuilder();
        for (char c : text.toCharArray()) {
            // pinyin4j gives null for a character with no Chinese reading, and several entries for
            // one with many readings; only the first reading is used. So 鸡蛋a1 becomes JDa1: pinyin
            // initials are upper-cased, while other letters keep their case.
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
                index.append(Character.toUpperCase(pinyins[0].charAt(0)));
            } else {
                index.append(c);
            }
        }
        return index.toString();
    }
}
