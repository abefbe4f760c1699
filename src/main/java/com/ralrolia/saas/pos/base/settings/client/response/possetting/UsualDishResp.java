/*
 * Response bean carrying a list of UsualDishDTO dishes. Its factory builds an instance whose list
 * comes from ListUtil.empty() instead of null.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.UsualDishDTO;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

public class UsualDishResp {

    private List<UsualDishDTO> dishList;

    public static UsualDishResp getDefault() {
        UsualDishResp resp = new UsualDishResp();
        resp.setDishList(ListUtil.empty());
        return resp;
    }

    public List<UsualDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<UsualDishDTO> dishList) {
        this.dishList = dishList;
    }

    @Override
    public String toString() {
        // The text embeds Object's own toString for this instance, which is the class name and
        // hash, followed by the string form of the list.
        return "UsualDishResp(super=" + super.toString() + ", dishList=" + getDishList() + ")";
    }
}
