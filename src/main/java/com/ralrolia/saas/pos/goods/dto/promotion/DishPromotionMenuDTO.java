/*
 * Groups a list of dish promotion entries with an interval for the next automatic refresh; both
 * are stored and returned as given, without copying.
 */
package com.ralrolia.saas.pos.goods.dto.promotion;

import java.util.List;

public class DishPromotionMenuDTO {
    private List<DishPromotionDTO> promotionActivityList;
    /**
     * 下次自动刷新时间间隔
     */
    private Long nextRefreshInterval;

    public List<DishPromotionDTO> getPromotionActivityList() {
        return promotionActivityList;
    }

    public void setPromotionActivityList(List<DishPromotionDTO> promotionActivityList) {
        this.promotionActivityList = promotionActivityList;
    }

    public Long getNextRefreshInterval() {
        return nextRefreshInterval;
    }

    /**
     * Boxed Long, so the value stays null until this setter is called.
     */
    public void setNextRefreshInterval(Long nextRefreshInterval) {
        this.nextRefreshInterval = nextRefreshInterval;
    }
}
