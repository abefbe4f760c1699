/*
 * Holds a table status card's colour string and integer light value, with plain accessors and no
 * checks on either.
 */
package com.ralrolia.business.setting.dto.wallpaper;

public class TableStatusCardSettingDto {

    /**
     * 桌台状态卡片颜色设置
     */
    private String color;

    /**
     * 桌台状态卡片透明度设置
     */
    private Integer light;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getLight() {
        return light;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    @Override
    public String toString() {
        // Output is labelled TableStatusSettingDto, not the class name, e.g.
        // TableStatusSettingDto{color='null', light=null} when unset.
        return "TableStatusSettingDto{" +
                "color='" + color + '\'' +
                ", light=" + light +
                '}';
    }
}
