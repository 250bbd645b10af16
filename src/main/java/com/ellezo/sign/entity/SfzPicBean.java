package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * One credit material of the borrower (answer of creditMaterials/getSfzPic); sfzzm is the ID card front, sfzfm its back.
 */
public class SfzPicBean implements Serializable {

    private String materialsCode;
    private String materialsPic;

    public String getMaterialsCode() {
        return materialsCode;
    }

    public void setMaterialsCode(String materialsCode) {
        this.materialsCode = materialsCode;
    }

    public String getMaterialsPic() {
        return materialsPic;
    }

    public void setMaterialsPic(String materialsPic) {
        this.materialsPic = materialsPic;
    }
}
