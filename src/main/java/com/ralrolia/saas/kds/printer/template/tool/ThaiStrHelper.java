/*
 * Classifies a char by inclusive Unicode ranges inside the Thai block 0x0e00 to 0x0e7f.
 * StringSplitHelper uses isThai to choose the Thai width and grouping rules, and the hat, shoe and
 * note checks to find chars that attach to the preceding print unit instead of starting a new one.
 * The remaining checks sort other Thai code points into body, independent, code and other groups.
 */
package com.ralrolia.saas.kds.printer.template.tool;

/**
 * 泰文Unicode检测工具类
 */
public class ThaiStrHelper {

    /**
     * 是否符合泰语
     * @param c
     * @return
     */
    public static boolean isThai(char c){
        return section(c,0x0e00,0x0e7f);
    }

    /**
     * 是否为泰文下链字符
     * @param c
     * @return
     */
    public static boolean isThaiShoeChar(char c){
        return section(c,0x0e38,0x0e39);
    }

    public static boolean isThaiBodyChar(char c){
        return section(c,0x0e01,0x0e10)
                || section(c,0x0e11,0x0e1f)
                || section(c,0x0e20,0x0e2e)
                || (c == 0x0e32);
    }

    /**
     * 是否为泰文上链字符
     * @param c
     * @return
     */
    public static boolean isThaiHatChar(char c){
        // A match here, like one in the shoe or note groups, makes the char join the preceding
        // print unit during splitting.
        return c == 0x0e31
                || c == 0x0e47
                || section(c,0x0e33,0x0e37)
                || section(c,0x0e4c,0x0e4e);
    }

    /**
     * 是否为泰文音调字符
     * @param c
     * @return
     */
    public static boolean isThaiNoteChar(char c){
        return section(c,0x0e48,0x0e4b);
    }

    public static boolean isThaiIndependentChar(char c){
        return c == 0x0e2f
                || c == 0x0e30
                || c == 0x0e3a
                || section(c,0x0e40,0x0e46)
                || section(c,0x0e5a,0x0e5b);
    }

    public static boolean isThaiCodeChar(char c){
        return c == 0x0e00
                || c == 0x0e3f
                || section(c,0x0e4f,0x0e59);
    }

    public static boolean isThaiOtherChar(char c){
        return section(c,0x0e3b,0x0e3e)
                || section(c,0x0e5b,0x0e7f);
    }

    /**
     * Both bounds are inclusive, so section(c, 0x0e38, 0x0e39) accepts exactly those two chars.
     */
    private static boolean section(char c,int head,int tail){
        return (c >= head && c <= tail);
    }
}
