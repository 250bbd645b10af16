package com.pelvatec.javabean.receive.identify;

/**
 * Unit price of a booked query (the result of its BaseBean answer).
 */
public class UnitPriceBean {
}
