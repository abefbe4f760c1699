/*
 * Describes the ordered steps of looking up the master cashier IP, local discovery first and cloud
 * discovery second, and turns them into CheckStepDTO lists. A static block sorts the constants
 * once by their order value when the class loads. getChecks and getDefChecks both walk that sorted
 * order and build one DTO per step through getDefCheck, which sets the code, the description and a
 * checked flag.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.base.capability.dto.CheckStepDTO;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum IpCheckStepEnum {

    LOCAL_IP_DISCOVERY("LOCAL_IP_DISCOVERY", 1, "正在本地查找主收银IP"),
    CLOUD_IP_DISCOVERY("CLOUD_IP_DISCOVERY", 2, "正在云端查找主收银IP")
    ;

    private final String code;
    private final String desc;
    private final int order;

    IpCheckStepEnum(final String code, final int order, final String desc){
        this.code = code;
        this.desc = desc;
        this.order = order;
    }

    /**
     * Sorts ascending by order, so LOCAL_IP_DISCOVERY (1) comes before CLOUD_IP_DISCOVERY (2),
     * whatever order the constants are declared in.
     */
    private static final Comparator<IpCheckStepEnum> COMPARATOR = new Comparator<IpCheckStepEnum>() {
        @Override
        public int compare(final IpCheckStepEnum o1, final IpCheckStepEnum o2) {
            return o1.getOrder() - o2.getOrder();
        }
    };

    private static final List<IpCheckStepEnum> SORTED_LIST;
    static {
        // Runs after all constants exist, so values() here holds both steps.
        SORTED_LIST = new ArrayList<>(IpCheckStepEnum.values().length);
        SORTED_LIST.addAll(Arrays.asList(IpCheckStepEnum.values()));
        Collections.sort(SORTED_LIST, COMPARATOR);
    }

    public static List<IpCheckStepEnum> getSortedList(){
        // Callers get the list that ListUtil.list builds from SORTED_LIST, in the same sorted
        // order.
        return ListUtil.list(true, SORTED_LIST);
    }

    /**
     * Every DTO starts checked; getChecks overrides the flag afterwards.
     */
    public static CheckStepDTO getDefCheck(IpCheckStepEnum stepEnum) {
        CheckStepDTO step = new CheckStepDTO();
        step.setChecked(true);
        step.setStepCode(stepEnum.getCode());
        step.setStepDesc(stepEnum.getDesc());
        return step;
    }

    /**
     * Steps before beginStep are marked checked; beginStep and later ones are unchecked.
     */
    public static List<CheckStepDTO> getChecks(final IpCheckStepEnum beginStep) {
        // With beginStep CLOUD_IP_DISCOVERY the result is LOCAL checked and CLOUD unchecked. With
        // LOCAL_IP_DISCOVERY both are unchecked. With null, no step equals it, so every step stays
        // checked.
        List<CheckStepDTO> result = ListUtil.list(true);
        final List<IpCheckStepEnum> sortedSteps = getSortedList();
        boolean eq = false;

        for (IpCheckStepEnum step : sortedSteps) {
            if (step.equals(beginStep)) {
                // Once set, eq stays true, so every step after beginStep is unchecked as well.
                eq = true;
            }
            final CheckStepDTO stepDTO = getDefCheck(step);
            stepDTO.setChecked(!eq);
            result.add(stepDTO);
        }
        return result;
    }

    public static List<CheckStepDTO> getDefChecks() {
        List<CheckStepDTO> checks = ListUtil.list(true);
        // Iterates SORTED_LIST directly and keeps the default checked flag, so every step comes
        // back checked.
        for (IpCheckStepEnum stepEnum : SORTED_LIST) {
            final CheckStepDTO step = IpCheckStepEnum.getDefCheck(stepEnum);
            checks.add(step);
        }
        return checks;
    }



    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getOrder() {
        return order;
    }
}
