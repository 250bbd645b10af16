/*
 * Declares a public class with no fields or methods, extending only Object.
 */
package com.pelvatec.adapter.car;

public class DealerCarListAdapter  {
}
