/*
 * Tracks one dish's stock on three levels: a base figure in dishStockDecimal, a day-level residual
 * in todayResidualDecimal bounded by dishStockTotalDecimal, and per-meal-period totals and
 * residuals in the MealPeriodStockModel list of stockDetailExt. Sales and returns (subtractStock,
 * returnStock) and the quick operations (fastSetDishResidual, fastSetDishSellout,
 * fastResumeDishStock) move these counts and then clamp them, while calSellOutFlag turns the
 * counts into the day and per-period sell-out flags. checkSellOutFlag and existSellOut only read
 * the stored flags, so they reflect the counts as of the last calSellOutFlag or setSellOutFlag
 * call. Per-period logic runs only when isMealPeriodStock holds, and the period in force is found
 * by passing the time of day, formatted as HH:mm:ss, to belongsCurrentPeriod. The version helpers
 * read and write a data version kept on stockDetailExt.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.constants.DishConstants;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishStockTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.SaleLimitModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.StockManageModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 菜品库存
 */
public class DishStockModel implements Serializable {
    /** 商户ID */
    private String shopId;

    /** 品牌ID */
    private String brandId;

    /** 集团ID */
    private String enterpriseId;

    /** 库存ID */
    private String dishStockId;

    /** 菜品ID */
    private String dishId;

    /** 菜品类型 */
    private String dishType;

    /** 菜品SKU属性值 */
    private String dishSkuId;

    /** 菜品设置模式 */
    private String dishStockModel;

    /** 菜品库存类型 */
    private String dishStockType;

    /**
     * Upper bound for todayResidualDecimal: resetResidual and makeResidualMax keep the day
     * residual at or below it, and fastSetDishResidual sets it to
     * DishConstants.MAX_STOCK_INT_VALUE when it turns the model into TOTAL-mode stock. A null
     * value disables that bound.
     */
    private BigDecimal dishStockTotalDecimal;

    /**
     * Base stock, reduced by subtractStock and raised by returnStock before any period is touched.
     * When non-null it caps period and day residuals in resetResidual and subtractStock; null
     * means no such cap, and fastResumeDishStock sets it to null when it is zero or below.
     */
    private BigDecimal dishStockDecimal;

    /**
     * Day-level residual for stock not split by meal period. When it is null, getCurrentResidual
     * and convertMealPeriodStockNowResidual fall back to dishStockDecimal, but outside meal-period
     * mode calSellOutFlag treats a null here as sold out.
     */
    private BigDecimal todayResidualDecimal;

    /** 沽清后可否超卖 */
    private String dishStockOversold;

    /**
     * No stock logic in this class reads this value; it only takes part in equals, hashCode and
     * toString.
     */
    private String uploadFlag;

    /** 创建时间 */
    private Long gmtCreate;

    /** 修改时间 */
    private Long gmtModified;

    /** 上报时间 */
    private Long uploadTime;

    /** 更新失败次数 */
    private Long failCount;

    /** 日沽清标识 */
    private String sellOutFlag;

    /** 库存时间粒度 */
    private String saleLimitMode;

    /** 库存扩展信息 */
    private StockDetailExtModel stockDetailExt;

    /**
     * Like uploadFlag and env, this value is used here only by equals, hashCode and toString.
     */
    private String stockType;

    private String env;

    /**
     * True only when dishStockType holds the NONE code; with that type existSellOut and the
     * checkSellOutFlag methods report false, and fastResumeDishStock does nothing.
     */
    public boolean isInvalidStock() {
        return StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType);
    }

    /**
     * Restores residuals to their totals, each limited by the base stock. In meal-period mode
     * every period with a non-null total gets min(total, dishStockDecimal); otherwise
     * todayResidualDecimal gets min(dishStockTotalDecimal, dishStockDecimal). Example: total 20
     * with base 15 gives 15, and with base null gives 20.
     */
    public void resetResidual() {
        if (this.isValidMealPeriodStock()) {
            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                // A period without a total keeps its current residual untouched.
                if (stockModel.getMealPeriodTotalDecimal() == null) {
                    continue;
                }

                BigDecimal resetValue = stockModel.getMealPeriodTotalDecimal();
                if (dishStockDecimal != null) {
                    resetValue = resetValue.min(dishStockDecimal);
                }
                stockModel.setMealPeriodResidualDecimal(resetValue);
            }

            // Meal-period stock stops here, so the day-level residual is not reset in that mode.
            return;
        }

        // With no day total there is nothing to reset to, and the existing residual stays.
        if (dishStockTotalDecimal == null) {
            return;
        }

        BigDecimal resetValue = dishStockTotalDecimal;
        if (dishStockDecimal != null) {
            resetValue = resetValue.min(dishStockDecimal);
        }
        todayResidualDecimal = resetValue;
    }

    /**
     * Rebuilds the period list from the given period definitions, carrying residual, total and
     * sell-out flag over from the existing entry with the same mealPeriodId. Existing entries
     * whose id is absent from mealPeriods are dropped, and new ids keep whatever values their copy
     * holds. Does nothing unless the current stock is valid meal-period stock.
     */
    public void resetStockMealPeriod(List<MealPeriodStockModel> mealPeriods) {
        if (this.isValidMealPeriodStock()) {

            // An empty or null input replaces the whole extension object rather than only its
            // list, so every other value on the current stockDetailExt is discarded as well.
            if (CollectionUtil.isEmpty(mealPeriods)) {
                stockDetailExt = new StockDetailExtModel();
                return;
            }

            List<MealPeriodStockModel> mealPeriodStockModelList = ListUtil.list(true);
            for (MealPeriodStockModel mealPeriod : mealPeriods) {
                // The stored entry is the result of copy(); the values carried over below are set
                // on it, not on mealPeriod.
                MealPeriodStockModel periodStockModel = mealPeriod.copy();

                for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                    if (!StringUtil.equals(mealPeriod.getMealPeriodId(), stockModel.getMealPeriodId())) {
                        continue;
                    }

                    periodStockModel.setMealPeriodResidualDecimal(stockModel.getMealPeriodResidualDecimal());
                    periodStockModel.setMealPeriodTotalDecimal(stockModel.getMealPeriodTotalDecimal());
                    periodStockModel.setSellOutFlag(stockModel.getSellOutFlag());
                    // Only the first existing entry with a matching id is carried over.
                    break;
                }
                mealPeriodStockModelList.add(periodStockModel);
            }

            // The new list is installed only after the loop, because the loop above still reads
            // the old list through stockDetailExt.
            stockDetailExt.setMealPeriodStockList(mealPeriodStockModelList);
        }
    }

    /**
     * Recomputes sell-out flags from the current counts, starting from N. In meal-period mode the
     * day flag becomes Y when overselling is N and the base stock is zero or below, and each
     * period is then judged on its own; otherwise the day flag becomes Y when the day residual is
     * null or at most zero, unless overselling is allowed or the type is NONE.
     */
    public void calSellOutFlag() {
        sellOutFlag = YesOrNoEnum.N.getCode();

        // Uses isMealPeriodStock, not isValidMealPeriodStock, so a meal-period dish with no period
        // list gets only the base-stock day flag and never reaches the day-residual branch below.
        if (isMealPeriodStock()) {
            if (StringUtil.equals(YesOrNoEnum.N.getCode(), dishStockOversold)
                    && dishStockDecimal != null
                    && dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                sellOutFlag = YesOrNoEnum.Y.getCode();
            }

            if (stockDetailExt == null
                    || CollectionUtil.isEmpty(stockDetailExt.getMealPeriodStockList())) {
                return;
            }

            for (MealPeriodStockModel periodStockModel : stockDetailExt.getMealPeriodStockList()) {
                // Every period is reset to N first, so a flag from an earlier call does not
                // survive once stock is restored.
                periodStockModel.setSellOutFlag(YesOrNoEnum.N.getCode());

                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), dishStockOversold)
                        || StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
                    continue;
                }

                // A period with no residual of its own follows the base stock: base 0 or -1 marks
                // it sold out, base null leaves it at N.
                if (periodStockModel.getMealPeriodResidualDecimal() == null
                        && dishStockDecimal != null
                        && dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    periodStockModel.setSellOutFlag(YesOrNoEnum.Y.getCode());
                    continue;
                }

                // Example: a residual of 0 or -2 gives Y, while 0.5 keeps N.
                if (periodStockModel.getMealPeriodResidualDecimal() != null
                        && periodStockModel.getMealPeriodResidualDecimal().compareTo(BigDecimal.ZERO) <= 0) {
                    periodStockModel.setSellOutFlag(YesOrNoEnum.Y.getCode());
                }
            }
        } else {
            if (StringUtil.equals(YesOrNoEnum.Y.getCode(), dishStockOversold)
                    || StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
                return;
            }

            // Example: a residual of null, 0 or -1 gives Y; 3 keeps N.
            if (todayResidualDecimal == null
                    || todayResidualDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                sellOutFlag = YesOrNoEnum.Y.getCode();
            }
        }
    }

    /**
     * Sell-out check for the period that contains now; the private overload below decides how that
     * period is picked.
     */
    public boolean checkSellOutFlag(Date now) {
        return this.checkSellOutFlag(null, now);
    }

    /**
     * Sell-out check for one named period, regardless of time.
     */
    public boolean checkSellOutFlag(String mealPeriodId) {
        return this.checkSellOutFlag(mealPeriodId, null);
    }

    /**
     * Maps the boolean to the literal strings "Y" and "N" rather than to the YesOrNoEnum codes.
     */
    public String getNowSellOutFlag(Date now) {
        return this.checkSellOutFlag(now) ? "Y" : "N";
    }

    /**
     * Returns the residual in force at now: the matching period's residual in meal-period mode,
     * otherwise the day residual, with the base stock as fallback whenever that is null or no
     * period matches.
     */
    public BigDecimal getCurrentResidual(Date now) {
        BigDecimal currentResidual = null;

        if (isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            // The loop has no break, so if several periods contain now the last one in list order
            // wins; convertMealPeriodStockNowResidual stops at the first instead.
            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (!stockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                currentResidual = stockModel.getMealPeriodResidualDecimal();
            }
        } else {
            currentResidual = todayResidualDecimal;
        }

        // Example: a period residual of null with base 12 gives 12; if both are null the result is
        // null.
        if (currentResidual == null) {
            currentResidual = dishStockDecimal;
        }

        return currentResidual;
    }

    /**
     * Flattens the current period into the day-level fields: the first period containing now
     * supplies dishStockTotalDecimal and todayResidualDecimal. If no period matches, those fields
     * keep their old values.
     */
    public void convertMealPeriodStockNowResidual(Date now) {
        if (isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (!stockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                dishStockTotalDecimal = stockModel.getMealPeriodTotalDecimal();
                todayResidualDecimal = stockModel.getMealPeriodResidualDecimal();
                break;
            }
        }
        // This runs in every mode, so a null day residual always ends up as the base stock, which
        // may itself be null.
        if (todayResidualDecimal == null) {
            todayResidualDecimal = dishStockDecimal;
        }
    }

    /**
     * Records a sale of quantity at time. quantity must not be null whenever the base stock or day
     * residual is set, since BigDecimal.subtract throws a NullPointerException on a null argument.
     */
    public void subtractStock(BigDecimal quantity, Date time, boolean validateStock) {
        /** 限售基础库存扣减 */
        if (dishStockDecimal != null) {
            // The base stock is reduced first, so the cap applied to the other periods below
            // already uses the post-sale value.
            dishStockDecimal = dishStockDecimal.subtract(quantity);
        }

        if (todayResidualDecimal != null) {
            todayResidualDecimal = todayResidualDecimal.subtract(quantity);
        }

        if (isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(time, "HH:mm:ss");
            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (stockModel.getMealPeriodResidualDecimal() == null) {
                    continue;
                }

                // Only the period containing time loses the quantity; subtractResidual does the
                // arithmetic on that entry.
                if (stockModel.belongsCurrentPeriod(nowStr)) {
                    stockModel.subtractResidual(quantity);
                    continue;
                }

                /** 其他时段剩余不超过总库存 */
                if (dishStockDecimal != null && stockModel.getMealPeriodResidualDecimal().compareTo(dishStockDecimal) > 0) {
                    // Example: base 10 and a sale of 3 leave base 7, so another period whose
                    // residual is still 9 is cut to 7.
                    stockModel.setMealPeriodResidualDecimal(dishStockDecimal);
                }
            }
        } else {
            // Outside meal-period mode a missing day residual is filled from the already reduced
            // base stock.
            if (todayResidualDecimal == null) {
                todayResidualDecimal = dishStockDecimal;
            }
        }

        // Negative values become zero only when validateStock is false and overselling is N; see
        // makeResidualZero.
        makeResidualZero(validateStock);
    }

    /**
     * Reverses a sale: base stock and day residual gain quantity, and in meal-period mode only the
     * period containing time gains it through addResidual, while other periods stay as they are.
     * quantity must not be null when either day-level value is set.
     */
    public void returnStock(BigDecimal quantity, Date time) {
        /** 限售基础库存退回 */
        if (dishStockDecimal != null) {
            dishStockDecimal = dishStockDecimal.add(quantity);
        }

        if (todayResidualDecimal != null) {
            todayResidualDecimal = todayResidualDecimal.add(quantity);
        }

        if (isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(time, "HH:mm:ss");
            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                // Periods without a residual are skipped, as in subtractStock, so a return never
                // creates a residual for them.
                if (stockModel.getMealPeriodResidualDecimal() == null
                        || !stockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                stockModel.addResidual(quantity);
            }
        } else {
            // Same fill from the base stock as in subtractStock, here using the increased base.
            if (todayResidualDecimal == null) {
                todayResidualDecimal = dishStockDecimal;
            }
        }

        // Clamps the raised values back under their upper bounds; unlike makeResidualZero this
        // step always runs.
        makeResidualMax();
    }

    /**
     * Reads stored flags only: true when any period is flagged Y or the day flag is Y, false for
     * stock type NONE. Counts changed since the last calSellOutFlag are not reflected.
     */
    public boolean existSellOut() {
        if (StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            return false;
        }

        // Period flags are consulted only when the list exists; a list with no Y still falls
        // through to the day flag below.
        if (isValidMealPeriodStock()) {
            for (MealPeriodStockModel mealPeriodStockModel : stockDetailExt.getMealPeriodStockList()) {
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), mealPeriodStockModel.getSellOutFlag())) {
                    return true;
                }
            }
        }
        return StringUtil.equals(YesOrNoEnum.Y.getCode(), sellOutFlag);
    }

    /**
     * Sets the residual the dish has now, choosing the target by mode in this order: TOTAL mode
     * sets base stock and day residual, the BUSINESS_DAY limit mode sets only the day residual,
     * and meal-period stock sets the current period's residual. In any other state nothing
     * changes, and sell-out flags are not recomputed here.
     */
    public void fastSetDishResidual(Date now, BigDecimal residual) {
        if (DishStockModeEnum.TOTAL.getCode().equals(dishStockModel)) {
            dishStockDecimal = residual;
            todayResidualDecimal = residual;

        } else if (SaleLimitModeEnum.BUSINESS_DAY.getCode().equals(saleLimitMode)) {
            // The BUSINESS_DAY test looks only at saleLimitMode, so it applies whatever
            // dishStockModel holds, except TOTAL, which is checked first.
            todayResidualDecimal = residual;

        } else if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            boolean existMatchValidMealPeriod = false;

            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (!stockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                // A current period missing its total or residual does not count as a match, and
                // the search goes on to later periods.
                if (stockModel.getMealPeriodTotalDecimal() == null
                        || stockModel.getMealPeriodResidualDecimal() == null) {
                    continue;
                }

                stockModel.setMealPeriodResidualDecimal(residual);
                existMatchValidMealPeriod = true;
                break;
            }

            // With no usable current period the dish becomes TOTAL-mode stock: base and day
            // residual take the new value, the day total becomes
            // DishConstants.MAX_STOCK_INT_VALUE, and the limit mode and whole extension are
            // dropped, so acquireStockDataVersion then returns 0.
            if (!existMatchValidMealPeriod) {
                dishStockModel = DishStockModeEnum.TOTAL.getCode();
                dishStockDecimal = residual;
                todayResidualDecimal = residual;
                dishStockTotalDecimal = DishConstants.MAX_STOCK_INT_VALUE;

                saleLimitMode = null;
                stockDetailExt = null;
            }
        }
    }

    /**
     * Marks the dish sold out at now by zeroing the counts that apply, then forcing overselling to
     * N and the stock type to FIXED. Returns at once if the stored flags already show it sold out
     * at now.
     */
    public void fastSetDishSellout(Date now) {
        if (checkSellOutFlag(now)) {
            return;
        }

        if (DishStockModeEnum.TOTAL.getCode().equals(dishStockModel)) {
            dishStockDecimal = BigDecimal.ZERO;
            todayResidualDecimal = BigDecimal.ZERO;

        } else if (SaleLimitModeEnum.BUSINESS_DAY.getCode().equals(saleLimitMode)) {
            // In BUSINESS_DAY mode a negative base is raised to zero while a positive base is
            // kept; only the day residual is forced to zero.
            if (dishStockDecimal != null && dishStockDecimal.compareTo(BigDecimal.ZERO) < 0) {
                dishStockDecimal = BigDecimal.ZERO;
            }
            todayResidualDecimal = BigDecimal.ZERO;

        } else if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            boolean existMatchMealPeriod = false;

            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (!stockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                if (dishStockDecimal != null && dishStockDecimal.compareTo(BigDecimal.ZERO) < 0) {
                    dishStockDecimal = BigDecimal.ZERO;
                }

                // A null total becomes zero, so resetResidual, which skips periods without a
                // total, will reset this period to zero or less instead of passing over it.
                if (stockModel.getMealPeriodTotalDecimal() == null) {
                    stockModel.setMealPeriodTotalDecimal(BigDecimal.ZERO);
                }

                stockModel.setMealPeriodResidualDecimal(BigDecimal.ZERO);
                existMatchMealPeriod = true;
                break;
            }

            // When no period contains now, the base stock and every period residual are zeroed, so
            // the dish stays sold out whichever period comes next.
            if (!existMatchMealPeriod) {
                dishStockDecimal = BigDecimal.ZERO;

                for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                    if (stockModel.getMealPeriodTotalDecimal() == null) {
                        stockModel.setMealPeriodTotalDecimal(BigDecimal.ZERO);
                    }

                    stockModel.setMealPeriodResidualDecimal(BigDecimal.ZERO);
                }
            }
        }

        /** 沽清后不可超卖，库存类型设为固定库存 */
        dishStockOversold = YesOrNoEnum.N.getCode();
        // These two assignments run after any branch above, including when none of them matched.
        dishStockType = DishStockTypeEnum.FIXED.getCode();
    }

    /**
     * 闪电开启库存
     * @param now 当前时间
     */
    public void fastResumeDishStock(Date now) {
        // A NONE-type dish, or one not sold out at now, returns unchanged. Flags are not
        // recomputed, and outside TOTAL mode the stock type and overselling setting left by
        // fastSetDishSellout stay as they are.
        if (StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            return;
        }

        if (!this.checkSellOutFlag(now)) {
            return;
        }

        // In TOTAL mode resuming only switches the type to NONE, which stops the sell-out checks;
        // the counts keep their values.
        if (DishStockModeEnum.TOTAL.getCode().equals(dishStockModel)) {
            dishStockType = DishStockTypeEnum.NONE.getCode();

        } else if (SaleLimitModeEnum.BUSINESS_DAY.getCode().equals(saleLimitMode)) {
            // Example: total 50 with base 8 gives a day residual of 8; base 0, a negative base or
            // null gives 50, and a base of zero or below is cleared to null.
            if (dishStockDecimal == null) {
                todayResidualDecimal = dishStockTotalDecimal;
            } else if (dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                dishStockDecimal = null;
                todayResidualDecimal = dishStockTotalDecimal;
            } else {
                todayResidualDecimal = dishStockTotalDecimal == null
                        ? dishStockDecimal : dishStockTotalDecimal.min(dishStockDecimal);
            }

        } else if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            boolean existMatchMealPeriod = false;

            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (!stockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                if (dishStockDecimal == null) {
                    stockModel.setMealPeriodResidualDecimal(stockModel.getMealPeriodTotalDecimal());
                } else if (dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    dishStockDecimal = null;
                    stockModel.setMealPeriodResidualDecimal(stockModel.getMealPeriodTotalDecimal());
                } else if (stockModel.getMealPeriodTotalDecimal() != null){
                    stockModel.setMealPeriodResidualDecimal(stockModel.getMealPeriodTotalDecimal().min(dishStockDecimal));
                }

                existMatchMealPeriod = true;
                break;
            }

            // If no period contains now, only a base stock of zero or below is cleared; period
            // residuals are untouched.
            if (!existMatchMealPeriod) {
                if (dishStockDecimal != null && dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    dishStockDecimal = null;
                }
            }
        }
    }

    /**
     * Guard used before each walk over the period list: meal-period mode plus a non-null extension
     * with a non-empty list. calSellOutFlag and the private checkSellOutFlag test the list
     * themselves instead.
     */
    private boolean isValidMealPeriodStock() {
        return this.isMealPeriodStock()
                && stockDetailExt != null
                && CollectionUtil.isNotEmpty(stockDetailExt.getMealPeriodStockList());
    }

    /**
     * Shared body of the public sell-out checks; NONE-type stock is never sold out. In meal-period
     * mode the chosen period's stored flag is the answer, and the day-level sellOutFlag is
     * returned when no period is chosen or the mode is not meal-period.
     */
    private boolean checkSellOutFlag(String mealPeriodId, Date now) {
        if (StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            return false;
        }

        if (isMealPeriodStock()) {
            // Only in meal-period mode does a call with neither id nor time answer false; outside
            // it the day flag below is returned.
            if (StringUtil.isEmpty(mealPeriodId) && now == null) {
                return false;
            }

            if (stockDetailExt == null || CollectionUtil.isEmpty(stockDetailExt.getMealPeriodStockList())) {
                return false;
            }

            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel mealPeriodStockModel : stockDetailExt.getMealPeriodStockList()) {
                // An id takes priority: once one is given, entries are matched by id alone and the
                // time is ignored.
                if (StringUtil.isNotEmpty(mealPeriodId)) {
                    if (StringUtil.equals(mealPeriodStockModel.getMealPeriodId(), mealPeriodId)) {
                        return StringUtil.equals(YesOrNoEnum.Y.getCode(), mealPeriodStockModel.getSellOutFlag());
                    }
                    continue;
                }

                // Entries outside the time window are skipped, and the first one inside it
                // decides.
                if (nowStr != null && !mealPeriodStockModel.belongsCurrentPeriod(nowStr)) {
                    continue;
                }

                return StringUtil.equals(YesOrNoEnum.Y.getCode(), mealPeriodStockModel.getSellOutFlag());
            }
        }
        return StringUtil.equals(YesOrNoEnum.Y.getCode(), sellOutFlag);
    }

    /**
     * Meal-period stock needs both CYCLE as dishStockModel and MEAL_PERIOD as saleLimitMode; a
     * CYCLE dish limited by business day takes the day-level paths.
     */
    public boolean isMealPeriodStock() {
        return DishStockModeEnum.CYCLE.getCode().equals(dishStockModel)
                && SaleLimitModeEnum.MEAL_PERIOD.getCode().equals(saleLimitMode);
    }

    /**
     * Upper bounds applied after returnStock: base stock at most
     * DishConstants.MAX_STOCK_INT_VALUE, day residual at most the day total, each period residual
     * at most its own total. The base stock is not capped by the day total. Example: residual 12
     * with total 10 becomes 10, while a null total leaves it alone.
     */
    private void makeResidualMax() {
        /** 库存不超过上限，剩余不超过总量 */
        if (dishStockDecimal != null
                && dishStockDecimal.compareTo(DishConstants.MAX_STOCK_INT_VALUE) > 0) {
            dishStockDecimal = DishConstants.MAX_STOCK_INT_VALUE;
        }

        if (todayResidualDecimal != null && dishStockTotalDecimal != null
                && todayResidualDecimal.compareTo(dishStockTotalDecimal) > 0) {
            todayResidualDecimal = dishStockTotalDecimal;
        }

        if (!this.isValidMealPeriodStock()) {
            return;
        }

        for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
            if (stockModel.getMealPeriodResidualDecimal() != null
                    && stockModel.getMealPeriodTotalDecimal() != null
                    && stockModel.getMealPeriodResidualDecimal().compareTo(stockModel.getMealPeriodTotalDecimal()) > 0) {
                stockModel.setMealPeriodResidualDecimal(stockModel.getMealPeriodTotalDecimal());
            }
        }
    }

    /**
     * Clamps a negative day residual, base stock and period residuals to zero, but only when
     * validateStock is false and overselling is N; otherwise negative values are kept. Example:
     * base 2 and a sale of 5 leave 0 here, or -3 when validateStock is true.
     */
    private void makeResidualZero(boolean isValidateStock) {
        // The primitive argument is boxed for BooleanUtil.isFalse, so it is never null.
        if (BooleanUtil.isFalse(isValidateStock)
                && StringUtil.equals(YesOrNoEnum.N.getCode(), dishStockOversold)) {

            if (todayResidualDecimal != null &&
                    todayResidualDecimal.compareTo(BigDecimal.ZERO) < 0) {
                todayResidualDecimal = BigDecimal.ZERO;
            }

            if (dishStockDecimal != null &&
                    dishStockDecimal.compareTo(BigDecimal.ZERO) < 0) {
                dishStockDecimal = BigDecimal.ZERO;
            }

            if (!this.isValidMealPeriodStock()) {
                return;
            }

            for (MealPeriodStockModel stockModel : stockDetailExt.getMealPeriodStockList()) {
                if (stockModel.getMealPeriodResidualDecimal() != null
                        && stockModel.getMealPeriodResidualDecimal().compareTo(BigDecimal.ZERO) < 0) {
                    stockModel.setMealPeriodResidualDecimal(BigDecimal.ZERO);
                }
            }
        }
    }

    /**
     * A missing extension counts as POS_MANAGE; an existing extension is compared on its own
     * stockManageMode, even when that is null.
     */
    public boolean stockManageModeEquals(String stockManageMode) {
        String currentStockMode = ObjectUtil.isNull(stockDetailExt) ? StockManageModeEnum.POS_MANAGE.getCode() : stockDetailExt.getStockManageMode();
        return StringUtil.equals(currentStockMode, stockManageMode);
    }

    /**
     * True only for supply-chain managed stock that has a data version above zero.
     */
    public boolean supplyStockInitFinish() {
        return this.stockManageModeEquals(StockManageModeEnum.SUPPLY_CHAIN_MANAGE.getCode())
                && this.acquireStockDataVersion() > 0;
    }

    /**
     * Zero stands for no version when the extension is missing.
     */
    public long acquireStockDataVersion() {
        return ObjectUtil.isNull(stockDetailExt) ? 0 : stockDetailExt.getStockDataVersion();
    }

    /**
     * A null version is ignored. Otherwise the extension is created if missing, after which
     * stockManageModeEquals no longer defaults to POS_MANAGE and reads the new extension's mode
     * instead.
     */
    public void updateStockDataVersion(Long dataVersion) {
        if (ObjectUtil.isNull(dataVersion)) {
            return;
        }
        if (ObjectUtil.isNull(stockDetailExt)) {
            stockDetailExt = new StockDetailExtModel();
        }

        stockDetailExt.setStockDataVersion(dataVersion);
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getDishStockId() {
        return this.dishStockId;
    }

    public String getDishId() {
        return this.dishId;
    }

    public String getDishType() {
        return this.dishType;
    }

    public String getDishSkuId() {
        return this.dishSkuId;
    }

    public String getDishStockModel() {
        return this.dishStockModel;
    }

    public String getDishStockType() {
        return this.dishStockType;
    }

    public BigDecimal getDishStockTotalDecimal() {
        return this.dishStockTotalDecimal;
    }

    public BigDecimal getDishStockDecimal() {
        return this.dishStockDecimal;
    }

    public BigDecimal getTodayResidualDecimal() {
        return this.todayResidualDecimal;
    }

    public String getDishStockOversold() {
        return this.dishStockOversold;
    }

    public String getUploadFlag() {
        return this.uploadFlag;
    }

    public Long getGmtCreate() {
        return this.gmtCreate;
    }

    public Long getGmtModified() {
        return this.gmtModified;
    }

    public Long getUploadTime() {
        return this.uploadTime;
    }

    public Long getFailCount() {
        return this.failCount;
    }

    public String getSellOutFlag() {
        return this.sellOutFlag;
    }

    public String getSaleLimitMode() {
        return this.saleLimitMode;
    }

    /**
     * Returns the field itself, so the period objects the caller sees are the ones the stock
     * methods here change in place.
     */
    public StockDetailExtModel getStockDetailExt() {
        return this.stockDetailExt;
    }

    public String getStockType() {
        return this.stockType;
    }

    public String getEnv() {
        return this.env;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setDishStockId(String dishStockId) {
        this.dishStockId = dishStockId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    /**
     * Together with saleLimitMode this decides isMealPeriodStock, and so which branch each stock
     * method takes.
     */
    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    /**
     * The NONE code makes the sell-out checks report false and fastResumeDishStock do nothing.
     */
    public void setDishStockType(String dishStockType) {
        this.dishStockType = dishStockType;
    }

    public void setDishStockTotalDecimal(BigDecimal dishStockTotalDecimal) {
        this.dishStockTotalDecimal = dishStockTotalDecimal;
    }

    public void setDishStockDecimal(BigDecimal dishStockDecimal) {
        this.dishStockDecimal = dishStockDecimal;
    }

    public void setTodayResidualDecimal(BigDecimal todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public void setDishStockOversold(String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setFailCount(Long failCount) {
        this.failCount = failCount;
    }

    /**
     * Written directly here; calSellOutFlag overwrites it from the counts.
     */
    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    /**
     * Stores the reference given; later period operations change that object in place.
     */
    public void setStockDetailExt(StockDetailExtModel stockDetailExt) {
        this.stockDetailExt = stockDetailExt;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Value equality over all 23 fields, with canEqual letting a subclass refuse to equal this
     * class. BigDecimal fields use BigDecimal.equals, which also compares scale, so 5.0 and 5.00
     * are not equal; stockDetailExt is compared with its own equals.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DishStockModel)) return false;
        DishStockModel other = (DishStockModel) o;
        // The other object's canEqual is asked, so equality stays symmetric when one side is a
        // subclass.
        if (!other.canEqual(this)) return false;
        Object this$gmtCreate = this.getGmtCreate();
        Object other$gmtCreate = other.getGmtCreate();
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) return false;
        Object this$gmtModified = this.getGmtModified();
        Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
            return false;
        Object this$uploadTime = this.getUploadTime();
        Object other$uploadTime = other.getUploadTime();
        if (this$uploadTime == null ? other$uploadTime != null : !this$uploadTime.equals(other$uploadTime))
            return false;
        Object this$failCount = this.getFailCount();
        Object other$failCount = other.getFailCount();
        if (this$failCount == null ? other$failCount != null : !this$failCount.equals(other$failCount)) return false;
        Object this$shopId = this.getShopId();
        Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$brandId = this.getBrandId();
        Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        Object this$enterpriseId = this.getEnterpriseId();
        Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        Object this$dishStockId = this.getDishStockId();
        Object other$dishStockId = other.getDishStockId();
        if (this$dishStockId == null ? other$dishStockId != null : !this$dishStockId.equals(other$dishStockId))
            return false;
        Object this$dishId = this.getDishId();
        Object other$dishId = other.getDishId();
        if (this$dishId == null ? other$dishId != null : !this$dishId.equals(other$dishId)) return false;
        Object this$dishType = this.getDishType();
        Object other$dishType = other.getDishType();
        if (this$dishType == null ? other$dishType != null : !this$dishType.equals(other$dishType)) return false;
        Object this$dishSkuId = this.getDishSkuId();
        Object other$dishSkuId = other.getDishSkuId();
        if (this$dishSkuId == null ? other$dishSkuId != null : !this$dishSkuId.equals(other$dishSkuId)) return false;
        Object this$dishStockModel = this.getDishStockModel();
        Object other$dishStockModel = other.getDishStockModel();
        if (this$dishStockModel == null ? other$dishStockModel != null : !this$dishStockModel.equals(other$dishStockModel))
            return false;
        Object this$dishStockType = this.getDishStockType();
        Object other$dishStockType = other.getDishStockType();
        if (this$dishStockType == null ? other$dishStockType != null : !this$dishStockType.equals(other$dishStockType))
            return false;
        Object this$dishStockTotalDecimal = this.getDishStockTotalDecimal();
        Object other$dishStockTotalDecimal = other.getDishStockTotalDecimal();
        if (this$dishStockTotalDecimal == null ? other$dishStockTotalDecimal != null : !this$dishStockTotalDecimal.equals(other$dishStockTotalDecimal))
            return false;
        Object this$dishStockDecimal = this.getDishStockDecimal();
        Object other$dishStockDecimal = other.getDishStockDecimal();
        if (this$dishStockDecimal == null ? other$dishStockDecimal != null : !this$dishStockDecimal.equals(other$dishStockDecimal))
            return false;
        Object this$todayResidualDecimal = this.getTodayResidualDecimal();
        Object other$todayResidualDecimal = other.getTodayResidualDecimal();
        if (this$todayResidualDecimal == null ? other$todayResidualDecimal != null : !this$todayResidualDecimal.equals(other$todayResidualDecimal))
            return false;
        Object this$dishStockOversold = this.getDishStockOversold();
        Object other$dishStockOversold = other.getDishStockOversold();
        if (this$dishStockOversold == null ? other$dishStockOversold != null : !this$dishStockOversold.equals(other$dishStockOversold))
            return false;
        Object this$uploadFlag = this.getUploadFlag();
        Object other$uploadFlag = other.getUploadFlag();
        if (this$uploadFlag == null ? other$uploadFlag != null : !this$uploadFlag.equals(other$uploadFlag))
            return false;
        Object this$sellOutFlag = this.getSellOutFlag();
        Object other$sellOutFlag = other.getSellOutFlag();
        if (this$sellOutFlag == null ? other$sellOutFlag != null : !this$sellOutFlag.equals(other$sellOutFlag))
            return false;
        Object this$saleLimitMode = this.getSaleLimitMode();
        Object other$saleLimitMode = other.getSaleLimitMode();
        if (this$saleLimitMode == null ? other$saleLimitMode != null : !this$saleLimitMode.equals(other$saleLimitMode))
            return false;
        Object this$stockDetailExt = this.getStockDetailExt();
        Object other$stockDetailExt = other.getStockDetailExt();
        if (this$stockDetailExt == null ? other$stockDetailExt != null : !this$stockDetailExt.equals(other$stockDetailExt))
            return false;
        Object this$stockType = this.getStockType();
        Object other$stockType = other.getStockType();
        if (this$stockType == null ? other$stockType != null : !this$stockType.equals(other$stockType)) return false;
        Object this$env = this.getEnv();
        Object other$env = other.getEnv();
        if (this$env == null ? other$env != null : !this$env.equals(other$env)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain DishStockModel
     * instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DishStockModel;
    }

    /**
     * Combines the same fields as equals, multiplying by 59 at each step and using 43 for null, so
     * equal objects hash alike; BigDecimal hashes also depend on scale. Because sales and returns
     * change the counts, a mutated instance gets a new hash while it sits in a hash-based
     * collection.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        Object $uploadTime = this.getUploadTime();
        result = result * PRIME + ($uploadTime == null ? 43 : $uploadTime.hashCode());
        Object $failCount = this.getFailCount();
        result = result * PRIME + ($failCount == null ? 43 : $failCount.hashCode());
        Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        Object $dishStockId = this.getDishStockId();
        result = result * PRIME + ($dishStockId == null ? 43 : $dishStockId.hashCode());
        Object $dishId = this.getDishId();
        result = result * PRIME + ($dishId == null ? 43 : $dishId.hashCode());
        Object $dishType = this.getDishType();
        result = result * PRIME + ($dishType == null ? 43 : $dishType.hashCode());
        Object $dishSkuId = this.getDishSkuId();
        result = result * PRIME + ($dishSkuId == null ? 43 : $dishSkuId.hashCode());
        Object $dishStockModel = this.getDishStockModel();
        result = result * PRIME + ($dishStockModel == null ? 43 : $dishStockModel.hashCode());
        Object $dishStockType = this.getDishStockType();
        result = result * PRIME + ($dishStockType == null ? 43 : $dishStockType.hashCode());
        Object $dishStockTotalDecimal = this.getDishStockTotalDecimal();
        result = result * PRIME + ($dishStockTotalDecimal == null ? 43 : $dishStockTotalDecimal.hashCode());
        Object $dishStockDecimal = this.getDishStockDecimal();
        result = result * PRIME + ($dishStockDecimal == null ? 43 : $dishStockDecimal.hashCode());
        Object $todayResidualDecimal = this.getTodayResidualDecimal();
        result = result * PRIME + ($todayResidualDecimal == null ? 43 : $todayResidualDecimal.hashCode());
        Object $dishStockOversold = this.getDishStockOversold();
        result = result * PRIME + ($dishStockOversold == null ? 43 : $dishStockOversold.hashCode());
        Object $uploadFlag = this.getUploadFlag();
        result = result * PRIME + ($uploadFlag == null ? 43 : $uploadFlag.hashCode());
        Object $sellOutFlag = this.getSellOutFlag();
        result = result * PRIME + ($sellOutFlag == null ? 43 : $sellOutFlag.hashCode());
        Object $saleLimitMode = this.getSaleLimitMode();
        result = result * PRIME + ($saleLimitMode == null ? 43 : $saleLimitMode.hashCode());
        Object $stockDetailExt = this.getStockDetailExt();
        result = result * PRIME + ($stockDetailExt == null ? 43 : $stockDetailExt.hashCode());
        Object $stockType = this.getStockType();
        result = result * PRIME + ($stockType == null ? 43 : $stockType.hashCode());
        Object $env = this.getEnv();
        result = result * PRIME + ($env == null ? 43 : $env.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order; stockDetailExt appears through its own toString.
     */
    public String toString() {
        return "DishStockModel(shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ", enterpriseId=" + this.getEnterpriseId() + ", dishStockId=" + this.getDishStockId() + ", dishId=" + this.getDishId() + ", dishType=" + this.getDishType() + ", dishSkuId=" + this.getDishSkuId() + ", dishStockModel=" + this.getDishStockModel() + ", dishStockType=" + this.getDishStockType() + ", dishStockTotalDecimal=" + this.getDishStockTotalDecimal() + ", dishStockDecimal=" + this.getDishStockDecimal() + ", todayResidualDecimal=" + this.getTodayResidualDecimal() + ", dishStockOversold=" + this.getDishStockOversold() + ", uploadFlag=" + this.getUploadFlag() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ", uploadTime=" + this.getUploadTime() + ", failCount=" + this.getFailCount() + ", sellOutFlag=" + this.getSellOutFlag() + ", saleLimitMode=" + this.getSaleLimitMode() + ", stockDetailExt=" + this.getStockDetailExt() + ", stockType=" + this.getStockType() + ", env=" + this.getEnv() + ")";
    }
}
