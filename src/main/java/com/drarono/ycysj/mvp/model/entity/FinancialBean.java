/*
 * Empty type with no fields or methods; instances carry no data.
 */
package com.drarono.ycysj.mvp.model.entity;

public class FinancialBean {

}
