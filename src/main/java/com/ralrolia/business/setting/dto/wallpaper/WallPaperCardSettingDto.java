/*
 * Holds a card's colour string and integer light value for the wallpaper settings, with plain
 * accessors and no validation.
 */
package com.ralrolia.business.setting.dto.wallpaper;

public class WallPaperCardSettingDto {

    /**
     * 卡片颜色设置
     */
    private String color;

    /**
     * 卡片透明度设置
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
        // Prints the colour in quotes and light bare, e.g. color='null', light=null when both are
        // unset.
        return "WallPaperCardSettingDto{" +
                "color='" + color + '\'' +
                ", light=" + light +
                '}';
    }
}
