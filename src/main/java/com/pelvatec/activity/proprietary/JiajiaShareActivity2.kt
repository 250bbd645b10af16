/*
 * Collects a retail price and, when the financing switch is on, a down-payment ratio, a loan term
 * and a yearly rate for one car. It shows the resulting down payment and monthly payment as the
 * user types. The ratio and term choices live only as isSelect flags in sfDatas and qxDatas, which
 * selectSf and selectQX read back. Text watchers and grid clicks write the computed amounts into
 * sfPriceEdit and monthPayEdit. On submit, onViewClicked validates the form, builds a
 * JiajiaSendBean and hands it to car_share. On a "200" reply it asks the presenter for share
 * settings, and successShareConfig then opens the share dialog.
 */
package com.pelvatec.activity.proprietary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.pelvatec.enity.ItemSelectInfo
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean
import com.pelvatec.javabean.receive.xunche.JiajiaShareBean
import com.pelvatec.javabean.send.JiajiaSendBean
import com.pelvatec.network.AppUtil
import com.pelvatec.network.CustomTransformer
import com.pelvatec.network.HttpUtil
import com.pelvatec.network.api.IXuncheApiService
import com.pelvatec.network.base.BaseActivity
import com.pelvatec.network.base.BasePresenter
import com.pelvatec.network.utils.ShareUtils
import com.pelvatec.presenter.proprietary.JiajiaActivityPresenter
import com.pelvatec.utils.MyToastUtil
import com.pelvatec.view.DecimalEditText
import com.pelvatec.view.MyGridView
import com.drarono.ycysj.R
import com.zhy.adapter.abslistview.CommonAdapter
import com.zhy.adapter.abslistview.ViewHolder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 加价分享
 */
class JiajiaShareActivity2 : BaseActivity() {
    /**
     * Image bytes taken from the "bitmap" intent extra; kept only to pass to the share dialog in
     * successShareConfig.
     */
    internal var bitmapByte: ByteArray? = null
    /**
     * Filled from the "car_id" extra, or an empty string if that key is absent, and sent both in
     * the share request and in the share-config call.
     */
    internal var car_id: String? = null//车源ID
    /**
     * Down-payment ratio choices. extraField1 is the label shown in the grid and extraField2 is
     * the fraction used in arithmetic, e.g. "30%" and "0.3".
     */
    internal var sfDatas = ArrayList<ItemSelectInfo>()
    /**
     * Loan term choices. extraField2 holds the month count that calculateMonthPay divides by.
     */
    internal var qxDatas = ArrayList<ItemSelectInfo>()
    /**
     * Returns extraField2 of the first selected ratio, or "" when none is selected. Callers test
     * for "" to mean "not chosen". The grid click handler clears all other flags before setting
     * one, so at most one is selected.
     */
    private val selectSf: String
        get() {
            val count = sfDatas.size
            for (i in 0 until count) {
                if (sfDatas[i].isSelect) {
                    return sfDatas[i].extraField2
                }
            }
            return ""
        }
    /**
     * Same lookup as selectSf but over the loan terms, so "" means no term chosen.
     */
    private val selectQX: String
        get() {
            val count = qxDatas.size
            for (i in 0 until count) {
                if (qxDatas[i].isSelect) {
                    return qxDatas[i].extraField2
                }
            }
            return ""
        }

    /**
     * Set in initData by casting mPresenter. car_share dereferences it with !!, so a share reply
     * must not arrive before initData has run.
     */
    internal var presenter: JiajiaActivityPresenter? = null

    /**
     * initData casts mPresenter to JiajiaActivityPresenter, so the type created here must stay
     * that class.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return JiajiaActivityPresenter()
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override protected fun initData() {
        initTitleBar(R.drawable.back, "加价分享")
        presenter = mPresenter as JiajiaActivityPresenter
        // Must run before the watchers below are attached, since it fills the option lists that
        // the watchers read through selectSf and selectQX.
        initBasicData()
        val toggleBtn = findViewById<View>(R.id.toggleBtn) as ToggleButton
        // The financing fields are shown only while the switch is on; onViewClicked reads the same
        // switch to decide which fields to validate and send.
        toggleBtn.setOnCheckedChangeListener { buttonView, isChecked -> findViewById<LinearLayout>(R.id.fqxxLayout).visibility = if (isChecked) View.VISIBLE else View.GONE }
        (findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // The down-payment amount is rewritten only when a ratio is chosen. The
                        // monthly payment is always recomputed, and calculateMonthPay returns ""
                        // when any input is missing, which clears the field.
                        if (!selectSf.isEmpty()) {
                            val sfEdit = findViewById<View>(R.id.sfPriceEdit) as DecimalEditText
                            sfEdit.setText(calculateSf(s.toString(), selectSf))
                        }
                        val monthPayEdit = findViewById<View>(R.id.monthPayEdit) as DecimalEditText
                        monthPayEdit.setText(calculateMonthPay())
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                })
        (findViewById<View>(R.id.yearRateEdit) as DecimalEditText)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    // The rate affects only the monthly payment, so the down-payment field is left
                    // as it is.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val monthPayEdit = findViewById<View>(R.id.monthPayEdit) as DecimalEditText
                        monthPayEdit.setText(calculateMonthPay())
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                })
    }

    override protected fun getLayoutId(): Int {
        return R.layout.activity_jiajia_share
    }

    @OnClick(R.id.toUploadTv)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.toUploadTv -> {
                // Trimming with it <= ' ' drops ASCII whitespace and control characters at both
                // ends.
                val lsj_str = (findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                if (lsj_str.isEmpty()) {
                    MyToastUtil.showToast("请输入零售价")
                    return
                }
                val toggleBtn = findViewById<View>(R.id.toggleBtn) as ToggleButton
                // Ratio, term and rate are only required while financing is switched on. The down
                // payment must then also hold a number.
                if (toggleBtn.isChecked) {
                    // Each check stops at the first missing value, so only one toast is shown per
                    // tap.
                    if (selectSf.isEmpty()) {
                        MyToastUtil.showToast("请选择首付比列")
                        return
                    }
                    if (selectQX.isEmpty()) {
                        MyToastUtil.showToast("请选择贷款期限")
                        return
                    }
                    val yearRate = (findViewById<View>(R.id.yearRateEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                    if (yearRate.isEmpty()) {
                        MyToastUtil.showToast("请输入年利率")
                        return
                    }
                    val sfPriceStr = (findViewById<View>(R.id.sfPriceEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                    // toBigDecimalOrNull rejects text such as "." that is not a number, because
                    // BigDecimal(sfPrice) below needs a parseable value.
                    if (sfPriceStr.toBigDecimalOrNull() == null) {
                        MyToastUtil.showToast("请输入首付金额")
                        return
                    }
                }
                val sendBean = JiajiaSendBean()
                sendBean.car_id = car_id
                val retail_price = (findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                // The entered price is scaled by 10000 before sending, e.g. "10.5" becomes
                // "105000.0", keeping the input's decimal places.
                sendBean.retail_price = BigDecimal(retail_price).multiply(BigDecimal("10000")).toString()
                val toggleBtn1 = findViewById<View>(R.id.toggleBtn) as ToggleButton
                // "1" marks a financed listing and "2" a non-financed one; the financing fields
                // below are filled only in the "1" case.
                sendBean.finance_status = if (toggleBtn1.isChecked) "1" else "2"
                val toggleBtn2 = findViewById<View>(R.id.toggleBtn) as ToggleButton
                if (toggleBtn2.isChecked) {
                    sendBean.sf_ratio = selectSf
                    val sfPrice = (findViewById<View>(R.id.sfPriceEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                    // Scaled by 10000 in the same way as the retail price.
                    sendBean.sf_money = BigDecimal(sfPrice).multiply(BigDecimal("10000")).toString()
                    sendBean.loan_month = selectQX
                    // The percentage typed by the user is sent as a fraction through double
                    // division, e.g. "5" becomes "0.05".
                    sendBean.year_rate = (java.lang.Double.parseDouble((findViewById<View>(R.id.yearRateEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }) / 100).toString() + ""
                    val monthPayEdit = (findViewById<View>(R.id.monthPayEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                    // The monthly payment is sent as the text already shown in the field, not
                    // recomputed here.
                    sendBean.moth_payment = monthPayEdit
                    // The product title is read and sent only while financing is on.
                    val product_title = (findViewById<View>(R.id.product_titleEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
                    sendBean.product_title = product_title
                }
                car_share(sendBean)
            }
        }
    }

    fun car_share(sendBean: JiajiaSendBean) {
        //json串
        val gson = Gson()
        // Gson serializes every field of the bean into the JSON body.
        val json = gson.toJson(sendBean)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json)
        // The request is built from the HttpUtil singleton's service for IXuncheApiService and is
        // not kept in a field.
        val api = HttpUtil.getInstance().createService(IXuncheApiService::class.java)
        api.car_share(requestBody)
                .compose(CustomTransformer<JiajiaShareBean>())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        // isFinishing guards keep the dialog and toast calls away from an activity
                        // that is closing.
                        if (!isFinishing) {
                            showLoadingDialog()
                        }
                    }
                })
                .subscribe(object : Consumer<JiajiaShareBean> {
                    @Throws(Exception::class)
                    override fun accept(bean: JiajiaShareBean) {
                        if (!isFinishing) {
                            hideLoadingDialog()
                            // Success is the string "200" in error_no. Any other code shows the
                            // server's message and goes no further.
                            if (bean.error_no == "200") {
                                val share_id = bean.result.share_id
                                // A second request goes through the presenter with the new
                                // share_id, the car_id and a fixed "7".
                                presenter!!.server_shareconfig(car_id, "7", share_id)
                            } else {
                                MyToastUtil.showToast(bean.error_msg)
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        if (!isFinishing) {
                            // On a network or mapping error the exception is reported first, then
                            // the loading dialog is hidden.
                            AppUtil.showException(throwable)
                            hideLoadingDialog()
                        }
                    }
                })
    }

    fun successShareConfig(shareBean: ServerShareConfigBean.ResultBean.ShareBean) {
        // Passes the stored image bytes, which may be null if the intent had no "bitmap" extra.
        ShareUtils.showShareDialog(mActivity, shareBean, bitmapByte)
    }

    //首付比例
    private fun calculateSf(lsj: String, sf_bl: String): String {
        // Multiplies the price by the ratio fraction and rounds half up to two places, e.g. "10"
        // and "0.3" give 3.0 and then "3.00". Either input empty gives "".
        if (lsj.isNotEmpty() && sf_bl.isNotEmpty()) {
            return BigDecimal(lsj)
                    .multiply(BigDecimal(sf_bl))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString()
        } else {
            return ""
        }
    }

    //月供计算逻辑
    private fun calculateMonthPay(): String {
        // Returns "" unless price, ratio, rate and term are all present; the watchers and grid
        // handlers write this "" straight into monthPayEdit.
        val lsj: String = (findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
        val sf_bl = selectSf
        if (lsj.isEmpty() || sf_bl.isEmpty()) {
            return ""
        }
        val year_rate: String = (findViewById<View>(R.id.yearRateEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }
        val qx = selectQX
        if (year_rate.isEmpty() || qx.isEmpty()) {
            return ""
        }
        // Loan amount is price minus down payment, plus that amount times the rate over 100. The
        // rate is added once whatever the term. The result is scaled by 10000 and split evenly
        // across the months. Example: price 10, ratio 0.3, rate 5, term 36 gives 10 − 3.00 = 7.00,
        // then 7.00 + 0.35 = 7.35, then 73500 / 36 = 2041.67.
        return BigDecimal((findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText).getText().toString().trim { it <= ' ' })
                .subtract(BigDecimal(calculateSf((findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }, selectSf)))
                .let {
                    it.add(it.multiply(BigDecimal((findViewById<View>(R.id.yearRateEdit) as DecimalEditText).getText().toString()))
                            .divide(BigDecimal("100")))
                }
                .multiply(BigDecimal("10000"))
                .divide(BigDecimal(selectQX), 2, BigDecimal.ROUND_HALF_UP)
                .toString()
    }


    private fun initBasicData() {
        // The activity expects to be started with extras; the !! makes a launch without any extras
        // fail here.
        val b = intent.extras!!
        bitmapByte = b.getByteArray("bitmap")
        val img_str = intent.extras!!.getString("pic", "")
        val carName = intent.extras!!.getString("car_series_name", "")
        val carModelName = intent.extras!!.getString("carName", "")
        val configTv = intent.extras!!.getString("pfbzAndColor", "")
        val carPriceTv = intent.extras!!.getString("carPrice", "")
        val addressTv = intent.extras!!.getString("car_szd", "")

        // Missing string extras default to "" rather than null, so the text views below show blank
        // text.
        car_id = intent.extras!!.getString("car_id", "")
        // The car image is center-cropped with 18-pixel rounded corners, and the same placeholder
        // is used while loading and on error.
        Glide.with(mActivity)
                .load(img_str)
                .apply(RequestOptions()
                        .placeholder(R.mipmap.load_wait_item)
                        .error(R.mipmap.load_wait_item)
                        .transforms(CenterCrop(),
                                RoundedCorners(18)))
                .into((findViewById<View>(R.id.carImgIv) as ImageView))

        (findViewById<View>(R.id.carNameTv) as TextView).text = carName

        (findViewById<View>(R.id.carModelNameTv) as TextView).text = carModelName

        (findViewById<View>(R.id.configTv) as TextView).text = configTv

        (findViewById<View>(R.id.carPriceTv) as TextView).text = carPriceTv

        (findViewById<View>(R.id.carAddressTv) as TextView).text = addressTv
        //---------------列表数据-------------------
        sfDatas.add(ItemSelectInfo(false, "0%", "0"))
        sfDatas.add(ItemSelectInfo(false, "10%", "0.1"))
        sfDatas.add(ItemSelectInfo(false, "20%", "0.2"))
        sfDatas.add(ItemSelectInfo(false, "30%", "0.3"))
        sfDatas.add(ItemSelectInfo(false, "40%", "0.4"))
        sfDatas.add(ItemSelectInfo(false, "50%", "0.5"))
        // Selected items are drawn with a light red background and red text, others with grey and
        // black. notifyDataSetChanged in the click handler is what repaints them after a flag
        // changes.
        val gv_adapter = object : CommonAdapter<ItemSelectInfo>(mActivity, R.layout.jiajia__list_item, sfDatas) {
            override fun convert(helper: ViewHolder, item: ItemSelectInfo, position: Int) {
                val tv = helper.getView<RoundTextView>(R.id.itemTv)
                val delegate = tv.delegate
                delegate.setBackgroundColor(ContextCompat.getColor(mActivity, if (item.isSelect) R.color.COLOR_FFF3F3 else R.color.COLOR_EEEEEE))
                tv.setTextColor(ContextCompat.getColor(mActivity, if (item.isSelect) R.color.text_color_red else R.color.black))
                helper.setText(R.id.itemTv, item.extraField1)
            }
        }
        (findViewById<View>(R.id.gridview1) as MyGridView).adapter = gv_adapter
        (findViewById<View>(R.id.gridview1) as MyGridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Tapping a selected ratio unselects it. Tapping another clears every flag,
                // selects that one and recomputes the down payment from the current price, then
                // the monthly payment.
                if (!sfDatas[position].isSelect) {
                    for (i in sfDatas.indices) {
                        sfDatas[i].isSelect = false
                    }
                    sfDatas[position].isSelect = true
                    (findViewById<View>(R.id.sfPriceEdit) as DecimalEditText)
                            .setText(calculateSf((findViewById<View>(R.id.lingshoujiaEdit) as DecimalEditText).getText().toString().trim { it <= ' ' }, selectSf))
                    (findViewById<View>(R.id.monthPayEdit) as DecimalEditText).setText(calculateMonthPay())
                } else {
                    sfDatas[position].isSelect = false
                }
                // Runs on both branches so the highlight always matches the flags.
                gv_adapter.notifyDataSetChanged()
            }
        }
        //----------------贷款期限----------------
        qxDatas.add(ItemSelectInfo(false, "12月", "12"))
        qxDatas.add(ItemSelectInfo(false, "24月", "24"))
        qxDatas.add(ItemSelectInfo(false, "36月", "36"))
        qxDatas.add(ItemSelectInfo(false, "48月", "48"))
        qxDatas.add(ItemSelectInfo(false, "60月", "60"))
        val qxListAdapter = object : CommonAdapter<ItemSelectInfo>(mActivity, R.layout.jiajia__list_item, qxDatas) {
            override fun convert(helper: ViewHolder, item: ItemSelectInfo, position: Int) {
                val tv = helper.getView<RoundTextView>(R.id.itemTv)
                val delegate = tv.delegate
                delegate.setBackgroundColor(ContextCompat.getColor(mActivity, if (item.isSelect) R.color.COLOR_FFF3F3 else R.color.COLOR_EEEEEE))
                tv.setTextColor(ContextCompat.getColor(mActivity, if (item.isSelect) R.color.text_color_red else R.color.black))
                helper.setText(R.id.itemTv, item.extraField1)
            }
        }
        (findViewById<View>(R.id.gridview2) as MyGridView).adapter = qxListAdapter
        (findViewById<View>(R.id.gridview2) as MyGridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Term changes affect only the monthly payment, so the down-payment field is not
                // touched here.
                if (qxDatas[position].isSelect) {
                    qxDatas[position].isSelect = false
                } else {
                    for (i in qxDatas.indices) {
                        qxDatas[i].isSelect = false
                    }
                    qxDatas[position].isSelect = true
                    (findViewById<View>(R.id.monthPayEdit) as DecimalEditText).setText(calculateMonthPay())
                }
                // Redraws the term grid so the highlight follows the new selection.
                qxListAdapter.notifyDataSetChanged()
            }
        }
    }
}
