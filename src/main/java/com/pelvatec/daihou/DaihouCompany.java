package com.pelvatec.daihou;

/**
 * The after-loan companies (the "app/AfterLoanDock" service, opened with type 1): the entry list
 * of GpsShopActivity, which shows them under that type.
 */
public class DaihouCompany extends GpsShopActivity {
}
