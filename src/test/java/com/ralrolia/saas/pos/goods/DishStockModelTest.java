/*
 * Drives DishStockModel through sales, returns, sell-out and resume in three setups: cycle stock
 * limited per business day, total stock, and cycle stock split into meal periods. After each
 * change the test calls calSellOutFlag before it checks any sell-out flag. The stock() helper
 * gives every case FIXED type with overselling off, which is why sales stop at zero instead of
 * going negative.
 */
package com.ralrolia.saas.pos.goods;

import com.ralrolia.saas.pos.goods.model.stock.DishStockModel;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.goods.model.stock.StockDetailExtModel;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Dish stock as the stock service drives it: sales and returns, sell-out, the residual and
 * meal-period stock.
 */
class DishStockModelTest {

    @Test
    void businessDayResidualSellsOutAndResumes() throws Exception {
        DishStockModel stock = stock("CYCLE", "BUSINESS_DAY");
        // The total is what resume and reset refill to; the residual is what sales draw down.
        stock.setDishStockTotalDecimal(new BigDecimal("10"));
        stock.setTodayResidualDecimal(new BigDecimal("10"));
        Date noon = at("2024-05-06 12:00");

        // 10 − 3 leaves 7.
        stock.subtractStock(new BigDecimal("3"), noon, false);
        assertEquals(new BigDecimal("7"), stock.getCurrentResidual(noon));
        // Overselling is off, so selling more than is left stops at zero and the dish is sold out.
        stock.subtractStock(new BigDecimal("9"), noon, false);
        // The sell-out flag is recalculated here, after the stock change, so the flag checks read
        // a current value.
        stock.calSellOutFlag();
        // Selling 9 from 7 does not go to −2; with overselling off the residual stops at 0.
        assertEquals(BigDecimal.ZERO, stock.getTodayResidualDecimal());
        assertEquals("Y", stock.getNowSellOutFlag(noon));

        // Resuming refills the residual to the day's total.
        stock.fastResumeDishStock(noon);
        stock.calSellOutFlag();
        assertEquals(new BigDecimal("10"), stock.getTodayResidualDecimal());
        assertFalse(stock.checkSellOutFlag(noon));

        // A return is capped at the total; a fast residual set and a reset.
        stock.returnStock(new BigDecimal("4"), noon);
        assertEquals(new BigDecimal("10"), stock.getTodayResidualDecimal());
        // A fast set replaces the residual outright, whatever was sold.
        stock.fastSetDishResidual(noon, new BigDecimal("4"));
        assertEquals(new BigDecimal("4"), stock.getTodayResidualDecimal());
        // A reset puts the residual back to the total, so 4 becomes 10.
        stock.resetResidual();
        assertEquals(new BigDecimal("10"), stock.getTodayResidualDecimal());
    }

    @Test
    void totalModeSellOutThenResumeMakesStockUnlimited() throws Exception {
        // Total mode with no limit mode; here dishStockDecimal is the figure that sell-out and
        // resume act on.
        DishStockModel stock = stock("TOTAL", null);
        stock.setDishStockDecimal(new BigDecimal("5"));
        stock.setTodayResidualDecimal(new BigDecimal("5"));
        Date now = at("2024-05-06 09:00");

        // A fast sell-out zeroes the stock, 5 → 0.
        stock.fastSetDishSellout(now);
        stock.calSellOutFlag();
        assertEquals(BigDecimal.ZERO, stock.getDishStockDecimal());
        assertTrue(stock.existSellOut());

        // Resume does not bring back the 5; it marks the stock invalid, and the dish then counts
        // as not sold out.
        stock.fastResumeDishStock(now);
        assertTrue(stock.isInvalidStock());
        assertFalse(stock.checkSellOutFlag(now));
    }

    @Test
    void mealPeriodStockFollowsTheCurrentPeriod() throws Exception {
        DishStockModel stock = stock("CYCLE", "MEAL_PERIOD");
        // The base stock of 100 is shared, while lunch and dinner have their own totals of 20 and
        // 30.
        stock.setDishStockDecimal(new BigDecimal("100"));
        StockDetailExtModel ext = new StockDetailExtModel();
        ext.setMealPeriodStockList(Arrays.asList(period("lunch", "11:00", "14:00", "20"), period("dinner", "17:00", "21:00", "30")));
        stock.setStockDetailExt(ext);
        Date lunch = at("2024-05-06 12:00");
        Date dinner = at("2024-05-06 18:00");
        // With MEAL_PERIOD mode and a period list set, the model reports meal-period stock.
        assertTrue(stock.isMealPeriodStock());

        // A sale at noon draws on the lunch period and the base stock only.
        stock.subtractStock(new BigDecimal("5"), lunch, false);
        assertEquals(new BigDecimal("15"), stock.getCurrentResidual(lunch));
        assertEquals(new BigDecimal("30"), stock.getCurrentResidual(dinner));
        assertEquals(new BigDecimal("95"), stock.getDishStockDecimal());

        // Lunch sells out; dinner is still on sale.
        stock.subtractStock(new BigDecimal("15"), lunch, false);
        stock.calSellOutFlag();
        assertTrue(stock.checkSellOutFlag(lunch));
        // Sell-out can also be checked by the meal period id instead of by a time.
        assertTrue(stock.checkSellOutFlag("lunch"));
        assertFalse(stock.checkSellOutFlag(dinner));
        // One sold-out period is enough for existSellOut to be true.
        assertTrue(stock.existSellOut());

        // A return at lunch reopens lunch.
        stock.returnStock(new BigDecimal("2"), lunch);
        stock.calSellOutFlag();
        assertEquals(new BigDecimal("2"), stock.getCurrentResidual(lunch));
        assertFalse(stock.checkSellOutFlag(lunch));

        // Fast sell-out at dinner time zeroes dinner only; resuming refills it to its total.
        stock.fastSetDishSellout(dinner);
        stock.calSellOutFlag();
        assertTrue(stock.checkSellOutFlag(dinner));
        assertEquals(new BigDecimal("2"), stock.getCurrentResidual(lunch));
        // Resume at dinner time refills only dinner, back to its own total of 30.
        stock.fastResumeDishStock(dinner);
        stock.calSellOutFlag();
        assertEquals(new BigDecimal("30"), stock.getCurrentResidual(dinner));
        assertFalse(stock.checkSellOutFlag(dinner));
    }

    private static DishStockModel stock(String stockModel, String saleLimitMode) {
        DishStockModel stock = new DishStockModel();
        stock.setDishId("D1");
        stock.setDishStockModel(stockModel);
        stock.setSaleLimitMode(saleLimitMode);
        stock.setDishStockType("FIXED");
        stock.setDishStockOversold("N");
        return stock;
    }

    /**
     * Period times get ":00" seconds added to make HH:mm:ss, and each residual starts at its
     * total.
     */
    private static MealPeriodStockModel period(String id, String start, String end, String total) {
        MealPeriodStockModel period = new MealPeriodStockModel();
        period.setMealPeriodId(id);
        period.setMealPeriodStartTime(start + ":00");
        period.setMealPeriodEndTime(end + ":00");
        period.setMealPeriodTotalDecimal(new BigDecimal(total));
        period.setMealPeriodResidualDecimal(new BigDecimal(total));
        return period;
    }

    private static Date at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
    }
}
