/*
 * Holds a table wallpaper's picture URL string and integer light value, each with a getter and
 * setter and no validation.
 */
package com.ralrolia.business.setting.dto.wallpaper;

public class TableWallPaperSettingDto {

    /**
     * 壁纸
     */
    private String pictureUrl;
    /**
     * 壁纸透明度设置
     */
    private Integer light;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Returns a boxed Integer that is null when never set, so unboxing needs a check.
     */
    public Integer getLight() {
        return light;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    @Override
    public String toString() {
        return "TableWallPaperSettingDto{" +
                "pictureUrl='" + pictureUrl + '\'' +
                ", light=" + light +
                '}';
    }
}
