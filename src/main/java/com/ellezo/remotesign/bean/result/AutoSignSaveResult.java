package com.ellezo.remotesign.bean.result;

/**
 * Answer of saving an automatic signing's result.
 */
public class AutoSignSaveResult extends BaseResult {
}
