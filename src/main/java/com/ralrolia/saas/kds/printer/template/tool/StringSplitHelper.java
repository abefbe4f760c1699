/*
 * Wraps one line of text into rows whose printer width fits maxWidth. Text is first cut into print
 * units, one char or a Thai char with its attached marks. Each unit gets a width from the font
 * code and either its UTF-8 byte count or Thai rules, and these widths are summed per row. split
 * breaks wherever a unit would overflow and carries that unit to the next row, while
 * stringIntegritySplit prefers breaking after the last space through dealRegionContentSplit.
 * result is never cleared, so a second call on the same instance appends to the first call's rows.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字符串拆分处理Helper
 */
public class StringSplitHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * 待拆分的字符串
     */
    private String content;

    /**
     * 打印机支持的字体大小
     */
    private byte fontSize;

    /**
     * 最后一次拆分后的剩余
     */
    private String lastSplitRemain;

    /**
     * 是否跳过下一个字符 默认否
     */
    private boolean isSkipNext = false;

    /**
     * 拆分出来的基本字符单位list
     */
    private List<String> splitUnitChar;

    /**
     * 最终的拆分结果
     */
    private List<String> result;

    /**
     * 打印机支持的最大宽度
     */
    private int maxWidth;

    /**
     * 测试结果
     */
    private List<String> unitTestResult = new ArrayList<>();

    private StringSplitHelper(){

    }

    public StringSplitHelper(String content, byte fontSize, int maxWidth){
        this.content = content;
        this.fontSize = fontSize;
        this.maxWidth = maxWidth;
        this.result = new ArrayList<>();
        this.isSkipNext = false;
        this.lastSplitRemain = "";
    }

    /**
     * 对字符串进行完整性拆分
     * @return 返回拆分结果
     */
    public List<String> stringIntegritySplit() throws Exception{
        // 空字符串直接返回
        if(isEmpty(content)){
            return result;
        }

        // Content whose total width already fits, an empty string included, comes back as one
        // entry without reaching the maxWidth check.
        if(getStringWidthWithFont(content,fontSize) <= maxWidth){
            result.add(content);
            unitTestResult.add(content);
            return result;
        }

        // 当设定maxWidth<4时抛出异常
        if(maxWidth < 4){
            // Thrown only when the content overflows, because fitting content has already returned
            // above.
            throw new IllegalArgumentException("maxLen = "+maxWidth+" ,宽度小于4！！！");
        }
        // 按Unicode拆分字符串
        this.splitUnitChar = splitStrToPrintCharUnit(content);

        // Example: maxWidth 5, font 0, "ab cdef": after d the row "ab cd" fits exactly and the
        // next unit e is not a space, so "ab " is emitted and "cd" is carried, the row then grows
        // to "cdef" and the loop ends, giving ["ab ", "cdef"].
        StringBuilder builder = new StringBuilder();
        // 每行累计宽度
        int rowWidth = 0;
        for(int i = 0; i < splitUnitChar.size(); i++){
            // Set when a row ended exactly at maxWidth and the next unit was a space, which was
            // already appended to that finished row, so it is skipped here.
            if(isSkipNext){
                isSkipNext = false;
                continue;
            }
            if(!isEmpty(lastSplitRemain)){
                // 上一轮执行未将截取的字符串数据成功处理 进行弥补
                rowWidth = rowWidth + getStringWidthWithFont(lastSplitRemain,fontSize);
                builder.append(lastSplitRemain);
                lastSplitRemain = "";
            }
            String charStr = splitUnitChar.get(i);
            // 获取当前字符的宽度
            rowWidth = rowWidth + getCharWidthWithFont(charStr,fontSize);
            // 拼接当前字符
            builder.append(charStr);
            // 判断当前行是否超装
            if(rowWidth > maxWidth){
                // The row including the current unit is too wide: dealRegionContentSplit emits a
                // finished row and may carry a tail, and then the row restarts empty at width 0.
                dealRegionContentSplit(builder,true,i);
                builder.delete(0,builder.length());
                rowWidth = 0;
            }else if(rowWidth == maxWidth && i != splitUnitChar.size()-1){
                // 最后一个字符时不拆分 避免越界读取下一个字符
                // 处理好每个分割项 并将剩余放到lastSplitRemain
                dealRegionContentSplit(builder,false,i);
                builder.delete(0,builder.length());
                rowWidth = 0;
            }
            // 末尾剩余字符放
            if(i == splitUnitChar.size()-1){
                // When the last unit caused a break, no later iteration would pick up the carried
                // tail, so it is put into the cleared builder and the final add below emits it.
                if(lastSplitRemain.length() > 0){
                    builder.append(lastSplitRemain);
                }
            }
        }
        // Whatever is left in the builder becomes the last row.
        String substring = builder.toString();
        if(!isEmpty(substring)){
            result.add(substring);
            unitTestResult.add(substring);
        }
        return result;
    }

    /**
     * 获取字符串拆分结果
     * @return
     * @throws Exception
     */
    public List<String> split() throws Exception{
        // 宽度不超出时直接返回
        if(getStringWidthWithFont(content,fontSize) <= maxWidth){
            // Fitting content is returned as a single entry, the same as in stringIntegritySplit.
            result.add(content);
            unitTestResult.add(content);
            return result;
        }

        // 当设定maxWidth<4时抛出异常
        if(maxWidth < 4){
            throw new IllegalArgumentException("maxLen = "+maxWidth+" ,宽度小于4！！！");
        }

        // 空字符串直接返回
        if(isEmpty(content)){
            return result;
        }

        // 按Unicode拆分字符串
        this.splitUnitChar = splitStrToPrintCharUnit(content);

        StringBuilder builder = new StringBuilder();
        // 每行累计宽度
        int rowWidth = 0;
        // Example: maxWidth 4, font 0, "A中中": A gives 1, the first 中 brings the row to 3 and the
        // second to 5 > 4, so "A中" is emitted and 中 is carried, and since that was the last unit
        // the carried 中 is emitted at once, giving ["A中", "中"].
        for(int i = 0; i < splitUnitChar.size(); i++){
            if(!isEmpty(lastSplitRemain)){
                // 上一轮执行未将截取的字符串数据成功处理 进行弥补
                rowWidth = rowWidth + getStringWidthWithFont(lastSplitRemain,fontSize);
                builder.append(lastSplitRemain);
                lastSplitRemain = "";
            }
            String charStr = splitUnitChar.get(i);
            // 获取当前字符的宽度
            rowWidth = rowWidth + getCharWidthWithFont(charStr,fontSize);
            // 拼接当前字符
            builder.append(charStr);
            // 判断当前行是否超装
            if(rowWidth > maxWidth){
                // 将最后的一个字符截取到下一行自动拼接
                builder.delete(builder.length()-charStr.length(),builder.length());
                // 处理好每个分割项 并将剩余放到lastSplitRemain
                result.add(builder.toString());
                unitTestResult.add(builder.toString());
                // The overflowing unit opens the next row, so a print unit is never divided across
                // rows.
                lastSplitRemain = charStr;
                builder.delete(0,builder.length());
                rowWidth = 0;
            }else if(rowWidth == maxWidth){
                // An exact fit on the last unit is not emitted here; it stays in builder and is
                // added once after the loop.
                if(i < splitUnitChar.size()-1){
                    // 处理好每个分割项 并将剩余放到lastSplitRemain
                    result.add(builder.toString());
                    unitTestResult.add(builder.toString());
                    builder.delete(0,builder.length());
                    rowWidth = 0;
                }
            }
            // 末尾剩余字符放
            if(i == splitUnitChar.size()-1){
                // At the last unit a carried unit has no later iteration to pick it up, so it is
                // emitted directly.
                if(lastSplitRemain.length() > 0){
                    result.add(lastSplitRemain);
                    unitTestResult.add(lastSplitRemain);
                }
            }
        }
        String substring = builder.toString();
        if(!isEmpty(substring)){
            result.add(substring);
            unitTestResult.add(substring);
        }
        return result;
    }

    /**
     * Emits one finished row from builder and sets lastSplitRemain to the part that should open
     * the next row. isOverstep true means the row is already wider than maxWidth and ends with
     * unit index; false means an exact fit, and the look-ahead needs index+1 to exist.
     */
    private void dealRegionContentSplit(StringBuilder builder,boolean isOverstep,int index){
        String temp = builder.toString();
        if(isOverstep){
            // 超出时 从当前位置到向前推 最近的空格换行处理 空格不存在就直接截取
            String s = splitUnitChar.get(index);
            // The overflowing unit is a space, so the whole row is emitted with nothing carried;
            // result gets it trimmed, unitTestResult untrimmed.
            if(" ".equals(s)){
                result.add(builder.toString().trim());
                unitTestResult.add(builder.toString());
            }else{
                // Breaks after the last space so the partial word behind it moves down whole, e.g.
                // an overflowing "ab cd" emits "ab " and carries "cd".
                int lastIndexOf = temp.lastIndexOf(" ");
                if(lastIndexOf != -1){
                    result.add(temp.substring(0,lastIndexOf+1));
                    unitTestResult.add(temp.substring(0,lastIndexOf+1));
                    lastSplitRemain = temp.substring(lastIndexOf+1);
                }else{
                    // 最后一个字符放到下一行
                    builder.delete(builder.length()-s.length(),builder.length());
                    result.add(builder.toString());
                    unitTestResult.add(builder.toString());
                    lastSplitRemain = s;
                }
            }
        }else{
            // 没有超出时 先填充 之后从当前位置到向前推 最近的空格换行处理 空格不存在就直接截断
            String lastChar = splitUnitChar.get(index+1);
            if(" ".equals(lastChar)){
                builder.append(" ");
                result.add(builder.toString().trim());
                unitTestResult.add(builder.toString());
                isSkipNext = true;
            }else{
                // Same break-after-last-space rule as the overflow case, carrying the word
                // fragment.
                int lastIndexOf = temp.lastIndexOf(" ");
                if(lastIndexOf != -1){
                    result.add(temp.substring(0,lastIndexOf+1));
                    unitTestResult.add(temp.substring(0,lastIndexOf+1));
                    lastSplitRemain = temp.substring(lastIndexOf+1);
                }else{
                    // 无空格 当前行不处理
                    result.add(builder.toString());
                    unitTestResult.add(builder.toString());
                }
            }
        }
    }

    /**
     * 获取字符串宽度
     * @param str       字符串
     * @param fontSize  字体大小
     * @return
     */
    public static int getStringWidthWithFont(String str,int fontSize){
        // Sums unit widths, e.g. "A中" is 1 + 2 = 3 at font 0 and 2 + 4 = 6 at font 16.
        if(isEmpty(str)){
            return 0;
        }
        List<String> splitStr = splitStrToPrintCharUnit(str);
        int totalLen = 0;
        for (String s:splitStr) {
            totalLen += getCharWidthWithFont(s,fontSize);
        }
        return totalLen;
    }

    /**
     * 获取单个字符宽度
     * <p>规则：除泰语以外均按UTF-8处理</p>
     * @param charStr
     * @param font
     * @return
     */
    public static int getCharWidthWithFont(String charStr,int font){
        if(isEmpty(charStr)){
            return 0;
        }
        // The first char decides the rule, so a Thai mark attached to a non-Thai unit is measured
        // by the UTF-8 bytes of the whole unit.
        if(ThaiStrHelper.isThai(charStr.charAt(0))){
            // 泰语
            return getThaiCharWidthWithFont(charStr,font);
        }else{
            // 普通字符
            return getDefaultCharWidthWithFont(charStr,font);
        }
    }

    private static int getDefaultCharWidthWithFont(String charStr,int font){
        int byteLen = 0;
        try {
            byteLen = charStr.getBytes("UTF-8").length;
        }catch (UnsupportedEncodingException e){
            LoggerUtil.error(e, LOGGER, "getDefaultCharWidthWithFont error");
        }
        // 是否三字节
        if(byteLen >= 3){
            byteLen = 3;
        }
        switch (font){
            case 0:
            case 1:
                if(byteLen == 3){
                    // 三字节字符这里减1
                    byteLen = byteLen - 1;
                }
                return byteLen;
            case 16:
            case 17:
                if(byteLen == 3){
                    byteLen ++;
                }else{
                    byteLen = byteLen * 2;
                }
                return byteLen;
            default:
                return 0;
        }
    }

    /**
     * A Thai unit is 1 wide for fonts 0 and 1, 2 for fonts 16 and 17 and 0 otherwise; its attached
     * marks add nothing.
     */
    private static int getThaiCharWidthWithFont(String charStr,int font){
        int length = 0;
        switch (font){
            case 0:
            case 1:
                length = 1;
                break;
            case 16:
            case 17:
                length = 2;
                break;
        }

        char[] chars = charStr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // 3635 is 0x0e33, inside the isThaiHatChar range, so it joins the preceding unit; each
            // occurrence doubles the width, e.g. a font 0 unit holding one becomes 2.
            if(chars[i] == 3635){
                // ำ字符双倍
                length += length;
            }
        }
        return length;
    }

    /**
     * 拆分字符串为基本单位
     * <P>可以拆分泰语</P>
     * @param content
     * @return
     */
    private static List<String> splitStrToPrintCharUnit(String content){
        if(isEmpty(content)){
            return new ArrayList<>();
        }

        List<StringBuilder> builderList = new ArrayList<>();
        // Each non-Thai char and each Thai char outside the hat, shoe and note groups opens a new
        // unit, while chars in those groups join the previous unit, so a consonant followed by a
        // tone mark becomes one unit; a mark at index 0 opens its own unit since there is none
        // before it.
        for(int i = 0;i < content.length();i++){
            char c = content.charAt(i);
            if(ThaiStrHelper.isThai(c)){
                if(ThaiStrHelper.isThaiHatChar(c) || ThaiStrHelper.isThaiShoeChar(c) || ThaiStrHelper.isThaiNoteChar(c)){
                    if(i == 0){
                        builderList.add(new StringBuilder());
                        builderList.get(builderList.size()-1).append(c);
                    }else{
                        builderList.get(builderList.size()-1).append(c);
                    }
                }else{
                    builderList.add(new StringBuilder());
                    builderList.get(builderList.size()-1).append(c);
                }
            }else{
                builderList.add(new StringBuilder());
                builderList.get(builderList.size()-1).append(c);
            }
        }
        List<String> resultData = new ArrayList<>();
        for(StringBuilder builder : builderList){
            resultData.add(builder.toString());
        }
        return resultData;
    }

    private static boolean isEmpty(CharSequence str){
        return str == null || str.length() == 0;
    }

    /**
     * 单元测试结果
     * @return
     */
    public List<String> getUnitTestResult(){
        // Returns the field itself; it receives the same rows as result, except that the rows
        // trimmed for result are kept untrimmed here.
        return this.unitTestResult;
    }
}
