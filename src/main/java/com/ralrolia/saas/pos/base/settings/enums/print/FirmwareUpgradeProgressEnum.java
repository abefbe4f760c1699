/*
 * Ordered milestones of a printer firmware upgrade, each pairing a progress value with a status
 * message. Values rise in declaration order from 5 to 100. Stages come as start and end pairs:
 * reading the printer's firmware info, searching for the printer, downloading, upgrading, a second
 * search after the upgrade, switching run mode and updating the printer record. Progress jumps
 * from 50 at the upgrade end to 65 at the second search.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum FirmwareUpgradeProgressEnum {

    /**
     * 升级初始化
     */
    UPGRADE_DEFAULT(5, "升级初始化"),

    /**
     * 升级确认中
     */
    UPGRADE_CONFIRM(10, "升级确认中"),

    /**
     * 开始获取打印机固件信息
     */
    PRINT_SELF_FIND_START(15, "开始获取打印机固件信息"),

    /**
     * 结束获取打印机固件信息
     */
    PRINT_SELF_FIND_END(20, "获取打印机固件信息完成"),

    /**
     * 开始根据UDP协议搜索打印机信息
     */
    FIND_UDP_PRINTER_START(25, "开始搜索打印机信息"),

    /**
     * 结束根据UDP协议搜索打印机信息
     */
    FIND_UDP_PRINTER_END(30, "搜索打印机信息完成"),

    /**
     * 开始下载打印机固件信息
     */
    DOWNLOAD_FIRMWARE_START(35, "开始下载打印机固件信息"),

    /**
     * 结束下载打印机固件信息
     */
    DOWNLOAD_FIRMWARE_END(40, "打印机固件下载完成"),

    /**
     * 开始根据升级固件信息给打印机升级固件信息
     */
    FIRMWARE_UPGRADE_START(45, "打印机固件升级中..."),

    /**
     * 结束给打印机升级固件信息
     */
    FIRMWARE_UPGRADE_END(50, "打印机固件升级完成"),

    /**
     * 开始根据UDP协议搜索打印机升级后的打印机信息
     */
    FIND_UDP_PRINTER_TWO_START(65, "开始搜索打印机信息"),

    /**
     * 结束根据UDP协议搜索打印机升级后的打印机信息
     */
    FIND_UDP_PRINTER_TWO_END(70, "搜索打印机信息完成"),

    /**
     * 开始切换打印机的运行模式
     */
    PRINT_CHANGE_MODE_START(75, "开始切换打印机运行模式"),

    /**
     * 结束给打印机设置切换运行模式
     */
    PRINT_CHANGE_MODE_END(80, "切换打印机运行模式完成"),

    /**
     * 开始修改当前打印机信息
     */
    UPDATE_PRINT_START(90, "开始修改打印机信息"),

    /**
     * 结束修改当前打印机信息
     */
    UPDATE_PRINT_END(100, "修改打印机信息完成"),

    ;

    FirmwareUpgradeProgressEnum(int progress, String desc) {
        this.progress = progress;
        this.desc = desc;
    }

    /**
     * Strictly increasing across declaration order, so comparing two stages' values orders them. A
     * new stage needs a value between its neighbours to keep that ordering.
     */
    private final int progress;
    private final String desc;

    public int getProgress() {
        return progress;
    }

    public String getDesc() {
        return desc;
    }
}
