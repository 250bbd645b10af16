/*
 * Lists car brands sorted by pinyin, with a letter side bar for jumping and a tap that opens
 * CarSeriesListActivity for the chosen brand. initData sets the title and listeners, then asks the
 * presenter for "brand" data. On success, filledData turns each CarDataBean into a SortModel with
 * a name, an id and an index letter, and fills the side bar with the letters found. The list is
 * then sorted and shown through a new CarBrandAdapter. A null or empty result shows the no-data
 * view instead.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarBrandListComponent;
import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.mvp.model.SortModel;
import com.drarono.ycysj.mvp.presenter.CarBrandListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CarBrandAdapter;
import com.drarono.ycysj.mvp.view.widget.CharacterParser;
import com.drarono.ycysj.mvp.view.widget.PinyinComparator;
import com.drarono.ycysj.mvp.view.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  车型品牌列表
 */
public class CarBrandListActivity extends BaseSupportActivity<CarBrandListPresenter> implements CarBrandListContract.View {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.listView)
    ListView sortListView;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.rl_Data)
    RelativeLayout rlData;
    /**
     * Turns Chinese labels into pinyin for the index letters; it is obtained through
     * CharacterParser.getInstance in initData.
     */
    private CharacterParser characterParser;
    /**
     * Brand rows in sorted display order, replaced on each successful load.
     */
    private List<SortModel> SourceDateList;
    /**根据拼音来排列ListView里面的数据类*/
    private PinyinComparator pinyinComparator;
    
    private CarBrandAdapter adapter;

    private TextView dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarBrandListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_brand_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆品牌");
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A position of -1 means the adapter found no entry for the touched letter, so the
                // list stays where it is.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        //点击车系
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Reads the id and name of the tapped row from the adapter and passes them to the
                // series screen as the "id" and "name" extras.
                String id1 = ((SortModel) adapter.getItem(position)).getId();
                Intent intent = new Intent();
                intent.setClass(CarBrandListActivity.this, CarSeriesListActivity.class);
                intent.putExtra("id", id1);
                intent.putExtra("name", ((SortModel) adapter.getItem(position)).getName());
                startActivity(intent);
            }
        });

        // The "brand" key selects which car data the presenter loads; this screen handles the
        // outcome in carDataSuccess and carDataFail.
        mPresenter.getCarData("brand");
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(ArrayList<CarDataBean> map) {
        // Rows keep the input order here; sorting happens afterwards, in carDataSuccess.
        List<SortModel> mSortList = new ArrayList<>();
        // Works as a set of distinct index letters, because key and value are the same. For
        // example, labels starting A, B, A leave the keys A and B.
        Map<String, String> map1 = new HashMap<>();
        for (int i = 0; i < map.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(map.get(i).getLabel());
            sortModel.setId(map.get(i).getValue());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(map.get(i).getLabel());
            // Only the first pinyin character counts, upper-cased, so each label's pinyin must be
            // non-empty.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                map1.put(sortString.toUpperCase(), sortString.toUpperCase());
            } else {
                // Any other first character, such as a digit, files the brand under "#".
                sortModel.setSortLetters("#");
                map1.put("#", "#");
            }
            // Sorting the distinct letters as strings puts "#" before A to Z, because '#' comes
            // before the capital letters in character order.
            List<String> strings = new ArrayList<>(map1.keySet());
            Collections.sort(strings);
            // The side bar is reset on every pass, so after the last item it holds exactly the
            // letters of the whole list. For example, brands under B, #, A leave ["#", "A", "B"].
            sideBar.setLetter(strings.toArray(new String[strings.size()]));
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void carDataSuccess(ArrayList<CarDataBean> map) {
        // Null and empty results both take the no-data branch, which hides the list container.
        if (map!=null&&map.size()>0) {
            rlData.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);
            SourceDateList = filledData(map);
            // The list is reordered with pinyinComparator before the adapter is built, so the
            // adapter and the side-bar lookups see the sorted order.
            Collections.sort(SourceDateList, pinyinComparator);
            // Each successful load builds a new adapter that replaces any earlier one.
            adapter = new CarBrandAdapter(this, SourceDateList);
            sortListView.setAdapter(adapter);
        }else{
            rlData.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void carDataFail(String error) {
        // A failure only shows a long toast; the list and the no-data view stay as they were.
        ToastUtil.showToast(error,Toast.LENGTH_LONG);
    }
}
