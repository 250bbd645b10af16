package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * The signers' result handed back to the screen that opened the signing (result 0x102).
 */
public class signObjsBean implements Serializable {
}
