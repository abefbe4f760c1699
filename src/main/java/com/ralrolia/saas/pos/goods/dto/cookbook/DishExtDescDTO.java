/*
 * Holds three optional free-text descriptions of a dish. Each is a plain String that starts null,
 * with no length or content checks.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class DishExtDescDTO {

    /**原料产地*/
    private String rawMaterialOrigin;

    /**成分说明*/
    private String compositionDesc;

    /**文案宣传语*/
    private String productSlogan;

    public String getRawMaterialOrigin() {
        return rawMaterialOrigin;
    }

    public void setRawMaterialOrigin(String rawMaterialOrigin) {
        this.rawMaterialOrigin = rawMaterialOrigin;
    }

    public String getCompositionDesc() {
        return compositionDesc;
    }

    public void setCompositionDesc(String compositionDesc) {
        this.compositionDesc = compositionDesc;
    }

    public String getProductSlogan() {
        return productSlogan;
    }

    public void setProductSlogan(String productSlogan) {
        this.productSlogan = productSlogan;
    }
}
