/*
 * Holds a shop's call-number and take-meal notification settings as a mutable bean. getDefault
 * builds a fully populated starting instance, and the plain getters and setters read and replace
 * each field with no copying or checks. The nested rule objects (wait-time calculation,
 * auto-completion of dish making, call-number timeout, scan-code progress) and the lists are held
 * by reference, so a caller who changes one after passing it in also changes this setting. equals,
 * hashCode and toString all cover every field, so value comparison also rests on the nested types'
 * own equals.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.business.setting.dto.calltakemeal.ScanCodeDisTakeMealProgressDto;
import com.ralrolia.saas.pos.base.settings.common.enums.setting.WaitDurationCalcRuleEnum;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake.ShopFoodIntakeDto;
import com.ralrolia.saas.pos.base.settings.enums.setting.takemeal.CallTakeMealNotifyClientTypeEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.takemeal.CallTakeMealOrderDisplaySortEnum;
import com.ralrolia.saas.pos.base.settings.enums.setting.takemeal.CallTakeMealOrderResourceEnum;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

/**
 * 叫号与取餐通知
 */
public class CallTakeMealSettingDTO {

    /**
     * 是否允许叫号（外卖单叫号/堂食单叫好）
     */
    private boolean allowCallTakeMeal;

    /**
     * 允许呼叫的订单来源
     */
    private List<String> orderResource;

    /**
     * 未叫号订单列表排序：倒计时升序/订单下单时间倒序
     */
    private String orderDisplaySort;

    /**
     * 叫号超时: 超过此时间的取餐外卖订单，将不会在叫号页面显示
     */
    private int orderTimeOut;

    /**
     * 准备取餐标记: 是/否
     */
    private boolean takeMealManualMark;

    /**
     * 通知客户端
     */
    private List<String> callTakeMealNotifyClientType;

    /**
     * 叫号语音-内容信息
     */
    private String callTakeMealVoiceContent;

    /**
     * 叫号语音-播报次数
     */
    private int callTakeMealVoiceTimes;

    /**
     * 叫号语音-语音类型
     */

    private String callTakeMealVoiceType;

    /**
     * 叫号语音-播报语速
     */
    private Integer callTakeMealVoiceSpeed;

    /**
     * 取餐屏-展示订单
     */
    private List<String> callTakeMealDisplayOrderTypesOfScreen;

    /**
     * 叫号产品单位
     */
    private String disDishUnit;

    /**
     * 叫号计时规则
     */
    private WaitDurationCalcRuleDto waitDurationCalcRule;

    /**
     * 制作自动完成规则
     */
    private DishMakeAutoCompleteDto dishMakeAutoComplete;

    /**
     * 叫号超时设置
     */
    private TakeMealCallNumberTimeOutSettingDto takeMealCallNumberTimeOutSettingDto;

    /**
     * 扫码点餐取餐状态播报
     */
    private Boolean scanCodeDisTakeMealStateEnable;

    /**
     * 扫码点餐取餐状态进度
     */
    private ScanCodeDisTakeMealProgressDto scanCodeDisTakeMealProgress;

    /**
     * 出餐口是否启用
     */
    private Boolean foodIntakeFlag;

    /**
     * 出餐口列表
     */
    private List<ShopFoodIntakeDto> foodIntakeList;

    /**
     * Builds a new instance with every field set except foodIntakeList, which stays null. The four
     * nested rule objects are created fresh on each call, so changing the returned object does not
     * affect later defaults. Fields of those nested objects that are not set below keep whatever
     * their own constructors give.
     */
    public static CallTakeMealSettingDTO getDefault(){

        CallTakeMealSettingDTO setting = new CallTakeMealSettingDTO();
        // Call-number starts disabled, but the values below are still filled in, so turning on
        // this flag alone gives a complete setting.
        setting.setAllowCallTakeMeal(false);
        // By default all five order-source codes are allowed. They are stored as the enums' string
        // codes rather than enum constants, so equals and hashCode compare strings and their
        // order.
        setting.setOrderResource(ListUtil.of(CallTakeMealOrderResourceEnum.POS.code(),
                CallTakeMealOrderResourceEnum.SCANCODE.code(),
                CallTakeMealOrderResourceEnum.TAKEOUT_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.OPEN_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.GROUP_ONLINE_POINT.code()));
        // Unlisted orders default to newest-first by creation time. The field holds a code string,
        // so the setter accepts any string.
        setting.setOrderDisplaySort(CallTakeMealOrderDisplaySortEnum.ORDER_CREATE_TIME_DESC.code());
        // The default timeout is 180. orderTimeOut is a primitive int, so a bean built with new
        // instead of getDefault holds 0 here.
        setting.setOrderTimeOut(180);
        // This is the only switch getDefault sets to true; every other flag set in this method
        // starts off.
        setting.setTakeMealManualMark(true);
        // By default notifications go to three client types, again stored as code strings in this
        // order.
        setting.setCallTakeMealNotifyClientType(ListUtil.of(CallTakeMealNotifyClientTypeEnum.POS.code(),
                CallTakeMealNotifyClientTypeEnum.K_MOBILE.code(),
                CallTakeMealNotifyClientTypeEnum.TAKE_MEAL_SCREEN.code()));
        // The default spoken prompt is stored verbatim, including its XX, and nothing in this
        // class puts a number into it.
        setting.setCallTakeMealVoiceContent("请XX号顾客到取餐口取餐");
        // The prompt repeats twice by default. Because the field is a primitive int, an unset bean
        // holds 0.
        setting.setCallTakeMealVoiceTimes(2);
        // The voice type is a bare string literal, not an enum code, so a mistyped value is caught
        // neither here nor by the setter.
        setting.setCallTakeMealVoiceType("STANDARD_FEMALE");
        // Speed is a boxed Integer defaulting to 100. Unlike callTakeMealVoiceTimes it can be
        // null, which equals and hashCode handle.
        setting.setCallTakeMealVoiceSpeed(100);
        // The screen's order types start as the same five codes in the same order as
        // orderResource. The two lists are therefore equal under List.equals, but they are built
        // by separate calls and set independently.
        setting.setCallTakeMealDisplayOrderTypesOfScreen(ListUtil.of(CallTakeMealOrderResourceEnum.POS.code(),
                CallTakeMealOrderResourceEnum.SCANCODE.code(),
                CallTakeMealOrderResourceEnum.TAKEOUT_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.OPEN_PLATFORM.code(),
                CallTakeMealOrderResourceEnum.GROUP_ONLINE_POINT.code()));
        setting.setDisDishUnit("份");
        // Wait duration uses the AVG mode code with an average cook time of 300. That code is read
        // through getCode() rather than the code() accessor the other enums here use.
        WaitDurationCalcRuleDto waitDurationCalcRule = new WaitDurationCalcRuleDto();
        waitDurationCalcRule.setCalcMode(WaitDurationCalcRuleEnum.AVG.getCode());
        waitDurationCalcRule.setAvgCookTime(300);
        setting.setWaitDurationCalcRule(waitDurationCalcRule);
        // Auto-completion of dish making starts disabled.
        DishMakeAutoCompleteDto dishMakeAutoComplete = new DishMakeAutoCompleteDto();
        dishMakeAutoComplete.setEnable(false);
        // waitDuration is filled even though the rule is disabled, so switching enable on yields a
        // rule that already has a duration.
        dishMakeAutoComplete.setWaitDuration(300);
        setting.setDishMakeAutoComplete(dishMakeAutoComplete);
        // The call-number timeout rule starts with its mark off and a first timeout of 30.
        TakeMealCallNumberTimeOutSettingDto takeMealCallNumberTimeOutSettingDto = new TakeMealCallNumberTimeOutSettingDto();
        takeMealCallNumberTimeOutSettingDto.setTakeMealCallNumberTimeOutMark(false);
        takeMealCallNumberTimeOutSettingDto.setTakeMealCallNumberFirstTimeOut(30);
        // The object is stored by reference, so later changes to it through the getter change this
        // setting too.
        setting.setTakeMealCallNumberTimeOutSettingDto(takeMealCallNumberTimeOutSettingDto);
        // This Boolean is set to false so a default instance never carries null here. A bean built
        // with new leaves it null.
        setting.setScanCodeDisTakeMealStateEnable(false);
        // Only the progress object's enable flag is set. Any other fields it has keep their
        // constructor values.
        ScanCodeDisTakeMealProgressDto progressDto = new ScanCodeDisTakeMealProgressDto();
        progressDto.setEnable(false);
        setting.setScanCodeDisTakeMealProgress(progressDto);
        // Food intake points start off and foodIntakeList is never set, so on a default instance
        // getFoodIntakeList returns null, not an empty list.
        setting.setFoodIntakeFlag(false);
        return setting;
    }

    /**
     * Primitive getter: it returns false when the field was never set and can never return null.
     */
    public boolean isAllowCallTakeMeal() {
        return this.allowCallTakeMeal;
    }

    /**
     * Returns the stored list itself, so edits made through it alter this setting and its
     * hashCode.
     */
    public List<String> getOrderResource() {
        return this.orderResource;
    }

    public String getOrderDisplaySort() {
        return this.orderDisplaySort;
    }

    public int getOrderTimeOut() {
        return this.orderTimeOut;
    }

    public boolean isTakeMealManualMark() {
        return this.takeMealManualMark;
    }

    public List<String> getCallTakeMealNotifyClientType() {
        return this.callTakeMealNotifyClientType;
    }

    public String getCallTakeMealVoiceContent() {
        return this.callTakeMealVoiceContent;
    }

    public int getCallTakeMealVoiceTimes() {
        return this.callTakeMealVoiceTimes;
    }

    public String getCallTakeMealVoiceType() {
        return this.callTakeMealVoiceType;
    }

    /**
     * Returns null when the speed was never set or was set to null; unboxing that to int throws
     * NullPointerException.
     */
    public Integer getCallTakeMealVoiceSpeed() {
        return this.callTakeMealVoiceSpeed;
    }

    public List<String> getCallTakeMealDisplayOrderTypesOfScreen() {
        return this.callTakeMealDisplayOrderTypesOfScreen;
    }

    public String getDisDishUnit() {
        return this.disDishUnit;
    }

    /**
     * Returns the nested rule itself, not a copy. It is null on a bean built with new.
     */
    public WaitDurationCalcRuleDto getWaitDurationCalcRule() {
        return this.waitDurationCalcRule;
    }

    public DishMakeAutoCompleteDto getDishMakeAutoComplete() {
        return this.dishMakeAutoComplete;
    }

    public TakeMealCallNumberTimeOutSettingDto getTakeMealCallNumberTimeOutSettingDto() {
        return this.takeMealCallNumberTimeOutSettingDto;
    }

    /**
     * Boxed value: a caller unboxing it to boolean gets a NullPointerException when it was never
     * set.
     */
    public Boolean getScanCodeDisTakeMealStateEnable() {
        return this.scanCodeDisTakeMealStateEnable;
    }

    public ScanCodeDisTakeMealProgressDto getScanCodeDisTakeMealProgress() {
        return this.scanCodeDisTakeMealProgress;
    }

    /**
     * Also boxed, with the same NullPointerException risk on unboxing. getDefault sets it to
     * false.
     */
    public Boolean getFoodIntakeFlag() {
        return this.foodIntakeFlag;
    }

    /**
     * Null unless a caller set it, including on instances from getDefault.
     */
    public List<ShopFoodIntakeDto> getFoodIntakeList() {
        return this.foodIntakeList;
    }

    public void setAllowCallTakeMeal(final boolean allowCallTakeMeal) {
        this.allowCallTakeMeal = allowCallTakeMeal;
    }

    /**
     * Stores the caller's list by reference without copying it or checking its codes; null is
     * accepted.
     */
    public void setOrderResource(final List<String> orderResource) {
        this.orderResource = orderResource;
    }

    public void setOrderDisplaySort(final String orderDisplaySort) {
        this.orderDisplaySort = orderDisplaySort;
    }

    /**
     * No range check: zero or negative values are kept as given.
     */
    public void setOrderTimeOut(final int orderTimeOut) {
        this.orderTimeOut = orderTimeOut;
    }

    public void setTakeMealManualMark(final boolean takeMealManualMark) {
        this.takeMealManualMark = takeMealManualMark;
    }

    public void setCallTakeMealNotifyClientType(final List<String> callTakeMealNotifyClientType) {
        this.callTakeMealNotifyClientType = callTakeMealNotifyClientType;
    }

    public void setCallTakeMealVoiceContent(final String callTakeMealVoiceContent) {
        this.callTakeMealVoiceContent = callTakeMealVoiceContent;
    }

    public void setCallTakeMealVoiceTimes(final int callTakeMealVoiceTimes) {
        this.callTakeMealVoiceTimes = callTakeMealVoiceTimes;
    }

    public void setCallTakeMealVoiceType(final String callTakeMealVoiceType) {
        this.callTakeMealVoiceType = callTakeMealVoiceType;
    }

    public void setCallTakeMealVoiceSpeed(final Integer callTakeMealVoiceSpeed) {
        this.callTakeMealVoiceSpeed = callTakeMealVoiceSpeed;
    }

    public void setCallTakeMealDisplayOrderTypesOfScreen(final List<String> callTakeMealDisplayOrderTypesOfScreen) {
        this.callTakeMealDisplayOrderTypesOfScreen = callTakeMealDisplayOrderTypesOfScreen;
    }

    public void setDisDishUnit(final String disDishUnit) {
        this.disDishUnit = disDishUnit;
    }

    /**
     * Stores the rule object by reference, so later changes to it show in this setting's equals,
     * hashCode and toString.
     */
    public void setWaitDurationCalcRule(final WaitDurationCalcRuleDto waitDurationCalcRule) {
        this.waitDurationCalcRule = waitDurationCalcRule;
    }

    public void setDishMakeAutoComplete(final DishMakeAutoCompleteDto dishMakeAutoComplete) {
        this.dishMakeAutoComplete = dishMakeAutoComplete;
    }

    public void setTakeMealCallNumberTimeOutSettingDto(final TakeMealCallNumberTimeOutSettingDto takeMealCallNumberTimeOutSettingDto) {
        this.takeMealCallNumberTimeOutSettingDto = takeMealCallNumberTimeOutSettingDto;
    }

    public void setScanCodeDisTakeMealStateEnable(final Boolean scanCodeDisTakeMealStateEnable) {
        this.scanCodeDisTakeMealStateEnable = scanCodeDisTakeMealStateEnable;
    }

    public void setScanCodeDisTakeMealProgress(final ScanCodeDisTakeMealProgressDto scanCodeDisTakeMealProgress) {
        this.scanCodeDisTakeMealProgress = scanCodeDisTakeMealProgress;
    }

    public void setFoodIntakeFlag(final Boolean foodIntakeFlag) {
        this.foodIntakeFlag = foodIntakeFlag;
    }

    public void setFoodIntakeList(final List<ShopFoodIntakeDto> foodIntakeList) {
        this.foodIntakeList = foodIntakeList;
    }

    /**
     * Compares every field of both objects and returns false at the first mismatch. The four
     * primitive fields are checked first, then the boxed and reference fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CallTakeMealSettingDTO)) return false;
        final CallTakeMealSettingDTO other = (CallTakeMealSettingDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Primitive fields compare with != and need no null handling.
        if (this.isAllowCallTakeMeal() != other.isAllowCallTakeMeal()) return false;
        if (this.getOrderTimeOut() != other.getOrderTimeOut()) return false;
        if (this.isTakeMealManualMark() != other.isTakeMealManualMark()) return false;
        if (this.getCallTakeMealVoiceTimes() != other.getCallTakeMealVoiceTimes()) return false;
        final Object this$callTakeMealVoiceSpeed = this.getCallTakeMealVoiceSpeed();
        final Object other$callTakeMealVoiceSpeed = other.getCallTakeMealVoiceSpeed();
        // Each remaining field uses this null-safe pattern: two nulls are equal, one null is
        // unequal, and otherwise the field's own equals decides.
        if (this$callTakeMealVoiceSpeed == null ? other$callTakeMealVoiceSpeed != null : !this$callTakeMealVoiceSpeed.equals(other$callTakeMealVoiceSpeed))
            return false;
        final Object this$scanCodeDisTakeMealStateEnable = this.getScanCodeDisTakeMealStateEnable();
        final Object other$scanCodeDisTakeMealStateEnable = other.getScanCodeDisTakeMealStateEnable();
        if (this$scanCodeDisTakeMealStateEnable == null ? other$scanCodeDisTakeMealStateEnable != null : !this$scanCodeDisTakeMealStateEnable.equals(other$scanCodeDisTakeMealStateEnable))
            return false;
        final Object this$foodIntakeFlag = this.getFoodIntakeFlag();
        final Object other$foodIntakeFlag = other.getFoodIntakeFlag();
        if (this$foodIntakeFlag == null ? other$foodIntakeFlag != null : !this$foodIntakeFlag.equals(other$foodIntakeFlag))
            return false;
        final Object this$orderResource = this.getOrderResource();
        final Object other$orderResource = other.getOrderResource();
        // List fields follow the List.equals contract of same elements in the same order, so [POS,
        // SCANCODE] and [SCANCODE, POS] are unequal.
        if (this$orderResource == null ? other$orderResource != null : !this$orderResource.equals(other$orderResource))
            return false;
        final Object this$orderDisplaySort = this.getOrderDisplaySort();
        final Object other$orderDisplaySort = other.getOrderDisplaySort();
        if (this$orderDisplaySort == null ? other$orderDisplaySort != null : !this$orderDisplaySort.equals(other$orderDisplaySort))
            return false;
        final Object this$callTakeMealNotifyClientType = this.getCallTakeMealNotifyClientType();
        final Object other$callTakeMealNotifyClientType = other.getCallTakeMealNotifyClientType();
        if (this$callTakeMealNotifyClientType == null ? other$callTakeMealNotifyClientType != null : !this$callTakeMealNotifyClientType.equals(other$callTakeMealNotifyClientType))
            return false;
        final Object this$callTakeMealVoiceContent = this.getCallTakeMealVoiceContent();
        final Object other$callTakeMealVoiceContent = other.getCallTakeMealVoiceContent();
        if (this$callTakeMealVoiceContent == null ? other$callTakeMealVoiceContent != null : !this$callTakeMealVoiceContent.equals(other$callTakeMealVoiceContent))
            return false;
        final Object this$callTakeMealVoiceType = this.getCallTakeMealVoiceType();
        final Object other$callTakeMealVoiceType = other.getCallTakeMealVoiceType();
        if (this$callTakeMealVoiceType == null ? other$callTakeMealVoiceType != null : !this$callTakeMealVoiceType.equals(other$callTakeMealVoiceType))
            return false;
        final Object this$callTakeMealDisplayOrderTypesOfScreen = this.getCallTakeMealDisplayOrderTypesOfScreen();
        final Object other$callTakeMealDisplayOrderTypesOfScreen = other.getCallTakeMealDisplayOrderTypesOfScreen();
        if (this$callTakeMealDisplayOrderTypesOfScreen == null ? other$callTakeMealDisplayOrderTypesOfScreen != null : !this$callTakeMealDisplayOrderTypesOfScreen.equals(other$callTakeMealDisplayOrderTypesOfScreen))
            return false;
        final Object this$disDishUnit = this.getDisDishUnit();
        final Object other$disDishUnit = other.getDisDishUnit();
        if (this$disDishUnit == null ? other$disDishUnit != null : !this$disDishUnit.equals(other$disDishUnit))
            return false;
        final Object this$waitDurationCalcRule = this.getWaitDurationCalcRule();
        final Object other$waitDurationCalcRule = other.getWaitDurationCalcRule();
        // Nested rule objects are compared with their own equals; if that type does not override
        // it, only the same instance matches.
        if (this$waitDurationCalcRule == null ? other$waitDurationCalcRule != null : !this$waitDurationCalcRule.equals(other$waitDurationCalcRule))
            return false;
        final Object this$dishMakeAutoComplete = this.getDishMakeAutoComplete();
        final Object other$dishMakeAutoComplete = other.getDishMakeAutoComplete();
        if (this$dishMakeAutoComplete == null ? other$dishMakeAutoComplete != null : !this$dishMakeAutoComplete.equals(other$dishMakeAutoComplete))
            return false;
        final Object this$takeMealCallNumberTimeOutSettingDto = this.getTakeMealCallNumberTimeOutSettingDto();
        final Object other$takeMealCallNumberTimeOutSettingDto = other.getTakeMealCallNumberTimeOutSettingDto();
        if (this$takeMealCallNumberTimeOutSettingDto == null ? other$takeMealCallNumberTimeOutSettingDto != null : !this$takeMealCallNumberTimeOutSettingDto.equals(other$takeMealCallNumberTimeOutSettingDto))
            return false;
        final Object this$scanCodeDisTakeMealProgress = this.getScanCodeDisTakeMealProgress();
        final Object other$scanCodeDisTakeMealProgress = other.getScanCodeDisTakeMealProgress();
        if (this$scanCodeDisTakeMealProgress == null ? other$scanCodeDisTakeMealProgress != null : !this$scanCodeDisTakeMealProgress.equals(other$scanCodeDisTakeMealProgress))
            return false;
        final Object this$foodIntakeList = this.getFoodIntakeList();
        final Object other$foodIntakeList = other.getFoodIntakeList();
        if (this$foodIntakeList == null ? other$foodIntakeList != null : !this$foodIntakeList.equals(other$foodIntakeList))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for instances of this class,
     * so neither side's equals reports a match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CallTakeMealSettingDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds into result as result * 59 plus that field's hash. hashCode covers the
        // same fields equals compares, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        // Worked example on a default instance: result starts at 1, and allowCallTakeMeal false
        // gives 1*59+97 = 156. orderTimeOut 180 then gives 156*59+180 = 9384, and
        // takeMealManualMark true gives 9384*59+79 = 553735. Later steps overflow int and wrap
        // silently.
        result = result * PRIME + (this.isAllowCallTakeMeal() ? 79 : 97);
        result = result * PRIME + this.getOrderTimeOut();
        result = result * PRIME + (this.isTakeMealManualMark() ? 79 : 97);
        result = result * PRIME + this.getCallTakeMealVoiceTimes();
        final Object $callTakeMealVoiceSpeed = this.getCallTakeMealVoiceSpeed();
        // Null boxed or reference fields contribute 43 instead of calling hashCode, so null fields
        // cannot throw here.
        result = result * PRIME + ($callTakeMealVoiceSpeed == null ? 43 : $callTakeMealVoiceSpeed.hashCode());
        final Object $scanCodeDisTakeMealStateEnable = this.getScanCodeDisTakeMealStateEnable();
        result = result * PRIME + ($scanCodeDisTakeMealStateEnable == null ? 43 : $scanCodeDisTakeMealStateEnable.hashCode());
        final Object $foodIntakeFlag = this.getFoodIntakeFlag();
        result = result * PRIME + ($foodIntakeFlag == null ? 43 : $foodIntakeFlag.hashCode());
        final Object $orderResource = this.getOrderResource();
        result = result * PRIME + ($orderResource == null ? 43 : $orderResource.hashCode());
        final Object $orderDisplaySort = this.getOrderDisplaySort();
        result = result * PRIME + ($orderDisplaySort == null ? 43 : $orderDisplaySort.hashCode());
        final Object $callTakeMealNotifyClientType = this.getCallTakeMealNotifyClientType();
        result = result * PRIME + ($callTakeMealNotifyClientType == null ? 43 : $callTakeMealNotifyClientType.hashCode());
        final Object $callTakeMealVoiceContent = this.getCallTakeMealVoiceContent();
        result = result * PRIME + ($callTakeMealVoiceContent == null ? 43 : $callTakeMealVoiceContent.hashCode());
        final Object $callTakeMealVoiceType = this.getCallTakeMealVoiceType();
        result = result * PRIME + ($callTakeMealVoiceType == null ? 43 : $callTakeMealVoiceType.hashCode());
        final Object $callTakeMealDisplayOrderTypesOfScreen = this.getCallTakeMealDisplayOrderTypesOfScreen();
        result = result * PRIME + ($callTakeMealDisplayOrderTypesOfScreen == null ? 43 : $callTakeMealDisplayOrderTypesOfScreen.hashCode());
        final Object $disDishUnit = this.getDisDishUnit();
        result = result * PRIME + ($disDishUnit == null ? 43 : $disDishUnit.hashCode());
        final Object $waitDurationCalcRule = this.getWaitDurationCalcRule();
        result = result * PRIME + ($waitDurationCalcRule == null ? 43 : $waitDurationCalcRule.hashCode());
        final Object $dishMakeAutoComplete = this.getDishMakeAutoComplete();
        result = result * PRIME + ($dishMakeAutoComplete == null ? 43 : $dishMakeAutoComplete.hashCode());
        final Object $takeMealCallNumberTimeOutSettingDto = this.getTakeMealCallNumberTimeOutSettingDto();
        result = result * PRIME + ($takeMealCallNumberTimeOutSettingDto == null ? 43 : $takeMealCallNumberTimeOutSettingDto.hashCode());
        final Object $scanCodeDisTakeMealProgress = this.getScanCodeDisTakeMealProgress();
        result = result * PRIME + ($scanCodeDisTakeMealProgress == null ? 43 : $scanCodeDisTakeMealProgress.hashCode());
        final Object $foodIntakeList = this.getFoodIntakeList();
        result = result * PRIME + ($foodIntakeList == null ? 43 : $foodIntakeList.hashCode());
        // Mutable lists and nested objects feed this hash. Changing them after the object is put
        // into a HashSet or used as a HashMap key leaves it in the wrong bucket.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, using each list's and nested object's own
        // toString; null fields print as null.
        return "CallTakeMealSettingDTO(allowCallTakeMeal=" + this.isAllowCallTakeMeal() + ", orderResource=" + this.getOrderResource() + ", orderDisplaySort=" + this.getOrderDisplaySort() + ", orderTimeOut=" + this.getOrderTimeOut() + ", takeMealManualMark=" + this.isTakeMealManualMark() + ", callTakeMealNotifyClientType=" + this.getCallTakeMealNotifyClientType() + ", callTakeMealVoiceContent=" + this.getCallTakeMealVoiceContent() + ", callTakeMealVoiceTimes=" + this.getCallTakeMealVoiceTimes() + ", callTakeMealVoiceType=" + this.getCallTakeMealVoiceType() + ", callTakeMealVoiceSpeed=" + this.getCallTakeMealVoiceSpeed() + ", callTakeMealDisplayOrderTypesOfScreen=" + this.getCallTakeMealDisplayOrderTypesOfScreen() + ", disDishUnit=" + this.getDisDishUnit() + ", waitDurationCalcRule=" + this.getWaitDurationCalcRule() + ", dishMakeAutoComplete=" + this.getDishMakeAutoComplete() + ", takeMealCallNumberTimeOutSettingDto=" + this.getTakeMealCallNumberTimeOutSettingDto() + ", scanCodeDisTakeMealStateEnable=" + this.getScanCodeDisTakeMealStateEnable() + ", scanCodeDisTakeMealProgress=" + this.getScanCodeDisTakeMealProgress() + ", foodIntakeFlag=" + this.getFoodIntakeFlag() + ", foodIntakeList=" + this.getFoodIntakeList() + ")";
    }
}
