/*
 * Defines the integer and string codes used in print task descriptions, grouped as constant-only
 * annotation types whose fields are implicitly public static final. The groups cover booleans,
 * ticket and label conversion modes, printer vendor, printer kind, content type, alignment, and
 * label filling, layout and orientation strategies. Every group ends with a VALUES array that
 * repeats each of its constants in declaration order, giving one place to test whether a received
 * code belongs to the group. A constant added without also being added to VALUES stays outside
 * that set.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public interface DescEnumConstant {
    /**
     * 布尔枚举
     */
    @interface FalseOrTrue {
        int FALSE = 0;
        int TRUE = 1;
        /**
         * Booleans are carried as the ints 0 and 1; any other int falls outside VALUES.
         */
        int[] VALUES = {FALSE, TRUE};
    }

    /**
     * 最终小票转换模式
     */
    @interface TicketConvertMode {
        int NORMAL = 0;
        int BITMAP = 1;
        int[] VALUES = {NORMAL, BITMAP};
    }

    /**
     * label打印模式
     */
    @interface LabelRowPrintModel {
        int STANDARD = 0;
        int BITMAP = 1;
        int[] VALUES = {STANDARD, BITMAP};
    }

    /**
     * 打印机供应商
     */
    @interface PrinterVendor {
        /**
         * OTHER uses -1 so it cannot clash with the vendor codes 1 to 13; VALUES holds all 14
         * codes.
         */
        int OTHER = -1;
        int KRY_POS = 1;
        int YING_PU_TONG = 2;
        int JIA_BO = 3;
        int XIN_YE = 4;
        int RONG_DA = 5;
        int ONPOS = 6;
        int ONPOSMINI = 7;
        int ONPOSMINI2 = 8;
        int ONPOS_DP = 9;
        int EPSON = 10;
        int SPRETT = 11;
        int BEI_YANG = 12;
        int SHANG_MI = 13;

        int[] VALUES = {OTHER, KRY_POS, YING_PU_TONG, JIA_BO, XIN_YE, RONG_DA, ONPOS, ONPOSMINI, ONPOSMINI2, ONPOS_DP, EPSON, SPRETT, BEI_YANG, SHANG_MI};
    }

    /**
     * 最终打印类型
     */
    @Target(ElementType.FIELD)
    @interface PrinterKind {
        /**
         * Kinds are numbered 1 to 3 with no zero, so an unset int field, which defaults to 0,
         * matches no kind.
         */
        int RECEIPT = 1;
        int LABEL = 2;
        int NEEDLE = 3;
        @SuppressWarnings("all")
        int[] VALUES = {RECEIPT, LABEL, NEEDLE};
    }

    /**
     * 内容的类型
     */
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @interface ContentType {
        /**
         * 普通文本
         */
        String TEXT = "text";
        /**
         * 多种样式的文本(例如文本中的金额支持加粗、删除线等)
         */
        String MULTI_STYLE_TEXT = "multi_style_text";
        /**
         * 图片
         */
        String BITMAP_RES = "bitmap_res";
        /**
         * 二维码
         */
        String QRCODE = "qrcode";
        /**
         * 一维码
         */
        String BARCODE = "barcode";
        /**
         * 空行
         */
        String BLANK_LINE = "blank_line";
        /**
         * 分割线
         */
        String DIVIDER = "divider";

        /**
         * 方框
         */
        String BOX = "box";

        /**
         * 文本图片
         */
        String TEXT_BITMAP = "text_bitmap";

        // String arrays such as this one fit CheckUtils.notContainsCheck(T[], ...), which throws
        // IllegalArgumentException when the value is not in the array.
        String[] VALUES = {TEXT, MULTI_STYLE_TEXT, BITMAP_RES, QRCODE, BARCODE, BLANK_LINE, DIVIDER, BOX, TEXT_BITMAP};
    }

    /**
     * 对齐方式
     */
    @interface Align {
        /**
         * These 1-based codes differ from the 0-based byte values in EscEnums.Align, so one set
         * cannot stand in for the other without a mapping.
         */
        int LEFT = 1;
        int CENTER = 2;
        int RIGHT = 3;
        /**
         * The compound codes put the horizontal position in the tens digit (1 left, 2 center, 3
         * right) and the vertical position in the units digit (1 top, 2 center, 3 bottom); for
         * example, RIGHT_BOTTOM = 3*10 + 3 = 33, and the plain codes 1 to 3 equal those tens
         * digits.
         */
        int LEFT_TOP = 11, LEFT_CENTER = 12, LEFT_BOTTOM = 13;
        int CENTER_TOP = 21, CENTER_CENTER = 22, CENTER_BOTTOM = 23;
        int RIGHT_TOP = 31, RIGHT_CENTER = 32, RIGHT_BOTTOM = 33;
        int[] VALUES = {LEFT, CENTER, RIGHT, LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM, CENTER_TOP, CENTER_CENTER, CENTER_BOTTOM, RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM};
    }

    /**
     * 标签打印的填充策略，打印的内容过长时的处理策略
     */
    @interface LabelFillingStrategy {
        /**
         * 丢弃策略, 直接裁剪补齐
         */
        String DISCARD_STRATEGY = "discard_strategy";

        /**
         * 压缩字体策略, 保证内容完全显示
         */
        String ZIP_STRATEGY = "zip_strategy";

        String[] VALUES = {DISCARD_STRATEGY, ZIP_STRATEGY};
    }


    /**
     * 标签打印的布局策略
     */
    @interface LabelLayoutStrategy {
        /**
         * 绝对布局策略, 传递的内容个数与布局的顺序无关, 但是最终的布局方式一定要声明总体的布局是水平还是垂直
         */
        String ABSOLUTE_LAYOUT_STRATEGY = "absolute_layout";

        /**
         * 扩充布局最大值策略, 一行能打印最大的个数，适用于连续标签纸
         */
        String EXTENDS_LAYOUT_MAX_SPACE_STRATEGY = "extends_layout_max_space";

        /**
         * 扩充布局重叠策略
         */
        String EXTENDS_LAYOUT_OVERLAP_STRATEGY = "extends_layout_overlap";

        /**
         * 扩充布局, 丢弃, data超长后的元素丢弃, 用于data.flow中元素的定位
         */
        String EXTENDS_LAYOUT_FLOW_DISCARD_STRATEGY = "extends_layout_flow_discard";

        /**
         * 扩充布局, 分页, data超长后的元素自动分页用于data.flow中元素的定位
         */
        String EXTENDS_LAYOUT_FLOW_PAGING_STRATEGY = "extends_layout_flow_paging";

        String[] VALUES = {ABSOLUTE_LAYOUT_STRATEGY, EXTENDS_LAYOUT_MAX_SPACE_STRATEGY, EXTENDS_LAYOUT_OVERLAP_STRATEGY, EXTENDS_LAYOUT_FLOW_DISCARD_STRATEGY, EXTENDS_LAYOUT_FLOW_PAGING_STRATEGY};
    }


    /**
     * 重复打印布局方向
     */
    @interface LabelLayoutExtendOrientation {
        /**
         * 水平方向
         */
        String HORIZONTAL_LEFT_EXTEND = "horizontal_left";

        String HORIZONTAL_RIGHT_EXTEND = "horizontal_right";

        /**
         * 垂直方向
         */
        String VERTICAL_UP_EXTEND = "vertical_up";

        String VERTICAL_DOWN_EXTEND = "vertical_down";

        /**
         * 无方向
         */
        String NONE_EXTEND = "none";

        /**
         * NONE_EXTEND is listed alongside the four directions, so "none" passes a VALUES
         * membership test like any direction.
         */
        String[] VALUES = {HORIZONTAL_LEFT_EXTEND, HORIZONTAL_RIGHT_EXTEND,
                VERTICAL_UP_EXTEND, VERTICAL_DOWN_EXTEND, NONE_EXTEND};
    }

    /**
     * 装饰文本的方向
     */
    @interface DecorationTextOrientation {
        /**
         * 水平方向
         */
        String HORIZONTAL = "horizontal";

        /**
         * 垂直方向
         */
        String VERTICAL = "vertical";

        String[] VALUES = {HORIZONTAL, VERTICAL};
    }
}
