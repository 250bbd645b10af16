/*
 * Shows a list of image categories and keeps each category's files in step with a per-category
 * cache held by a bound upload service. Binding the service starts the load: on connection the
 * presenter fetches data, which comes back through two callbacks, getMaterialindexSuccess for the
 * categories and successData for files already stored. The dataDone flag and the saved file_list
 * let those callbacks arrive in either order, and files are merged only once categories exist.
 * Tapping a category opens either a viewer or an upload screen, and the upload screen's result is
 * rebuilt from the service cache. getImageInfoBean flattens the current files back into one list
 * for the caller.
 */
package com.pelvatec.fragment.car_fq;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelvatec.javabean.receive.qiye.CarFqDetailBean;
import com.pelvatec.javabean.receive.qiye.CardFqMediaBean;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.qiye.CarFQMediaFragPresenter;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.PhotoAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//汽车分期
public class MediaInfoFrag extends BaseLazyFragment {
    /**
     * IMAGE doubles as the request code for the upload screen. VIDEO and AUDIO results are
     * accepted but do nothing.
     */
    static final int IMAGE = 0, VIDEO = 111, AUDIO = 222;
    /**
     * type comes from the fragment arguments and defaults to 0. enable is false only when type is
     * 2, which turns item taps off.
     */
    int type;
    boolean enable;
    /**
     * Receives the upload service's binder. Connecting sets mBound and service before calling
     * presenter.getInfo, so the load callbacks reached from here find service set. Disconnecting
     * clears both.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            service = ((MyUploadService.LocalBinder)binder).getService();
            service.setNeedBind(false);
            presenter.getInfo();
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            service = null;
        }
    }
    /**
     * mBound guards against a second bind in initService and decides whether onDestroy unbinds.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    private MyUploadService service;//上传服务
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds one ListBeanX per category. Each category's getList holds its files, and setSize is
     * kept equal to that list's length.
     */
    PhotoAdapter mAdapter;
    /**
     * isDele is passed to both the viewer and the upload screen, and it decides whether the upload
     * screen is opened in edit or add mode.
     */
    private boolean isDele=true;
    CarFQMediaFragPresenter presenter;
    /**
     * 实体对象
     */
    private ImageResultBean imageResultBean;
    @Override
    protected BasePresenter createPresenter() {
        return new CarFQMediaFragPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.carfq_media_frag;
    }
    @Override
    protected boolean isLazyLoad() {
        return false;
    }
    @Override
    protected void initData() {
        // getArguments must be non-null here; a fragment created without arguments fails on this
        // line.
        type = getArguments().getInt("type",0);
        enable = (type!=2);
        // The cast matches the type that createPresenter returns.
        presenter = (CarFQMediaFragPresenter)mPresenter;
        mAdapter =new PhotoAdapter();
        mAdapter.openLoadAnimation(1);
        // Tells the adapter which footer layout to use and which views in it show the loading,
        // failed and finished states.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }
            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }
            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }
            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing when enable is false (type 2) or when the category's type is not
                // image. Every category built by getMaterialindexSuccess has type image.
                if(enable){
                    switch (mAdapter.getData().get(position).getType()) {
                        case "image":
                            // A category in view mode opens ShowMediaActivity with the category
                            // itself as the list extra. The edit and add modes fall through to the
                            // same upload screen.
                            switch (mAdapter.getData().get(position).getMode()) {
                                //浏览模式
                                case "view":
                                    startActivity(new Intent(mActivity,ShowMediaActivity.class)
                                            .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                            .putExtra("Title", mAdapter.getData().get(position).getName())
                                            .putExtra("type", mAdapter.getData().get(position).getType())
                                            .putExtra("isDele", isDele)
                                            .putExtra("max",mAdapter.getData().get(position).getMax()));
                                    break;
                                //编辑模式
                                case "edit":
                                    //添加模式
                                case "add":
                                    // The upload screen receives the category's name, class id,
                                    // type and max, plus position. It sends position back in its
                                    // result so onActivityResult can find the category again.
                                    // orderId and user_id are sent empty.
                                    Bundle bundle =new Bundle();
                                    bundle.putString("Title",mAdapter.getData().get(position).getName());
                                    bundle.putString("photoType",mAdapter.getData().get(position).getFile_class_id());
                                    bundle.putString("type",mAdapter.getData().get(position).getType());
                                    if (isDele)
                                        bundle.putString("mode", "edit");
                                    else
                                        bundle.putString("mode", "add");
                                    bundle.putString("max",mAdapter.getData().get(position).getMax());
                                    bundle.putString("orderId","");
                                    bundle.putString("user_id","");
                                    bundle.putBoolean("isDele",isDele);
                                    bundle.putInt("position",position);
                                    Intent intent = new Intent(mActivity, OrderAliImageUpActivity.class);
                                    intent.putExtras(bundle);
                                    // Request code IMAGE routes the result to the IMAGE case in
                                    // onActivityResult.
                                    startActivityForResult(intent,IMAGE);
                                    break;
                            }
                            break;
                    }
                }
            }
        });

        // Header, divider and footer spacing come from the y12, y1 and y20 dimension resources,
        // converted to pixels.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        // Binding comes last so that the adapter and presenter already exist when
        // onServiceConnected calls presenter.getInfo.
        initService();
    }
    private void initService() {
        // Skips binding when a connection already exists. BIND_AUTO_CREATE starts the service if
        // it is not running.
        if(!mBound) {
            myServiceConn = new MyServiceConn();
            mActivity.bindService(new Intent(mActivity,MyUploadService.class),myServiceConn,Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 获取所有的文件
     * @return
     */
    public List<CarFqDetailBean.ImageInfoBean> getImageInfoBean(){
        // Flattens every category's files into one list, skipping categories whose list is null.
        // Each file's file_id is written out as file_name, the reverse of how initImg reads
        // file_name into file_id. Example: categories holding 2 and 1 files give 3 entries, in
        // category order.
        List<CarFqDetailBean.ImageInfoBean> result = new ArrayList<>();
        for (int i =0;i<mAdapter.getData().size();i++){
            if (mAdapter.getData().get(i).getList()!=null){
                for (int j=0;j<mAdapter.getData().get(i).getList().size();j++){
                    CarFqDetailBean.ImageInfoBean key =new CarFqDetailBean.ImageInfoBean();
                    key.setFile_url(mAdapter.getData().get(i).getList().get(j).getFile_url());
                    key.setFile_class_id(mAdapter.getData().get(i).getList().get(j).getFile_class_id());
                    key.setFile_name(mAdapter.getData().get(i).getList().get(j).getFile_id());
                    result.add(key);
                }
            }
        }
        return result;
    }
    /**
     * dataDone becomes true once the categories are in the adapter. file_list keeps the last file
     * list received, so it can be merged by whichever callback arrives second.
     */
    boolean dataDone = false;
    List<CarFqDetailBean.ImageInfoBean> file_list;
    /**
     * 请求到网络回调
     */
    public void successData(List<CarFqDetailBean.ImageInfoBean> file_list){
        //界面赋值
        this.file_list = file_list;
        // If the categories have not loaded yet, the list is only stored, and
        // getMaterialindexSuccess merges it later.
        if(dataDone) initImg(file_list);
    }
    private void initImg(List<CarFqDetailBean.ImageInfoBean> file_list){
        //查找图片
        if(file_list!=null){
            // Each incoming file is appended, as uploaded (status 3), to every category with the
            // same class id. A file whose class id matches no category is dropped. Example: a file
            // with class id 231 lands only in the category whose class id is 231.
            for (int j=0;j<file_list.size();j++) {
                String file_url = StringUtil.getString(file_list.get(j).getFile_url());
                String file_class_id = StringUtil.getString(file_list.get(j).getFile_class_id());
                String file_id = StringUtil.getString(file_list.get(j).getFile_name());
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getFile_class_id().equals(file_class_id)) {
                        ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                        bean.setFile_class_id(file_class_id);
                        bean.setFile_id(file_id);
                        bean.setFile_url(file_url);
                        bean.setStatus(3);
                        mAdapter.getData().get(i).getList().add(bean);
                    }
                }
            }
            // Each category's size is then refreshed, and its service cache entry is replaced with
            // upload items built from its files, so the upload screen opens with these files
            // counted as uploaded. The cache key is read from imageResultBean at the same index,
            // which lines up because the adapter's data was set from that list in the same order.
            for (int j=0;j<mAdapter.getData().size();j++) {
                mAdapter.getData().get(j).setSize(mAdapter.getData().get(j).getList().size());
                List<ImageResultBean.ListBeanX.ListBean> listBeans = mAdapter.getData().get(j).getList();
                /**
                 * 实体字段
                 */
                ArrayList<UploadItemEntity> mUploadItems = new ArrayList();
                for (int i=0;i<listBeans.size();i++){
                    UploadItemEntity<Object> uploadItemEntity = new UploadItemEntity<>();
                    uploadItemEntity.url=listBeans.get(i).getFile_url();
                    uploadItemEntity.path=listBeans.get(i).getFile_url();
                    uploadItemEntity.name=listBeans.get(i).getFile_id();
                    uploadItemEntity.itemType=2;//编辑模式 可删除
                    uploadItemEntity.status=3;//默认上传成功
                    mUploadItems.add(uploadItemEntity);
                }
                //存入缓存集合里
                service.getHashMap().put(imageResultBean.getList().get(j).getFile_class_id(),mUploadItems);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Builds one empty image category per result item, copying its class id, name, mode, min, max
     * and media code. It then stores an upload list in the service cache for each class id and
     * shows the categories. Nothing happens while service is null. Afterwards dataDone is set and
     * any file list that already arrived is merged.
     */
    public void getMaterialindexSuccess(List<CardFqMediaBean.ResultBean> list) {
        //界面赋值
        imageResultBean=new ImageResultBean();
        if (imageResultBean!=null&&service!=null) {
            ArrayList<ImageResultBean.ListBeanX> listBeanXArrayList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                ImageResultBean.ListBeanX listBeanX =new ImageResultBean.ListBeanX();
                listBeanX.setFile_class_id(list.get(j).getFile_class_id());
                listBeanX.setMax(list.get(j).getMax());
                listBeanX.setName(list.get(j).getName());
                listBeanX.setMedia_code(list.get(j).getMedia_code());
                listBeanX.setMode(list.get(j).getMode());
                listBeanX.setMin(list.get(j).getMin());
                listBeanX.setMax(list.get(j).getMax());
                listBeanX.setType("image");
                listBeanX.setList(new ArrayList<>());
                listBeanXArrayList.add(listBeanX);
            }
                imageResultBean.setList(listBeanXArrayList);
            // Every category's list was just created empty, so this loop stores an empty upload
            // list for each class id, replacing whatever the cache held for those ids.
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                /**
                 * 实体字段
                 */
                ArrayList<UploadItemEntity> mUploadItems = new ArrayList();
                if (imageResultBean.getList().get(j).getList() != null) {
                    if (imageResultBean.getList().get(j).getList().size() > 0) {
                        for (int i=0;i<imageResultBean.getList().get(j).getList().size();i++){
                            UploadItemEntity<Object> uploadItemEntity = new UploadItemEntity<>();
                            uploadItemEntity.url=imageResultBean.getList().get(j).getList().get(i).getFile_url();
                            uploadItemEntity.path=imageResultBean.getList().get(j).getList().get(i).getFile_url();
                            uploadItemEntity.name=imageResultBean.getList().get(j).getList().get(i).getFile_id();
                            uploadItemEntity.itemType=2;//编辑模式 可删除
                            uploadItemEntity.status=3;//默认上传成功
                            mUploadItems.add(uploadItemEntity);
                        }

                    }
                }
                //存入缓存集合里
                service.getHashMap().put(imageResultBean.getList().get(j).getFile_class_id(), mUploadItems);
            }
            // setNewData must run before dataDone is set and before initImg, because initImg
            // matches files against the adapter's categories.
            mAdapter.setNewData(imageResultBean.getList());
            dataDone = true;
            if(file_list!=null){
                initImg(file_list);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // Only successful results are applied; a cancelled upload screen leaves the category
        // unchanged.
        if (resultCode==Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE:
                    // position is the index that was put into the upload screen's bundle. If it
                    // comes back as -1 (not returned), the result is ignored.
                    int position = data.getIntExtra("position",-1);
                    if (position!=-1){
                        try {
                            // After an upload the service cache decides the category's files. A
                            // non-empty entry replaces them: file_id is used when set, otherwise
                            // the item's name, and each item's status is kept. A missing or empty
                            // entry clears the category to size 0.
                            ArrayList<UploadItemEntity> uploadEntitys = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (uploadEntitys != null && uploadEntitys.size() > 0) {
                                mAdapter.getData().get(position).setSize(uploadEntitys.size());
                                List<ImageResultBean.ListBeanX.ListBean> listData = new ArrayList<>();
                                for (int i = 0; i < uploadEntitys.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                    bean.setFile_class_id(mAdapter.getData().get(position).getFile_class_id());
                                    bean.setFile_id(uploadEntitys.get(i).file_id != null ? uploadEntitys.get(i).file_id : uploadEntitys.get(i).name);
                                    bean.setFile_url(uploadEntitys.get(i).url);
                                    bean.setStatus(uploadEntitys.get(i).status);
                                    listData.add(bean);
                                }
                                mAdapter.getData().get(position).setList(listData);
                            } else {
                                mAdapter.getData().get(position).getList().clear();
                                mAdapter.getData().get(position).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
                case VIDEO:
                    break;
                case AUDIO:
                    break;
            }
        }

    }
    /**
     * Fills the categories with class ids 231, 232 and 305 from the idcard_positive, idcard_back
     * and handheld_idcard URLs. It then recounts every category and rewrites its cache entry as
     * initImg does, except that statuses are copied from the files instead of being set to 3. The
     * categories, imageResultBean and service must already be set, since they are used unchecked.
     */
    public void successMeidia(CustomerDetailBean.BasicImageInfoBean bean){
        if(bean!=null){
            String idcard_positive_url = StringUtil.getString(bean.getIdcard_positive_url());
            String idcard_back_url = StringUtil.getString(bean.getIdcard_back_url());
            String handheld_idcard_url = StringUtil.getString(bean.getHandheld_idcard_url());
            // Each category is tested against all three class ids, and only the one that matches
            // is changed.
            for (int i = 0;i<mAdapter.getData().size();i++){
                initSignleImg(idcard_positive_url,i,"231");
                initSignleImg(idcard_back_url,i,"232");
                initSignleImg(handheld_idcard_url,i,"305");
            }
            for (int j=0;j<mAdapter.getData().size();j++) {
                mAdapter.getData().get(j).setSize(mAdapter.getData().get(j).getList().size());
                List<ImageResultBean.ListBeanX.ListBean> listBeans = mAdapter.getData().get(j).getList();
                /**
                 * 实体字段
                 */
                ArrayList<UploadItemEntity> mUploadItems = new ArrayList();
                for (int i=0;i<listBeans.size();i++){
                    UploadItemEntity<Object> uploadItemEntity = new UploadItemEntity<>();
                    uploadItemEntity.url=listBeans.get(i).getFile_url();
                    uploadItemEntity.path=listBeans.get(i).getFile_url();
                    uploadItemEntity.name=listBeans.get(i).getFile_id();
                    uploadItemEntity.itemType=2;//编辑模式 可删除
                    uploadItemEntity.status=listBeans.get(i).getStatus();
                    mUploadItems.add(uploadItemEntity);
                }
                //存入缓存集合里
                service.getHashMap().put(imageResultBean.getList().get(j).getFile_class_id(),mUploadItems);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Acts only on category i, and only if its class id equals file_type. An empty URL clears its
     * files. Otherwise its files become this single entry, named by ProUtils.getImgName and marked
     * uploaded (status 3).
     */
    private void initSignleImg(String img_url,int i,String file_type){
        if (mAdapter.getData().get(i).getFile_class_id().equals(file_type)){
            if(img_url.isEmpty()){
                mAdapter.getData().get(i).getList().clear();
            }else {
                ImageResultBean.ListBeanX.ListBean basicMediaBean = new ImageResultBean.ListBeanX.ListBean();
                basicMediaBean.setFile_class_id(mAdapter.getData().get(i).getFile_class_id());
                basicMediaBean.setFile_id(ProUtils.getImgName(img_url));
                basicMediaBean.setFile_url(img_url);
                basicMediaBean.setStatus(3);
                mAdapter.getData().get(i).getList().clear();
                mAdapter.getData().get(i).getList().add(basicMediaBean);
            }
        }
    }

    /**
     * Reloads from scratch. Clearing file_list and dataDone first stops a file list from the
     * previous load being merged into the new categories before they arrive.
     */
    public void getInfo(){
        file_list=null;
        dataDone=false;
        presenter.getInfo();
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unbinds only if a connection was made. Any exception from unbindService is caught
            // and ignored.
            if (mBound) {
                mActivity.unbindService(myServiceConn);
            }
        }catch (Exception e){}
    }
}
