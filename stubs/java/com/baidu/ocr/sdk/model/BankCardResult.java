// Stand-in for the Baidu OCR SDK (not served by Maven Central here): only the members this app
// calls.
package com.baidu.ocr.sdk.model;

/**
 * What was read from a bank card.
 */
public class BankCardResult {

    private final String bankCardNumber;

    public BankCardResult(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
