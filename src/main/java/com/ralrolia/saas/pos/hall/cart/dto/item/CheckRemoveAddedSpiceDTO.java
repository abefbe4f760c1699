/*
 * Groups six string sets, one per dish form, used when checking which dishes an added seasoning
 * reaches. The forms are whole dish, single item, box meal, item in a box meal, combo, and item in
 * a combo. Plain getters and setters pass the sets through by reference.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.util.Set;

/**
 * No field is initialised, so every getter returns null until its setter runs; callers must check
 * for null or set the field first.
 */
public class CheckRemoveAddedSpiceDTO {

    //存能吃到加过的调味品的菜品集
    private Set<String> spiceDish;

    //存能吃到加过的调味品的单品 独立份
    private Set<String> singleDish;

    //存能吃到加过的调味品的盒餐 独立份
    private Set<String> boxDish;

    //存能吃到加过的调味品的盒餐 每一份的单品
    private Set<String> boxSingleDish;

    //存能吃到加过的调味品的单品 组合菜组内单品
    private Set<String> comboSubDish;

    //存能吃到加过的调味品的单品 组合菜
    private Set<String> comboDish;

    /**
     * Returns the held set itself, so changes the caller makes show in this object.
     */
    public Set<String> getSpiceDish () {
        return spiceDish;
    }

    public void setSpiceDish(Set<String> spiceDish) {
        this.spiceDish = spiceDish;
    }

    public Set<String> getSingleDish() {
        return singleDish;
    }

    public void setSingleDish(Set<String> singleDish) {
        this.singleDish = singleDish;
    }

    public Set<String> getComboSubDish() {
        return comboSubDish;
    }

    public void setComboSubDish(Set<String> comboSubDish) {
        this.comboSubDish = comboSubDish;
    }

    public Set<String> getComboDish() {
        return comboDish;
    }

    public void setComboDish(Set<String> comboDish) {
        this.comboDish = comboDish;
    }

    public Set<String> getBoxDish() {
        return boxDish;
    }

    public void setBoxDish(Set<String> boxDish) {
        this.boxDish = boxDish;
    }

    public Set<String> getBoxSingleDish() {
        return boxSingleDish;
    }

    public void setBoxSingleDish(Set<String> boxSingleDish) {
        this.boxSingleDish = boxSingleDish;
    }
}
