/*
 * Splits text into printable lines: first at each "\n", then each piece is wrapped to maxWidth by
 * StringSplitHelper.split, and the wrapped lines of all pieces are joined in order.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 可换行字符处理Helper
 */
public class StringCanSplitEnterHelper {

    /**
     * 待拆分的字符串
     */
    private String content;

    /**
     * 打印机支持的字体大小
     */
    private byte fontSize;
    /**
     * 打印机支持的最大宽度单位
     */
    private int maxWidth;

    private StringCanSplitEnterHelper(){

    }
    public StringCanSplitEnterHelper(String content,byte fontSize,int maxWidth){
        this.content = content;
        this.fontSize = fontSize;
        this.maxWidth = maxWidth;
    }
    /**
     * 按换行符拆分
     * @return
     */
    public List<String> dataIntegritySplit(){
        List<String> result = new ArrayList<>();
        if(content == null || content.isEmpty()){
            return new ArrayList<>();
        }
        //按换行符号分割
        String[] contents = content.split("\n");
        for(String str:contents){
            try {
                // A fresh helper is built per piece because StringSplitHelper keeps result and
                // carry state per instance, and a piece that throws, for example when maxWidth is
                // below 4 and the piece is too wide, is dropped silently while the remaining
                // pieces continue.
                List<String> strs = new StringSplitHelper(str,fontSize,maxWidth).split();
                if(CollectionUtil.isNotEmpty(strs)){
                    result.addAll(strs);
                }
            }catch(Throwable throwable){}
        }
        return result;
    }
}
