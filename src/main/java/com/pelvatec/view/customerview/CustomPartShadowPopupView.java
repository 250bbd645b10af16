/*
 * Shows a drop-down filter panel with three single-choice grids and a min/max price pair, and
 * copies the choices into a shared DealerCarListSendBean. onCreate finds the views, builds the
 * fixed car-type and repair-source options, and binds one adapter per grid. refreshData pushes the
 * bean's current values into the grids and price boxes. The confirm button checks the prices,
 * writes every choice back into the same bean, calls the listener and closes the panel. The clear
 * button resets only the on-screen controls. The bean, the emission list and the xunche flag must
 * all be set before the panel is created or refreshed.
 */
package com.pelvatec.view.customerview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class CustomPartShadowPopupView extends PartShadowPopupView {

    /**
     * Called after the confirm button has written the bean, so the listener can read the new
     * filter values straight from it.
     */
    private IClickListener mClickListener;

    public void setClickListener(IClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Shared filter state: refreshData reads from it and the confirm button writes into it, so it
     * must be set before either runs.
     */
    DealerCarListSendBean sendBean;

    public void setSendBean(DealerCarListSendBean data) {
        this.sendBean = data;
    }

    GridView biaozhun_gridview;
    CommonAdapter adapter;

    GridView type_gridview;
    CommonAdapter adapterCar;

    EditText minPriceEdit;
    EditText maxPriceEdit;
    TextView sureTv;
    TextView clearTv;

    LinearLayout priceLayout;
    LinearLayout typeLayout;
    //检修车源
    LinearLayout jxcyLayout;
    GridView jxcy_gridview;
    CommonAdapter adapterJxcy;

    public CustomPartShadowPopupView(Context context) {
        super(context);
    }

    /**
     * Read once in findView while onCreate runs, so it has to be set before the popup is created
     * to change which sections are hidden.
     */
    boolean xunche=false;

    public void setXunche(boolean xunche){
        this.xunche=xunche;
    }

    /**
     * The emission adapter binds to whatever list this field holds when onCreate runs, while the
     * click, refresh and submit code always reads the field. Replace it only before creation so
     * both see the same list.
     */
    ArrayList<ItemSelectInfo> emissionTagList = new ArrayList();

    public void setEmissionTagList(ArrayList<ItemSelectInfo> list) {
        this.emissionTagList = list;
    }

    ArrayList<ItemSelectInfo> carTagList = new ArrayList();
    ArrayList<ItemSelectInfo> jxcyList = new ArrayList();

    @Override
    protected void onCreate() {
        super.onCreate();

        findView();

        // Each group's first option has an empty id, which the confirm button stores the same way
        // as having nothing selected.
        carTagList.add(new ItemSelectInfo("", "全部", false));
        carTagList.add(new ItemSelectInfo("1", "新车", false));
        carTagList.add(new ItemSelectInfo("2", "二手车", false));

        jxcyList.add(new ItemSelectInfo("", "全部", false));
        jxcyList.add(new ItemSelectInfo("2", "是", false));
        jxcyList.add(new ItemSelectInfo("1", "否", false));


        // All three adapters draw an item the same way: a selected item gets the theme color for
        // its stroke and text, and any other item gets a grey stroke and black text.
        adapter = new CommonAdapter<ItemSelectInfo>(getContext(), R.layout.apply_in_list_item, emissionTagList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ItemSelectInfo item, final int position) {
                RoundTextView itemTv = viewHolder.getView(R.id.itemTv);
                itemTv.setText(StringUtil.getString(item.getInfo()));

                itemTv.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_theme) : ContextCompat.getColor(getContext(), R.color.COLOR_CCCCCC));
                itemTv.setTextColor(item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_theme) : ContextCompat.getColor(getContext(), R.color.black));
            }
        };
        biaozhun_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected item turns it off, leaving nothing chosen. Tapping any
                // other item clears all flags and then sets that one. So if item 1 is on and item
                // 2 is tapped, only item 2 ends up selected.
                if (emissionTagList.get(position).isSelect()) {
                    emissionTagList.get(position).setSelect(false);
                } else {
                    //单选
                    for (int i = 0; i < emissionTagList.size(); i++) {
                        emissionTagList.get(i).setSelect(false);
                    }
                    emissionTagList.get(position).setSelect(true);
                }
                // Redraws the grid so the changed flags show up as new stroke and text colors.
                adapter.notifyDataSetChanged();
            }
        });
        biaozhun_gridview.setAdapter(adapter);

        adapterCar = new CommonAdapter<ItemSelectInfo>(getContext(), R.layout.apply_in_list_item, carTagList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ItemSelectInfo item, final int position) {
                RoundTextView itemTv = viewHolder.getView(R.id.itemTv);
                itemTv.setText(StringUtil.getString(item.getInfo()));

                itemTv.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_theme) : ContextCompat.getColor(getContext(), R.color.COLOR_CCCCCC));
                itemTv.setTextColor(item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_theme) : ContextCompat.getColor(getContext(), R.color.black));
            }
        };
        type_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (carTagList.get(position).isSelect()) {
                    carTagList.get(position).setSelect(false);
                } else {
                    //单选
                    for (int i = 0; i < carTagList.size(); i++) {
                        carTagList.get(i).setSelect(false);
                    }
                    carTagList.get(position).setSelect(true);
                }
                adapterCar.notifyDataSetChanged();
            }
        });
        type_gridview.setAdapter(adapterCar);

        //检修车源
        adapterJxcy = new CommonAdapter<ItemSelectInfo>(getContext(), R.layout.apply_in_list_item, jxcyList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ItemSelectInfo item, final int position) {
                RoundTextView itemTv = viewHolder.getView(R.id.itemTv);
                itemTv.setText(StringUtil.getString(item.getInfo()));

                itemTv.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_theme) : ContextCompat.getColor(getContext(), R.color.COLOR_CCCCCC));
                itemTv.setTextColor(item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_theme) : ContextCompat.getColor(getContext(), R.color.black));
            }
        };
        jxcy_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (jxcyList.get(position).isSelect()) {
                    jxcyList.get(position).setSelect(false);
                } else {
                    //单选
                    for (int i = 0; i < jxcyList.size(); i++) {
                        jxcyList.get(i).setSelect(false);
                    }
                    jxcyList.get(position).setSelect(true);
                }
                adapterJxcy.notifyDataSetChanged();
            }
        });
        jxcy_gridview.setAdapter(adapterJxcy);
    }

    /**
     * Scratch copies that are filled and read only inside refreshData; the confirm button writes
     * straight to the bean instead.
     */
    String emission = "";//排放标准
    String car_type = "";//车辆类型
    String is_delicate_car="";//检修车源

    /**
     * Must run after onCreate, because it calls the adapters built there. Each group's selection
     * is rebuilt from the bean, so any unconfirmed tap made since the last submit is lost.
     */
    public void refreshData() {
        emission = StringUtil.getString(sendBean.getEmission());
        // Only the matching item is flagged here. Every other item is cleared.
        if (!emission.isEmpty()) {
            for (int i = 0; i < emissionTagList.size(); i++) {
                if (emissionTagList.get(i).getId().equals(emission)) {
                    emissionTagList.get(i).setSelect(true);
                } else {
                    emissionTagList.get(i).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty stored value clears every flag, so the empty-id first option is never
            // highlighted by a refresh.
            for (int i = 0; i < emissionTagList.size(); i++) {
                emissionTagList.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }

        car_type = StringUtil.getString(sendBean.getCar_type());
        if (!car_type.isEmpty()) {
            for (int i = 0; i < carTagList.size(); i++) {
                if (carTagList.get(i).getId().equals(car_type)) {
                    carTagList.get(i).setSelect(true);
                } else {
                    carTagList.get(i).setSelect(false);
                }
            }
            adapterCar.notifyDataSetChanged();
        } else {
            for (int i = 0; i < carTagList.size(); i++) {
                carTagList.get(i).setSelect(false);
            }
            adapterCar.notifyDataSetChanged();
        }

        is_delicate_car = StringUtil.getString(sendBean.getIs_delicate_car());
        // Like the two blocks above, this one also clears every item that does not match.
        if (!is_delicate_car.isEmpty()){
            for (int i = 0; i < jxcyList.size(); i++) {
                if (jxcyList.get(i).getId().equals(is_delicate_car)) {
                    jxcyList.get(i).setSelect(true);
                } else {
                    jxcyList.get(i).setSelect(false);
                }
            }
            adapterJxcy.notifyDataSetChanged();
        } else {
            for (int i = 0; i < jxcyList.size(); i++) {
                jxcyList.get(i).setSelect(false);
            }
            adapterJxcy.notifyDataSetChanged();
        }


        // The prices are shown exactly as they are stored in the bean, with no number formatting.
        minPriceEdit.setText(StringUtil.getString(sendBean.getGuide_price_min()));
        maxPriceEdit.setText(StringUtil.getString(sendBean.getGuide_price_max()));
    }

    /**
     * Must run before the adapters are attached, since onCreate uses the grid fields that this
     * method assigns.
     */
    private void findView() {

        biaozhun_gridview = findViewById(R.id.biaozhun_gridview);
        type_gridview = findViewById(R.id.type_gridview);
        sureTv = findViewById(R.id.sureTv);
        minPriceEdit = findViewById(R.id.minPriceEdit);
        maxPriceEdit = findViewById(R.id.maxPriceEdit);
        clearTv = findViewById(R.id.clearTv);
        priceLayout = findViewById(R.id.priceLayout);
        typeLayout = findViewById(R.id.typeLayout);
        jxcyLayout = findViewById(R.id.jxcyLayout);
        jxcy_gridview = findViewById(R.id.jxcy_gridview);

        // With xunche set, only the emission grid stays visible; the price, car-type and
        // repair-source sections are hidden.
        priceLayout.setVisibility(xunche ? View.GONE : View.VISIBLE);
        typeLayout.setVisibility(xunche ? View.GONE : View.VISIBLE);

        jxcyLayout.setVisibility(xunche ? View.GONE : View.VISIBLE);

        sureTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either box does not parse as a number, for example because it is blank, the
                // exception is swallowed and the check is skipped. With min "10" and max "5" the
                // toast is shown and nothing is written to the bean.
                try {
                    if (Double.parseDouble(maxPriceEdit.getText().toString().trim()) < Double.parseDouble(minPriceEdit.getText().toString().trim())) {
                        MyToastUtil.showToast("最高价不能小于最低价");
                        return;
                    }
                } catch (Exception e) {

                }
                // Blocks a maximum of "0" or "0.0"; a blank maximum fails to parse and passes.
                try {
                    if (Double.parseDouble(maxPriceEdit.getText().toString().trim()) == 0) {
                        MyToastUtil.showToast("最高价不能为0");
                        return;
                    }
                } catch (Exception e) {

                }

                // The bean is changed only after both checks pass. Blank boxes are stored as empty
                // strings.
                sendBean.setGuide_price_min(minPriceEdit.getText().toString().trim());
                sendBean.setGuide_price_max(maxPriceEdit.getText().toString().trim());

                // Single-select keeps at most one flag set, so the loop writes one id and its
                // label. If somehow several were set, the last one in the list would win.
                if (hasSelect(emissionTagList)) {
                    for (int i = 0; i < emissionTagList.size(); i++) {
                        if (emissionTagList.get(i).isSelect()) {
                            sendBean.setEmission(emissionTagList.get(i).getId());
                            sendBean.setEmissionStr(emissionTagList.get(i).getInfo());
                        }
                    }
                } else {
                    // Having nothing selected stores the same empty id as choosing the first
                    // option.
                    sendBean.setEmission("");
                }

                if (hasSelect(carTagList)) {
                    for (int i = 0; i < carTagList.size(); i++) {
                        if (carTagList.get(i).isSelect()) {
                            sendBean.setCar_type(carTagList.get(i).getId());
                            sendBean.setCar_typeStr(carTagList.get(i).getInfo());
                        }
                    }
                } else {
                    sendBean.setCar_type("");
                }

                if (hasSelect(jxcyList)) {
                    for (int i = 0; i < jxcyList.size(); i++) {
                        if (jxcyList.get(i).isSelect()) {
                            sendBean.setIs_delicate_car(jxcyList.get(i).getId());
                        }
                    }
                } else {
                    sendBean.setIs_delicate_car("");
                }


                // The bean is fully written before the callback runs, and the panel closes
                // afterwards.
                if (mClickListener != null) {
                    mClickListener.clickSubmit();
                }

                dismiss();
            }
        });
        clearTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the controls and flags are reset here; the bean keeps its old values until
                // the confirm button is pressed.
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
                for (int i = 0; i < emissionTagList.size(); i++) {
                    emissionTagList.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
                for (int i = 0; i < carTagList.size(); i++) {
                    carTagList.get(i).setSelect(false);
                }
                adapterCar.notifyDataSetChanged();
                for (int i = 0; i < carTagList.size(); i++) {
                    carTagList.get(i).setSelect(false);
                }
                adapterCar.notifyDataSetChanged();
                for (int i=0;i<jxcyList.size();i++){
                    jxcyList.get(i).setSelect(false);
                }
                adapterJxcy.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops at the first selected item. An empty list, or one with no flags set, gives false.
     */
    private boolean hasSelect(ArrayList<ItemSelectInfo> list) {
        boolean flag = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Callback contract for the panel's owner; this class calls clickSubmit from the confirm
     * button and makes no call of its own to clickCancel.
     */
    public interface IClickListener {
        void clickSubmit();

        void clickCancel();
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    /**
     * The base popup inflates this layout, and findView looks up every view id inside it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.car_filter_layout;
    }
}
