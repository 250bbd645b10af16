package com.ellezo.sign.config;

/**
 * Texts of the e-sign screens' waiting dialogs and the keys the screens hand results back under.
 */
public final class Config {

    /** Waiting text of an ordinary request. */
    public static final String LoadWiat = "加载中…";
    /** Waiting text while the real-name check runs. */
    public static final String REALNAMEAUTH = "实名认证中…";
    /** Waiting text while the contracts are being drawn up. */
    public static final String Contractcreate = "合同生成中…";
    /** Waiting text while a contract PDF downloads. */
    public static final String ContractSign = "合同加载中…";

    /** Result extra: the contract batch number of a chosen sign record. */
    public static final String CONTRACTNO = "contractNo";
    /** Result extra: the sign task id of a chosen sign record. */
    public static final String SIGNTASKID = "signTaskId";

    private Config() {
    }
}
