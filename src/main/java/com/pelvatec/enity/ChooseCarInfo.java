/*
 * Carries one car choice as plain strings: the picker fills it through the setters and the
 * receiving screen reads it back through the getters, with no checks, so any field it was not
 * given stays null.
 */
package com.pelvatec.enity;

/**
 * The car chosen in the model picker (brand, series, model, the model's price in yuan and the
 * brand logo), posted on EventBus to the screen that opened the picker.
 */
public class ChooseCarInfo {

    /**
     * Ids and names come in pairs (brand, series, model), but nothing ties an id to its name, so a
     * setter called alone can leave the two out of step.
     */
    private String brandId;
    private String brandName;
    private String seriesId;
    private String seriesName;
    private String modelId;
    private String modelName;
    /**
     * Kept as text, not a number; a reader that needs to calculate with it has to parse it and
     * deal with null or non-numeric text itself.
     */
    private String model_price;
    private String brandLogo;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModel_price() {
        return model_price;
    }

    public void setModel_price(String model_price) {
        this.model_price = model_price;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }
}
