/*
 * Paged result whose data is a BusinessPage holding page number, size, totals, the item list and
 * string extras; Lombok generates the page's accessors and both toString methods, which include
 * the parent's fields.
 */
package com.ralrolia.saas.business.model.common.res;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * V3分页返回值
 */
@ToString(callSuper = true)
public class BusinessV3PageResult<T> extends BusinessResult<BusinessV3PageResult.BusinessPage<T>> {

    @Getter
    @Setter
    @ToString(callSuper = true)
    public static class BusinessPage<T> {
        private Integer pageNum;
        private Integer pageSize;
        private Long totalNum;
        private Integer totalPage;
        private List<T> pageList;
        private Map<String, String> extInfo;
    }

    /**
     * Sets only success and data, so code and messages stay unset.
     */
    public static <T> BusinessV3PageResult<T> success(BusinessPage<T> pageList) {
        BusinessV3PageResult<T> result = new BusinessV3PageResult<>();
        result.setSuccess(true);
        result.setData(pageList);
        return result;
    }

    /**
     * Copies status, code and msg from any result, mirroring code into msgCode and msg into
     * msgInfo; data is not carried over.
     */
    public static <T> BusinessV3PageResult<T> wrapper(BusinessResult result) {
        BusinessV3PageResult<T> pageResult = new BusinessV3PageResult<>();
        pageResult.setSuccess(result.isSuccess());
        pageResult.setCode(result.getCode());
        pageResult.setMsg(result.getMsg());
        pageResult.setMsgCode(result.getCode());
        pageResult.setMsgInfo(result.getMsg());
        return pageResult;
    }
}
