/*
 * Turns a raw INSERT or UPDATE statement into a template with `?` placeholders plus the literal
 * values taken out of it, and records where quotes and configured special characters sit inside
 * those literals. processSqlSpecialChar reads the statement's first word and applies the scheme's
 * allowed-DML and table-blacklist checks. It then runs a forward scanner, which splits out values
 * and records suspicious positions, and a reverse scanner over the reversed text, which records
 * positions in the same original-index form. The two position lists must be equal or the call
 * throws, so a change to one scanner's pairing rules needs a matching change in the other. Each
 * scanner decides whether a single quote closes a literal by looking at the non-space characters
 * after it: commas, brackets, `=`, `null`, numbers or CASE keywords.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.database.config.SpecialCharProcessSchemeSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 插入、更新sql特殊字符问题兼容处理
 *
 */
public class SqlProcessUtil {
    /**
     * Receives the warnings logged just before a value-count or forward/reverse mismatch exception
     * is thrown.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    private static final String DML_INSERT = "insert";
    private static final String DML_UPDATE = "update";
    /**
     * The spaces on both sides mean a match needs whitespace around the word. It marks the end of
     * the UPDATE table name and the point where the reverse UPDATE scan stops.
     */
    private static final String SET_KEY_WORD = " set ";
    /**
     * Only the last match in the statement counts: the scanners take the end of that match as the
     * boundary of the SET part.
     */
    private static final String WHERE_KEY_WORD = "where ";

    private static final char LEFT_BRACKET_CHAR = '(';
    private static final char RIGHT_BRACKET_CHAR = ')';
    private static final char SEMI_COMMA_CHAR = ';';
    private static final char SINGLE_QUOTE_CHAR = '\'';
    private static final char COMMA_CHAR = ',';
    private static final String COMMA_STR = ",";
    /**
     * Marks a "first/second/third non-space character" tracker that has not been filled yet, so
     * comparisons against ',', ')' or '(' fail for it.
     */
    private static final char NUL_CHAR = 0;
    private static final char QUESTION_CHAR = '?';
    private static final char EQUAL_CHAR = '=';
    private static final char SPACE_CHAR = ' ';
    private static final String SPACE_STR = " ";
    private static final String NULL_STR = "null";
    /**
     * `null` spelled backwards, because the reverse INSERT scan reads the text between two commas
     * in reversed order.
     */
    private static final String NULL_REVERSE_STR = "llun";
    /**
     * Matches optional digits, an optional dot, then at least one digit. So "12", "1.5" and ".5"
     * match, while "1.", "-3" and "" do not.
     */
    private static final String NUMBER_MATCH_REGEX = "^\\d*\\.?\\d+$";
    /**
     * Values of this length or longer are still extracted but are not listed in
     * ProcessResult.specialChars. The test is strictly less than 50.
     */
    private static final Integer MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH = 50;

    /**
     * Requires non-null srcSql and scheme. Throws RuntimeException when no special characters are
     * configured, when the DML type is not in a non-empty supported list, when the table is
     * blacklisted, when INSERT values do not divide evenly by the column count, or when the
     * forward and reverse position lists differ.
     */
    public static ProcessResult processSqlSpecialChar(String srcSql, SpecialCharProcessSchemeSwitch specialCharProcessScheme) {
        ProcessResult result = new ProcessResult();
        // The trimmed copy drives all INSERT offsets. The first-word check, the table-name regexes
        // and the whole UPDATE path work on srcSql as given.
        String sql = srcSql.trim();
        // 解析后需要替换的值列表
        List<String> valueList = new ArrayList<>();
        // insert语句的构造字段列表
        List<String> paramList = null;
        // 单引号内存在的特殊字符在srcSql中的下标
        List<Integer> sqlSpecialCharIndex = null;
        // 需要解析校验的特殊字符列表
        List<String> specialCharItems = new ArrayList<>();
        // 单引号内存在的特殊字符在srcSql中的下标(逆向解析)
        List<Integer> reverseSqlSpecialCharIndex = null;
        // 构造sql
        StringBuilder sqlTemplate = new StringBuilder();

        // 限制需要处理的特殊字符列表
        Set<Character> configSpecialChars = transSpecialChar(specialCharProcessScheme.getSpecialCharList());
        // Because transSpecialChar returns null for an empty list, a scheme with no special
        // characters never reaches the scanners.
        if (CollectionUtil.isEmpty(configSpecialChars)) {
            throw new RuntimeException("\u672a\u914d\u7f6e\u9700\u8981\u5904\u7406\u7684\u7279\u6b8a\u5b57\u7b26\u5217\u8868");
        }

        // The DML type is the text before the first space. If there is no space, or the statement
        // starts with one, neither branch runs: both position lists stay null, compare returns
        // true, and the result has an empty template and a null paramList.
        int indexOfFirstSpace = srcSql.indexOf(SPACE_STR);
        if (indexOfFirstSpace > 0) {
            String dmlType = srcSql.substring(0, indexOfFirstSpace);
            if (dmlType.equalsIgnoreCase(DML_INSERT)) {
                result.setDmlType(DML_INSERT);

                // An empty or absent supported list allows every DML type. The check is a
                // case-sensitive lookup of the lowercase word.
                if (CollectionUtil.isNotEmpty(specialCharProcessScheme.getSupportDML()) &&
                        !specialCharProcessScheme.getSupportDML().contains(DML_INSERT)) {
                    throw new RuntimeException("\u4e0d\u652f\u6301insert");
                }

                // For "insert into t(a,b) values('x',1)", the first '(' and ')' bound the column
                // list. The search for the second '(' starts at that ')', so it finds the opening
                // bracket of the values list.
                int firstLeftBracketIndex = sql.indexOf(LEFT_BRACKET_CHAR);
                int firstRightBracketIndex = sql.indexOf(RIGHT_BRACKET_CHAR);
                int secondLeftBracketIndex = sql.indexOf(LEFT_BRACKET_CHAR, firstRightBracketIndex);
                if (CollectionUtil.isNotEmpty(specialCharProcessScheme.getBlackTableList())) {
                    // One or more spaces are allowed between the keywords, and case is ignored.
                    // The table name is only resolved when a blacklist is configured.
                    Pattern pattern = Pattern.compile("insert[ ]+into[ ]+", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(srcSql);
                    if (matcher.find()) {
                        // The table name is the trimmed text between "insert into " and the column
                        // list's '('. The blacklist test is an exact contains, so case and any
                        // quoting of the name must match the list entries.
                        String tableName = srcSql.substring(matcher.end(), firstLeftBracketIndex).trim();
                        result.setTableName(tableName);

                        if (specialCharProcessScheme.getBlackTableList().contains(tableName)) {
                            throw new RuntimeException("\u8be5\u8868\u4e0d\u652f\u6301\uff0ctableName\uff1a" + tableName);
                        }
                    }
                }

                // Columns are split on every comma and keep their surrounding spaces. Only the
                // count of pieces matters for the placeholders.
                String[] columns = sql.substring(firstLeftBracketIndex + 1, firstRightBracketIndex).split(COMMA_STR);
                paramList = ListUtil.toList(columns);
                // 构造sql头部
                sqlTemplate.append(sql, 0, secondLeftBracketIndex);
                sqlTemplate.append(LEFT_BRACKET_CHAR);
                for (int i = 0; i < columns.length; i++) {
                    sqlTemplate.append(QUESTION_CHAR).append(COMMA_STR).append(SPACE_STR);
                }
                // With three columns the loop builds "(?, ?, ?, ". Deleting the character at
                // length-2 removes the last comma, so after ')' is appended the tail reads "(?, ?,
                // ? )".
                sqlTemplate.deleteCharAt(sqlTemplate.length() - 2);
                sqlTemplate.append(RIGHT_BRACKET_CHAR);
                // insert后续的sql
                int lastIndexOfSemiColon = sql.lastIndexOf(SEMI_COMMA_CHAR);
                // When the text has no ';', or ends with one, the first branch does not apply.
                // With no ';' the last index is -1, which is below length-1, so the whole suffix
                // is kept. With a trailing ';' it is cut off. With a ';' elsewhere, for instance
                // inside a literal, the whole suffix is kept.
                String sqlSuffix = lastIndexOfSemiColon < sql.length() - 1 ? sql.substring(secondLeftBracketIndex) : sql.substring(secondLeftBracketIndex, lastIndexOfSemiColon);
                // Fills valueList in text order across every row tuple and collects the values
                // that contained special characters.
                sqlSpecialCharIndex = processInsertSqlSuffix(sqlSuffix, valueList, configSpecialChars, specialCharItems);
                // Multi-row inserts are accepted as long as values split evenly into rows. For
                // example, 6 values for 3 columns passes, while 5 values throws before the reverse
                // scan runs.
                if (valueList.size() % columns.length != 0) {
                    LoggerAsynUtil.warn(db_logger, "valueList: {0}, specialCharItems:{1}", valueList, specialCharItems);
                    throw new RuntimeException("\u63d2\u5165\u503c\u6570\u91cf\u548c\u5b57\u6bb5\u6570\u91cf\u4e0d\u5339\u914d\uff0c\u4e0d\u6267\u884c\u8865\u507f");
                }
                // Scans the same suffix backwards. Its result is compared with the forward list
                // only after both branches finish.
                reverseSqlSpecialCharIndex = processInsertReverseSqlSuffix(sqlSuffix, configSpecialChars);
            } else if (dmlType.equalsIgnoreCase(DML_UPDATE)) {
                result.setDmlType(DML_UPDATE);

                if (CollectionUtil.isNotEmpty(specialCharProcessScheme.getSupportDML()) &&
                        !specialCharProcessScheme.getSupportDML().contains(DML_UPDATE)) {
                    throw new RuntimeException("\u4e0d\u652f\u6301update");
                }

                if (CollectionUtil.isNotEmpty(specialCharProcessScheme.getBlackTableList())) {
                    // The first " set " match ends the table name, which is taken from the first
                    // space up to that match and trimmed. For "update t set a='x'" this gives "t".
                    Pattern pattern = Pattern.compile(SET_KEY_WORD, Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(srcSql);
                    if (matcher.find()) {
                        String tableName = srcSql.substring(indexOfFirstSpace, matcher.start()).trim();
                        result.setTableName(tableName);

                        if (specialCharProcessScheme.getBlackTableList().contains(tableName)) {
                            throw new RuntimeException("\u8be5\u8868\u4e0d\u652f\u6301\uff0ctableName\uff1a" + tableName);
                        }
                    }
                }

                // Filled by the forward scan in ascending start order, which the template rebuild
                // below relies on.
                List<UpdateItem> itemList = new ArrayList<>();
                // The forward and reverse UPDATE scans both read srcSql directly, so their indices
                // share the coordinates used by the rebuild loop.
                sqlSpecialCharIndex = processUpdateSql(srcSql, itemList, configSpecialChars, specialCharItems);
                reverseSqlSpecialCharIndex = processUpdateReverseSql(srcSql, configSpecialChars);
                // 构造sql
                sqlTemplate.append(srcSql);
                // Each replacement swaps a quoted literal of length end-start for one '?', so
                // later original indices shift left by end-start-1. For "update t set a='x',
                // b='yy' where id=1", the first item is [15,18), leaving a shift of 2. The second
                // item [22,26) is therefore deleted at 20..24 and the shift becomes 5, giving
                // "update t set a=?, b=? where id=1".
                int subSum = 0;
                for (UpdateItem updateItem : itemList) {
                    valueList.add(updateItem.getItem());
                    sqlTemplate.delete(updateItem.getItemStartIndex() - subSum, updateItem.getItemEndIndex() - subSum);
                    sqlTemplate.insert(updateItem.getItemStartIndex() - subSum, QUESTION_CHAR);
                    subSum += updateItem.getItemEndIndex() - updateItem.getItemStartIndex() - 1;
                }
            }
        }

        // Left null in the result when no value contained a special character.
        if (!specialCharItems.isEmpty()) {
            result.setSpecialChars(specialCharItems);
        }
        // Both lists are null only when the statement was neither INSERT nor UPDATE. List.equals
        // compares element by element, so the ArrayList from the forward scan can equal the
        // LinkedList from the reverse scan.
        if (!compare(sqlSpecialCharIndex, reverseSqlSpecialCharIndex)) {
            LoggerAsynUtil.warn(db_logger, "valueList: {0}, sqlSpecialCharIndex:{1}, reverseSqlSpecialCharIndex:{2}", valueList, sqlSpecialCharIndex, reverseSqlSpecialCharIndex);
            throw new RuntimeException("\u6b63\u5411\u548c\u9006\u5411\u5206\u6790\u7ed3\u679c\u4e0d\u4e00\u81f4\uff0c\u4e0d\u6267\u884c\u8865\u507f");
        }

        // For INSERT, the template holds one placeholder group, and valueList holds every row's
        // values in order.
        result.setSqlTemplate(sqlTemplate.toString());
        result.setValueList(valueList);
        result.setParamList(paramList);
        return result;
    }

    /**
     * Returns null for an empty list. Otherwise it returns the set of first characters of the
     * non-empty entries, so "ab" contributes only 'a', and a list of only empty strings yields an
     * empty set.
     */
    private static Set<Character> transSpecialChar(List<String> specialCharList) {
        if (CollectionUtil.isEmpty(specialCharList)) {
            return null;
        }

        Set<Character> specialChars = new HashSet<>();
        for (String specialChar : specialCharList) {
            if (StringUtil.isNotEmpty(specialChar)) {
                specialChars.add(specialChar.charAt(0));
            }
        }

        return specialChars;
    }

    /**
     * Returns true for two nulls and false when only one list is null. Otherwise lists match only
     * when they hold the same indices in the same order.
     */
    private static boolean compare(List<Integer> sqlSpecialCharIndex, List<Integer> reverseSqlSpecialCharIndex) {
        if (sqlSpecialCharIndex == null && reverseSqlSpecialCharIndex == null) {
            return true;
        }
        if (sqlSpecialCharIndex == null || reverseSqlSpecialCharIndex == null) {
            return false;
        }
        return sqlSpecialCharIndex.equals(reverseSqlSpecialCharIndex);
    }

    /**
     * Holds the outcome of processSqlSpecialChar. tableName is set only when a blacklist is
     * configured and the table pattern matches, paramList only for INSERT, and specialChars only
     * when at least one value contained a special character.
     */
    static class ProcessResult {

        // insert/update
        private String dmlType;
        // 表名
        private String tableName;
        // 拼接后的sql
        private String sqlTemplate;
        // insert语句的构造字段列表
        private List<String> paramList;
        // 解析后需要替换的值列表
        private List<String> valueList;
        // 需要解析校验的特殊字符列表
        private List<String> specialChars;

        /**
         * Used in log output; prints null for any field that was never set.
         */
        @Override
        public String toString() {
            return "{" +
                    "dmlType=" + dmlType +
                    ", tableName=" + tableName +
                    ", sqlTemplate=" + sqlTemplate +
                    ", paramList=" + paramList +
                    ", valueList=" + valueList +
                    ", specialChars=" + specialChars +
                    '}';
        }

        public String getSqlTemplate() {
            return sqlTemplate;
        }

        public void setSqlTemplate(String sqlTemplate) {
            this.sqlTemplate = sqlTemplate;
        }

        public List<String> getParamList() {
            return paramList;
        }

        public void setParamList(List<String> paramList) {
            this.paramList = paramList;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }

        public String getDmlType() {
            return dmlType;
        }

        public void setDmlType(String dmlType) {
            this.dmlType = dmlType;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public List<String> getSpecialChars() {
            return specialChars;
        }

        public void setSpecialChars(List<String> specialChars) {
            this.specialChars = specialChars;
        }
    }

    /**
     * insert语句，截取(...)内部内容，使用 , 对sql的value进行分组
     * 正向分析
     * @param sqlSuffix
     * @param itemList
     * @return
     */
    private static List<Integer> processInsertSqlSuffix(String sqlSuffix, List<String> itemList, Set<Character> configSpecialChars, List<String> specialCharItems) {
        // 单引号计数
        int singleQuotPair = 0;
        // 从sqlSuffix中的item分割索引
        int itemStartIndex = 1;
        // 存在特殊字符的下标集合（从开始算下标）
        List<Integer> specialCharIndexList = new ArrayList<>();

        // sqlSuffix starts at the '(' of the values list, which is why itemStartIndex starts at 1:
        // the first item begins right after that bracket.
        char[] chars = sqlSuffix.toCharArray();
        // Becomes true when a configured character or an unpaired-looking quote is seen inside the
        // current value. It is cleared once that value closes, after the value has been added to
        // specialCharItems.
        boolean specialCharInItem = false;
        // singleQuotPair is 0 outside a quoted literal and 1 inside one. Comma and ')' only split
        // values when it is 0.
        for (int i = 0; i < chars.length; i++) {
            final char iChar = chars[i];
            // 1、判断','
            if (iChar == COMMA_CHAR && singleQuotPair == 0 && itemStartIndex < i) {
                // 跳过空格，判断后面是否为 (
                int firstLeftBracketIndex = 0;
                // Looks past spaces at the first character after an unquoted comma. If it is not
                // '(', the text since itemStartIndex is an unquoted value such as a number. If it
                // is '(', the comma separates row tuples.
                for (int j = i + 1; j < chars.length; j++) {
                    final char jChar = chars[j];
                    if (jChar == SPACE_CHAR) {
                        continue;
                    }
                    if (jChar != LEFT_BRACKET_CHAR) {
                        char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                        String item = new String(itemCharArray).trim();

                        // Only an unquoted null becomes a Java null. A quoted 'null' goes through
                        // the quote branches and is kept as the string.
                        if (item.equals(NULL_STR)) {
                            itemList.add(null);
                        } else {
                            itemList.add(item);
                        }
                    } else {
                        // 后面为 (
                        firstLeftBracketIndex = j;
                    }
                    // Only the first non-space character after the comma is examined. A comma with
                    // nothing after it adds no value.
                    break;
                }
                // When a row separator was found, the next value starts after that '('. Otherwise
                // it starts right after the comma.
                if (firstLeftBracketIndex > 0) {
                    itemStartIndex = firstLeftBracketIndex + 1;
                } else {
                    itemStartIndex = i + 1;
                }
            } else if (iChar == RIGHT_BRACKET_CHAR && singleQuotPair == 0 && itemStartIndex < i) {
                // 2、正常结尾
                char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                String item = new String(itemCharArray).trim();
                // Text like "()" leaves nothing between the brackets, so scanning stops and
                // returns the positions gathered so far.
                if (item.equals("")) {
                    // (前面刚进入itemStartIndex，就遇到),不执行补偿
                    return specialCharIndexList;
                }
                if (item.equals(NULL_STR)) {
                    itemList.add(null);
                } else {
                    itemList.add(item);
                }
                // 查找后面的第一个 (
                int firstLeftBracketIndex = 0;
                // Unlike the comma branch, this loop skips any non-space, non-'(' character and
                // keeps searching for the next tuple's '('.
                for (int j = i + 1; j < chars.length; j++) {
                    final char jChar = chars[j];
                    if (jChar == SPACE_CHAR) {
                        continue;
                    } else if (jChar == LEFT_BRACKET_CHAR) {
                        firstLeftBracketIndex = j;
                        break;
                    }
                }
                if (firstLeftBracketIndex > 0) {
                    itemStartIndex = firstLeftBracketIndex + 1;
                } else {
                    itemStartIndex = i + 1;
                }
            } else if (iChar == SINGLE_QUOTE_CHAR) {
                // An opening quote restarts itemStartIndex just inside the literal, dropping any
                // text seen since the last separator.
                if (singleQuotPair == 0) {
                    // 3、单引号句头
                    singleQuotPair++;
                    // The value text will run from here up to, but not including, whichever quote
                    // is accepted as the closing one.
                    itemStartIndex = i + 1;
                } else if (singleQuotPair == 1) {
                    // 4、单引号句尾
                    // 逐个扫描判断后面字符
                    // 非空字符的个数
                    int notSpaceCharMatchCount = 0;
                    // firstCommaIndex records a comma only when it is the first non-space
                    // character. secondCommaIndex and firstRightBracketIndex are filled from the
                    // third non-space character onward.
                    int firstCommaIndex = 0, secondCommaIndex = 0;
                    int firstRightBracketIndex = 0;
                    // 第一个非空字符
                    char firstNotSpaceChar = NUL_CHAR;
                    // 第二个非空字符
                    char secondNotSpaceChar = NUL_CHAR;
                    // 第三个非空字符
                    char thirdNotSpaceChar = NUL_CHAR;
                    // 第一个非空字符的下标
                    int firstNotSpaceCharIndex = 0;
                    // 第二个非空字符的下标
                    int secondNotSpaceCharIndex = 0;
                    // 第三个非空字符的下标
                    int thirdNotSpaceCharIndex = 0;

                    // Stops at the second non-space character if that is a quote. Otherwise it
                    // runs until a ',' or ')' appears among the third or later non-space
                    // characters, or the text ends.
                    for (int j = i + 1; j < chars.length; j++) {
                        final char jChar = chars[j];
                        if (jChar == SPACE_CHAR) {
                            continue;
                        }
                        notSpaceCharMatchCount++;
                        if (notSpaceCharMatchCount == 1) {
                            firstNotSpaceChar = jChar;
                            firstNotSpaceCharIndex = j;
                            if (firstNotSpaceChar == COMMA_CHAR) {
                                firstCommaIndex = j;
                            }
                            continue;
                        } else if (notSpaceCharMatchCount == 2) {
                            secondNotSpaceChar = jChar;
                            secondNotSpaceCharIndex = j;
                            if (secondNotSpaceChar != SINGLE_QUOTE_CHAR) {
                                continue;
                            }
                        } else {
                            if (notSpaceCharMatchCount == 3) {
                                thirdNotSpaceChar = jChar;
                                thirdNotSpaceCharIndex = j;
                            }
                            if (jChar == COMMA_CHAR) {
                                secondCommaIndex = j;
                            }
                            if (jChar == RIGHT_BRACKET_CHAR) {
                                firstRightBracketIndex = j;
                            }
                            // 查询,或)
                            if (secondCommaIndex > 0 || firstRightBracketIndex > 0) {
                                break;
                            }
                            continue;
                        }
                        // Reached only when the second non-space character is a quote, as in "',
                        // '".
                        break;
                    }
                    // A quote counts as closing only when the text after it has the shape of a
                    // value boundary. Any other quote is taken as part of the literal and its
                    // index is recorded.
                    if (firstNotSpaceChar == COMMA_CHAR) {
                        // For "'a', 'b'", the character after the comma is the next literal's
                        // opening quote, so 'a' closes here.
                        if (secondNotSpaceChar == SINGLE_QUOTE_CHAR) {
                            singleQuotPair--;

                            char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                            String item = new String(itemCharArray);
                            itemList.add(item);

                            if (specialCharInItem) {
                                if (item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                    specialCharItems.add(item);
                                }
                                // 重新置为false
                                specialCharInItem = false;
                            }

                            // Points just past the next literal's opening quote. The opening-quote
                            // branch sets the same start again when the scan reaches it.
                            itemStartIndex = secondNotSpaceCharIndex + 1;
                        } else if (secondCommaIndex > 0 || firstRightBracketIndex > 0) {
                            // For "'a', 12, 'b'", the text between the first comma and the
                            // following ',' or ')' is "12". That matches the number pattern, so
                            // the quote before the comma closes 'a'.
                            char[] firstComma2SecondComma = Arrays.copyOfRange(chars, firstCommaIndex + 1, Math.max(secondCommaIndex, firstRightBracketIndex));
                            String firstComma2SecondCommaStr = new String(firstComma2SecondComma).trim();
                            if (firstComma2SecondCommaStr.equals(NULL_STR) || firstComma2SecondCommaStr.matches(NUMBER_MATCH_REGEX)) {
                                singleQuotPair--;

                                char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                                String item = new String(itemCharArray);
                                itemList.add(item);

                                if (specialCharInItem) {
                                    if (item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                        specialCharItems.add(item);
                                    }
                                    // 重新置为false
                                    specialCharInItem = false;
                                }

                                // Starts the next item after the comma, so the following unquoted
                                // value, such as 12, is extracted by the comma or ')' branch.
                                itemStartIndex = firstNotSpaceCharIndex + 1;
                            } else {
                                // The quote is kept inside the literal because what follows the
                                // comma is neither null nor a number, for example "'a','b c'".
                                specialCharIndexList.add(i);
                                specialCharInItem = true;
                            }
                        } else {
                            specialCharIndexList.add(i);
                            specialCharInItem = true;
                        }
                    } else if (firstNotSpaceChar == RIGHT_BRACKET_CHAR) {
                        // A quote followed only by ')' ends the last value of the statement, so
                        // scanning stops here.
                        if (notSpaceCharMatchCount == 1) {
                            // 单引号后的非空字符仅一个,并且为)
                            char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                            String item = new String(itemCharArray);
                            itemList.add(item);

                            if (specialCharInItem) {
                                if (item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                    specialCharItems.add(item);
                                }
                            }

                            // singleQuotPair is not reset and the loop is not resumed: this is the
                            // end of parsing.
                            return specialCharIndexList;
                        } else if (secondNotSpaceChar == COMMA_CHAR && thirdNotSpaceChar == LEFT_BRACKET_CHAR) {
                            singleQuotPair--;

                            char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                            String item = new String(itemCharArray);
                            itemList.add(item);

                            if (specialCharInItem) {
                                if (item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                    specialCharItems.add(item);
                                }
                                // 重新置为false
                                specialCharInItem = false;
                            }

                            // Points just past the next tuple's '(', where the first value of that
                            // row begins.
                            itemStartIndex = thirdNotSpaceCharIndex + 1;
                        } else {
                            specialCharIndexList.add(i);
                            specialCharInItem = true;
                        }
                    } else {
                        // Anything else after the quote, such as "s" in "'it's'", makes this quote
                        // part of the literal. Its index is recorded and the literal stays open.
                        specialCharIndexList.add(i);
                        specialCharInItem = true;
                    }
                }
            } else if (isOtherSpacialChar(configSpecialChars, iChar)) {
                // 5、特殊字符
                specialCharIndexList.add(i);
                // Configured characters are recorded wherever they occur in the suffix, not only
                // inside quotes. The flag only affects reporting once a quoted value closes.
                specialCharInItem = true;
            }
        }

        // Reached when the text runs out without a closing "')". Any tuple in progress adds no
        // value.
        return specialCharIndexList;
    }

    /**
     * insert语句，截取(...)内部内容，使用 , 对sql的value进行分组
     * 逆向分析
     * @param sqlSuffix
     * @return
     */
    private static List<Integer> processInsertReverseSqlSuffix(String sqlSuffix, Set<Character> specialChars) {
        // 单引号计数
        int singleQuotPair = 0;
        // 存在特殊字符的下标集合（从开始算下标）
        LinkedList<Integer> specialCharIndexList = new LinkedList<>();
        // The text is reversed so the same look-ahead logic can be applied from the end. Every
        // recorded index is converted back with length - i - 1, and added to the front so the list
        // stays ascending like the forward one.
        char[] reverseChars = new StringBuilder(sqlSuffix).reverse().toString().toCharArray();
        // Extracts no values; only the positions of special characters and of quotes judged to be
        // inside literals are produced.
        for (int i = 0; i < reverseChars.length; i++) {
            final char iChar = reverseChars[i];
            // Reading backwards, the first quote met is a literal's closing quote in the original
            // text. The pairing test therefore runs on its opening quote, looking at what precedes
            // it in the original.
            if (iChar == SINGLE_QUOTE_CHAR) {
                // In reversed text the quote that moves singleQuotPair from 0 to 1 is the closing
                // quote in the original.
                if (singleQuotPair == 0) {
                    // 3、单引号句头
                    singleQuotPair++;
                } else if (singleQuotPair == 1) {
                    // 4、单引号句尾
                    // 逐个扫描判断后面字符
                    // 非空字符的个数
                    int notSpaceCharMatchCount = 0;
                    int firstCommaIndex = 0, secondCommaIndex = 0;
                    int firstLeftBracketIndex = 0;
                    // 第一个非空字符
                    char firstNotSpaceChar = NUL_CHAR;
                    // 第二个非空字符
                    char secondNotSpaceChar = NUL_CHAR;
                    // 第三个非空字符
                    char thirdNotSpaceChar = NUL_CHAR;
                    // 逆向查找下一个单引号
                    int nextSingleQuotIndex = 0;
                    // Mirrors the forward look-ahead with '(' in place of ')'. A quote seen at the
                    // third or later non-space position, before any ',' or '(', is kept in
                    // nextSingleQuotIndex.
                    for (int j = i + 1; j < reverseChars.length; j++) {
                        final char jChar = reverseChars[j];
                        if (jChar == SPACE_CHAR) {
                            continue;
                        }
                        notSpaceCharMatchCount++;
                        if (notSpaceCharMatchCount == 1) {
                            firstNotSpaceChar = jChar;
                            if (firstNotSpaceChar == COMMA_CHAR) {
                                firstCommaIndex = j;
                            }
                            continue;
                        } else if (notSpaceCharMatchCount == 2) {
                            secondNotSpaceChar = jChar;
                            if (secondNotSpaceChar != SINGLE_QUOTE_CHAR) {
                                continue;
                            }
                        } else {
                            if (notSpaceCharMatchCount == 3) {
                                thirdNotSpaceChar = jChar;
                            }
                            if (jChar == COMMA_CHAR) {
                                secondCommaIndex = j;
                            }
                            if (jChar == LEFT_BRACKET_CHAR) {
                                firstLeftBracketIndex = j;
                            }
                            // 查询,或(
                            if (secondCommaIndex > 0 || firstLeftBracketIndex > 0) {
                                break;
                            } else if (jChar == SINGLE_QUOTE_CHAR) {
                                nextSingleQuotIndex = j;
                            }
                            continue;
                        }
                        break;
                    }
                    // An original "'a', 'b'" reads "'b' ,'a'" backwards, so the same
                    // comma-then-quote test pairs the literals.
                    if (firstNotSpaceChar == COMMA_CHAR) {
                        if (secondNotSpaceChar == SINGLE_QUOTE_CHAR) {
                            singleQuotPair--;
                        } else if (secondCommaIndex > 0 || firstLeftBracketIndex > 0) {
                            // The span between the comma and the next ',' or '(' is an unquoted
                            // value read backwards, so null is compared as "llun".
                            char[] firstComma2SecondComma = Arrays.copyOfRange(reverseChars, firstCommaIndex + 1, Math.max(secondCommaIndex, firstLeftBracketIndex));
                            String firstComma2SecondCommaStr = new String(firstComma2SecondComma).trim();
                            // The number pattern is applied to the reversed digits.
                            if (firstComma2SecondCommaStr.equals(NULL_REVERSE_STR) || firstComma2SecondCommaStr.matches(NUMBER_MATCH_REGEX)) {
                                singleQuotPair--;
                            } else {
                                // length - i - 1 maps the reversed position back to the index in
                                // sqlSuffix, matching the forward list's coordinates.
                                specialCharIndexList.addFirst(reverseChars.length - i - 1);
                            }
                        } else {
                            specialCharIndexList.addFirst(reverseChars.length - i - 1);
                        }
                    } else if (firstNotSpaceChar == LEFT_BRACKET_CHAR) {
                        // A preceding '(' pairs the quote in two cases. nextSingleQuotIndex of 0
                        // means no further quote appeared before a ',' or '('. The reversed ", )"
                        // shape is the "), (" boundary between row tuples.
                        if (nextSingleQuotIndex == 0 || (secondNotSpaceChar == COMMA_CHAR && thirdNotSpaceChar == RIGHT_BRACKET_CHAR)) {
                            singleQuotPair--;
                        } else {
                            specialCharIndexList.addFirst(reverseChars.length - i - 1);
                        }
                    } else {
                        // Any other preceding text leaves this quote counted as inside a literal,
                        // mirroring the forward branch for unexpected followers.
                        specialCharIndexList.addFirst(reverseChars.length - i - 1);
                    }
                }
            } else if (isOtherSpacialChar(specialChars, iChar)) {
                // 5、特殊字符
                specialCharIndexList.addFirst(reverseChars.length - i - 1);
            }
        }

        // The forward and reverse lists must hold identical ascending indices for
        // processSqlSpecialChar to succeed.
        return specialCharIndexList;
    }

    /**
     * update语句，使用 = 对 sql 的 set 取值进行分组，使用 , 确定每组结束
     * @param srcSql
     * @param itemList
     * @return
     */
    private static List<Integer> processUpdateSql(String srcSql, List<UpdateItem> itemList, Set<Character> configSpecialChars, List<String> specialCharItems) {
        // 单引号计数
        int singleQuotPair = 0;
        // 从srcSql中的UpdateItem分割索引
        int itemStartIndex = 1;
        // Index of the current literal's opening quote. It becomes an UpdateItem start and, if the
        // literal never closes, a recorded position.
        int singleQuotStartIndex = 0;
        // 存在特殊字符的下标集合（从开始算下标）
        List<Integer> specialCharIndexList = new ArrayList<>();

        // Indices here are positions in srcSql itself, which processSqlSpecialChar uses directly
        // when deleting literals from the template.
        char[] chars = srcSql.toCharArray();
        // Ends up as the position just after the last "where " match. For "update t set a='x'
        // where id=1" it is 25.
        int indexOfWhere = 0;
        Pattern pattern = Pattern.compile(WHERE_KEY_WORD, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(srcSql);
        while (matcher.find()) {
            indexOfWhere = matcher.end();
        }
        // With no "where " at all, the boundary is the string length, which the loop index never
        // reaches, so the whole statement is scanned.
        if (indexOfWhere <= 0) {
            // Without "where ", the scan runs through the final char.
            indexOfWhere = srcSql.length();
        }
        // The matcher is reset so the CASE search scans the whole statement again.
        matcher.reset();
        matcher.usePattern(Pattern.compile("case .+ when .+ then .+", Pattern.CASE_INSENSITIVE));
        // Needs "case", "when" and "then" in that order, each followed by a space and more text.
        // Only then are keywords after a closing quote treated as boundaries.
        boolean containCaseWhenThen = matcher.find();

        boolean specialCharInItem = false;
        
        // The labelled loop lets the inner branches end the whole scan once a literal is judged to
        // be the last value before WHERE.
        niceGo:
        for (int i = 0; i < chars.length; i++) {
            final char iChar = chars[i];
            // Stops before reading any character after "where ". Values in the WHERE clause are
            // never turned into placeholders.
            if (i == indexOfWhere) {
                // update特殊处理，如果where里面都是列，直接找到where退出
                break niceGo;
            }
            // Only quotes and configured characters matter. '=' and ',' are examined solely in the
            // look-ahead after a possible closing quote.
            if (iChar == SINGLE_QUOTE_CHAR) {
                if (singleQuotPair == 0) {
                    // 3.1、单引号句头
                    singleQuotPair++;
                    itemStartIndex = i + 1;
                    // Stored separately because itemStartIndex points past the quote, while the
                    // template deletion must include it.
                    singleQuotStartIndex = i;
                } else if (singleQuotPair == 1) {
                    // 3.2、单引号句尾
                    // 逐个扫描判断后面字符
                    // 非空字符的个数
                    int notSpaceCharMatchCount = 0;
                    int firstCommaIndex = 0;
                    int firstEqualIndex = 0;
                    // 第一个非空字符
                    char firstNotSpaceChar = NUL_CHAR;
                    // 第一个非空字符的下标
                    int firstNotSpaceCharIndex = 0;
                    int nextSingleQuotIndex = 0;
                    int firstSpaceIndexAfterNotSpaceChar = 0;
                    // Collects the first comma, the first '=', the first later quote, and the
                    // first space after a non-space character. It stops once both an '=' and a
                    // later quote have been seen.
                    for (int j = i + 1; j < chars.length; j++) {
                        final char jChar = chars[j];
                        if (jChar == SPACE_CHAR) {
                            // For "', b='", this is the space that ends the first word following
                            // the quote, used as the end of a CASE keyword.
                            if (notSpaceCharMatchCount > 0 && firstSpaceIndexAfterNotSpaceChar == 0) {
                                firstSpaceIndexAfterNotSpaceChar = j;
                            }
                            continue;
                        }
                        notSpaceCharMatchCount++;
                        if (jChar == COMMA_CHAR && firstCommaIndex == 0) {
                            firstCommaIndex = j;
                        }
                        if (jChar == EQUAL_CHAR && firstEqualIndex == 0) {
                            firstEqualIndex = j;
                        }
                        if (jChar == SINGLE_QUOTE_CHAR && nextSingleQuotIndex == 0) {
                            nextSingleQuotIndex = j;
                        }
                        if (notSpaceCharMatchCount == 1) {
                            firstNotSpaceChar = jChar;
                            firstNotSpaceCharIndex = j;
                            continue;
                        }
                        // Only checked from the second non-space character onward, so the first
                        // character alone never ends the search.
                        if (firstEqualIndex > 0 && nextSingleQuotIndex > 0) {
                            break;
                        }
                    }
                    // Nothing but spaces follows the quote, so it closes the final literal of the
                    // statement.
                    if (notSpaceCharMatchCount == 0) {
                        // 单引号后没有非空字符，取列值给补充替代 ?，并终止这个循环
                        singleQuotPair--;

                        char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                        String item = new String(itemCharArray);
                        // The item spans from the opening quote to one past the closing quote. The
                        // stored value excludes both quotes.
                        itemList.add(new UpdateItem(singleQuotStartIndex, i + 1, item));

                        if (specialCharInItem && item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                            specialCharItems.add(item);
                        }

                        break niceGo;
                    }

                    // A comma right after the quote suggests the end of a SET assignment. The next
                    // cases decide whether it really is one.
                    if (firstNotSpaceChar == COMMA_CHAR) {
                        // A comma with no later quote makes this the last quoted value to replace,
                        // so the scan ends after adding it.
                        if (nextSingleQuotIndex == 0) {
                            // 单引号后第一个非空字符为 , ，并且没有下一个单引号，取列值给补充替代 ?，并终止这个循环
                            singleQuotPair--;

                            char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                            String item = new String(itemCharArray);
                            itemList.add(new UpdateItem(singleQuotStartIndex, i + 1, item));

                            if (specialCharInItem && item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                specialCharItems.add(item);
                            }

                            break niceGo;
                        } else if (firstEqualIndex > firstNotSpaceCharIndex + 1) {
                            // For "'x', b='y'", the text between the comma and '=' is " b". It
                            // trims to "b" with no inner space, so it looks like a column name and
                            // the quote closes.
                            char[] firstComma2FirstEqual = Arrays.copyOfRange(chars, firstNotSpaceCharIndex + 1, firstEqualIndex);
                            String firstComma2FirstEqualStr = new String(firstComma2FirstEqual).trim();
                            // An inner space, as in "'x, and b='", means the comma sits inside the
                            // literal, so the quote is not closing.
                            if (!firstComma2FirstEqualStr.contains(SPACE_STR)) {
                                // 并且单引号后第一个非空字符为 , ，并且 , 到 = 之间不含空格，取值补充替代 ?
                                singleQuotPair--;

                                char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                                String item = new String(itemCharArray);
                                itemList.add(new UpdateItem(singleQuotStartIndex, i + 1, item));

                                if (specialCharInItem) {
                                    if (item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                        specialCharItems.add(item);
                                    }
                                    // 重新置为false
                                    specialCharInItem = false;
                                }

                                // The next literal's start is reset by its opening quote, so this
                                // value only matters if an unquoted value follows.
                                itemStartIndex = firstNotSpaceCharIndex + 1;
                            } else {
                                // 单引号后第一个非空字符为 , ，并且 , 到 = 之间含空格，判定该单引号为特殊字符
                                specialCharIndexList.add(i);
                                specialCharInItem = true;
                            }
                        } else {
                            // 单引号后第一个非空字符为 ,
                            specialCharIndexList.add(i);
                            specialCharInItem = true;
                        }
                    } else if (containCaseWhenThen && (firstSpaceIndexAfterNotSpaceChar > 0 || firstCommaIndex > 0)) {
                        // The keyword is the word right after the quote. It ends at whichever of
                        // the first comma or first following space comes first, or at the one that
                        // exists.
                        int keywordEndIndex = 0;
                        if (firstCommaIndex > 0 && firstSpaceIndexAfterNotSpaceChar > 0) {
                            keywordEndIndex = Math.min(firstCommaIndex, firstSpaceIndexAfterNotSpaceChar);
                        } else {
                            keywordEndIndex = Math.max(firstCommaIndex, firstSpaceIndexAfterNotSpaceChar);
                        }
                        char[] keywordArray = Arrays.copyOfRange(chars, firstNotSpaceCharIndex, keywordEndIndex);
                        String keyword = new String(keywordArray).trim();
                        // A closing quote followed by WHEN, THEN, END or ELSE, in any case, ends a
                        // literal inside a CASE expression, and scanning continues.
                        if ("when".equalsIgnoreCase(keyword) || "then".equalsIgnoreCase(keyword)
                                || "end".equalsIgnoreCase(keyword) || "else".equalsIgnoreCase(keyword)) {
                            singleQuotPair--;

                            char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                            String item = new String(itemCharArray);
                            itemList.add(new UpdateItem(singleQuotStartIndex, i + 1, item));

                            if (specialCharInItem) {
                                if (item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                                    specialCharItems.add(item);
                                }
                                // 重新置为false
                                specialCharInItem = false;
                            }

                            itemStartIndex = firstNotSpaceCharIndex + 1;
                        } else {
                            specialCharIndexList.add(i);
                            specialCharInItem = true;
                        }
                    } else if ((firstEqualIndex != 0 && firstEqualIndex <= indexOfWhere) || (nextSingleQuotIndex != 0 && nextSingleQuotIndex <= indexOfWhere)) {
                        // 并且单引号后第一个非空字符不为 , ，并且在where之前命中了 = 或下一个单引号
                        specialCharIndexList.add(i);
                        // An '=' or another quote before the WHERE boundary means more SET text
                        // follows, so this quote is taken as inside the literal.
                        specialCharInItem = true;
                    } else {
                        // 并且单引号后第一个非空字符不为 ,
                        singleQuotPair--;

                        // No '=' or quote remains before WHERE, so this is the last SET literal
                        // and the scan ends.
                        char[] itemCharArray = Arrays.copyOfRange(chars, itemStartIndex, i);
                        String item = new String(itemCharArray);
                        itemList.add(new UpdateItem(singleQuotStartIndex, i + 1, item));

                        if (specialCharInItem && item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH) {
                            specialCharItems.add(item);
                        }

                        // Leaving the labelled loop skips the remaining text, including the WHERE
                        // clause.
                        break niceGo;
                    }
                }
            } else if (isOtherSpacialChar(configSpecialChars, iChar)) {
                // 4、特殊字符
                specialCharIndexList.add(i);
                specialCharInItem = true;
            }
        }
        // A literal left open at the end records its opening quote's index.
        if (singleQuotPair == 1) {
            // 单引号个数不匹配，不执行补偿
            specialCharIndexList.add(singleQuotStartIndex);
        }

        return specialCharIndexList;
    }

    /**
     * Marks one quoted UPDATE literal: from its opening quote to one past its closing quote in
     * srcSql, plus the text between the quotes. processSqlSpecialChar replaces that span with '?'
     * and appends the text to valueList.
     */
    private static class UpdateItem {
        private int itemStartIndex; // 起始单引号的下标，从0开始
        private int itemEndIndex;   // 结束单引号的后一位下标，从0开始
        private String item;

        public UpdateItem(int itemStartIndex, int itemEndIndex, String item) {
            this.itemStartIndex = itemStartIndex;
            this.itemEndIndex = itemEndIndex;
            this.item = item;
        }

        public int getItemStartIndex() {
            return itemStartIndex;
        }

        public void setItemStartIndex(int itemStartIndex) {
            this.itemStartIndex = itemStartIndex;
        }

        public int getItemEndIndex() {
            return itemEndIndex;
        }

        public void setItemEndIndex(int itemEndIndex) {
            this.itemEndIndex = itemEndIndex;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "UpdateItem{" +
                    "itemStartIndex=" + itemStartIndex +
                    ", itemEndIndex=" + itemEndIndex +
                    ", item='" + item + '\'' +
                    '}';
        }
    }

    /**
     * update语句，使用 = 对 sql 的 set 取值进行分组，使用 , 确定每组结束
     * 逆向分析
     * @param srcSql
     * @return
     */
    private static List<Integer> processUpdateReverseSql(String srcSql, Set<Character> specialChars) {
        // 单引号计数
        int singleQuotPair = 0;
        // 存在特殊字符的下标集合（从开始算下标）
        LinkedList<Integer> specialCharIndexList = new LinkedList<>();

        // Index i in the reversed text corresponds to srcSql index length - 1 - i. Every addFirst
        // uses this conversion.
        char[] reverseChars = new StringBuilder(srcSql).reverse().toString().toCharArray();
        int indexOfWhere = 0;
        Pattern pattern = Pattern.compile(WHERE_KEY_WORD, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(srcSql);
        while (matcher.find()) {
            indexOfWhere = matcher.end();
        }
        // Without "where ", the value length - 1 makes the start index 0, so the scan begins at
        // the final character.
        if (indexOfWhere <= 0) {
            // Without "where ", the reverse scan starts at the final char.
            indexOfWhere = srcSql.length() - 1;
        }
        matcher.reset();
        matcher.usePattern(Pattern.compile(SET_KEY_WORD, Pattern.CASE_INSENSITIVE));
        // Start of the first " set " match, or 0 when there is none.
        int indexOfSet = 0;
        if (matcher.find()) {
            indexOfSet = matcher.start();
        }
        matcher.reset();
        matcher.usePattern(Pattern.compile("case .+ when .+ then .+", Pattern.CASE_INSENSITIVE));
        boolean containCaseWhenThen = matcher.find();
        // Starts at the reversed position of the character just after "where " and moves toward
        // the start of the statement. In the example with length 29 and indexOfWhere 25, i starts
        // at 3.
        for (int i = reverseChars.length - indexOfWhere - 1; i < reverseChars.length; i++) {
            final char iChar = reverseChars[i];
            // length - indexOfSet - 5 is the reversed position of the space that ends " set ".
            // With length 29 and indexOfSet 8 that is 16, so the scan stops before reading "set".
            // With indexOfSet 0 it stops at srcSql index 4.
            if (i == reverseChars.length - indexOfSet - 5) {
                // update特殊处理，到达set位置直接退出
                break;
            }
            if (iChar == SINGLE_QUOTE_CHAR) {
                if (singleQuotPair == 0) {
                    // 3.1、单引号句头
                    singleQuotPair++;
                } else if (singleQuotPair == 1) {
                    // 3.2、单引号句尾
                    // 逐个扫描判断后面字符
                    // 非空字符的个数
                    int notSpaceCharMatchCount = 0;
                    int firstCommaIndex = 0;
                    // 第一个非空字符
                    char firstNotSpaceChar = NUL_CHAR;
                    // 第一个非空字符的下标
                    int firstNotSpaceCharIndex = 0;
                    int nextSingleQuotIndex = 0;
                    int firstSpaceIndexThenFirstNotSpaceChar = 0;
                    // Looks backwards past the quote, which is its opening quote in srcSql. It
                    // stops once both a comma and another quote have been seen after the first
                    // non-space character.
                    int j = i + 1;
                    for (; j < reverseChars.length; j++) {
                        final char jChar = reverseChars[j];
                        if (jChar == SPACE_CHAR) {
                            if (notSpaceCharMatchCount > 0 && firstSpaceIndexThenFirstNotSpaceChar == 0) {
                                firstSpaceIndexThenFirstNotSpaceChar = j;
                            }
                            continue;
                        }
                        notSpaceCharMatchCount++;
                        if (jChar == COMMA_CHAR && firstCommaIndex == 0) {
                            firstCommaIndex = j;
                        }
                        if (jChar == SINGLE_QUOTE_CHAR && nextSingleQuotIndex == 0) {
                            nextSingleQuotIndex = j;
                        }
                        if (notSpaceCharMatchCount == 1) {
                            firstNotSpaceChar = jChar;
                            firstNotSpaceCharIndex = j;
                            continue;
                        }
                        if (firstCommaIndex > 0 && nextSingleQuotIndex > 0) {
                            break;
                        }
                    }
                    // Nothing precedes the quote, so there is nothing left to check.
                    if (notSpaceCharMatchCount == 0) {
                        return specialCharIndexList;
                    }
                    // A preceding '=' is the normal "col='value'" shape.
                    if (firstNotSpaceChar == EQUAL_CHAR) {
                        // 单引号后第一个非空字符为 =
                        if (nextSingleQuotIndex == 0) {
                            // 没有下一个单引号，结束分析
                            return specialCharIndexList;
                        } else if (firstCommaIndex > firstNotSpaceCharIndex + 1) {
                            // For "b='y'" read backwards, the text between '=' and the next ',' is
                            // the column name. Having no inner space pairs the quote.
                            char[] firstEqual2FirstComma = Arrays.copyOfRange(reverseChars, firstNotSpaceCharIndex + 1, firstCommaIndex);
                            String firstEqual2FirstCommaStr = new String(firstEqual2FirstComma).trim();
                            if (!firstEqual2FirstCommaStr.contains(SPACE_STR)) {
                                // = 到第一个 , 之间不含空格，单引号配对成功
                                singleQuotPair--;
                            } else {
                                // = 到第一个 , 之间含空格，判定该单引号为特殊字符
                                specialCharIndexList.addFirst(reverseChars.length - i - 1);
                            }
                        } else {
                            // = 后没有合法的 , ，判定该单引号为特殊字符
                            specialCharIndexList.addFirst(reverseChars.length - i - 1);
                        }
                    } else if (containCaseWhenThen && firstSpaceIndexThenFirstNotSpaceChar > 0) {
                        // The reversed word before the quote is compared with WHEN, THEN and ELSE
                        // spelled backwards. END is not accepted here, because it never directly
                        // precedes a value.
                        char[] keywordArray = Arrays.copyOfRange(reverseChars, firstNotSpaceCharIndex, firstSpaceIndexThenFirstNotSpaceChar);
                        String keyword = new String(keywordArray).trim();
                        // Matching pairs the quote as the start of a CASE branch value.
                        if ("nehw".equalsIgnoreCase(keyword) || "neht".equalsIgnoreCase(keyword)
                                || "esle".equalsIgnoreCase(keyword)) {
                            singleQuotPair--;
                        } else {
                            specialCharIndexList.addFirst(reverseChars.length - i - 1);
                        }
                    } else if (firstCommaIndex != 0 || nextSingleQuotIndex != 0) {
                        // 单引号后第一个非空字符不为 = ，并且后面存在 , 或单引号，判定该单引号为特殊字符
                        specialCharIndexList.addFirst(reverseChars.length - i - 1);
                    } else {
                        // No '=', comma or later quote is seen, so the SET part is over.
                        return specialCharIndexList;
                    }
                }
            } else if (isOtherSpacialChar(specialChars, iChar)) {
                // 4、特殊字符
                specialCharIndexList.addFirst(reverseChars.length - i - 1);
            }
        }

        // Reached when the scan hits the " set " boundary or the start of the text.
        return specialCharIndexList;
    }

    /**
     * A plain set lookup; the name says "other" because the scanners call it only after the quote,
     * comma and bracket checks have not matched.
     */
    private static boolean isOtherSpacialChar(Set<Character> specialChars, char ch) {
        return specialChars.contains(ch);
    }
}
