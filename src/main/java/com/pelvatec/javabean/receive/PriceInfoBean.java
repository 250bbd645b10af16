package com.pelvatec.javabean.receive;

import com.drarono.ycysj.javabean.base.BaseBean;

/**
 * Reply of the service price (/common/service/price): the usual envelope whose result holds the
 * member price (vip_price) and the price for non-members (un_vip_price). The callers read the
 * reply both as a PriceInfoBean and as a BaseBean&lt;PriceInfoBean&gt;, so the class is the envelope
 * and its own result at once: in the result the envelope fields stay empty.
 */
public class PriceInfoBean extends BaseBean<PriceInfoBean> {
    private String vip_price;
    private String un_vip_price;

    public String getVip_price() {
        return vip_price;
    }

    public String getUn_vip_price() {
        return un_vip_price;
    }
}
