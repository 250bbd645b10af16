/*
 * Shows an order's attachment groups from a JSON string passed as an argument, and opens an upload
 * or viewing screen when a group is tapped. initData parses the JSON into the adapter, sets each
 * group's size to its existing file count, and binds to MyUploadService. When the service
 * connects, the same JSON is parsed again and each group's files are written into the service's
 * per-type maps, keyed by file class id. After an upload screen returns OK, the tapped group's
 * size is re-read from that map. Views are bound in onCreateView, and onDestroyView unbinds both
 * the views and the service.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerImageListComponent;
import com.drarono.ycysj.mvp.contract.ImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ImageListPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.PhotoAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageListFragment extends BaseSupportFragment<ImageListPresenter>
    implements ImageListContract.View {

  /**
   * Holds the group list shown on screen. onActivityResult changes the size of these same group
   * objects in place and then redraws the list.
   */
  PhotoAdapter mAdapter;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.vNoData)
  ConstraintLayout vNoData;
  @BindView(R.id.ivNoData)
  ImageView ivNoData;
  @BindView(R.id.tvNoData)
  TextView tvNoData;
  @BindView(R.id.vLoadError)
  ConstraintLayout vLoadError;
  @BindView(R.id.ivLoadError)
  ImageView ivLoadError;
  @BindView(R.id.tvLoadErrorTitle)
  TextView tvLoadErrorTitle;
  @BindView(R.id.tvLoadError)
  TextView tvLoadError;
  Unbinder unbinder;

  /**
   * data keeps the raw JSON so the service connection can parse it again later. orderid and
   * user_id are forwarded unchanged to the upload screens.
   */
  String data, user_id, orderid;
  /**
   * The three request codes are distinct, which lets onActivityResult tell which service map to
   * read when a screen returns.
   */
  static final int IMAGE = 0;
  static final int VIDEO = 111;
  static final int AUDIO = 222;

  /**
   * The connection object is kept so onDestroyView can unbind the same instance that was bound.
   */
  private MyServiceConn myServiceConn;
  /**
   * True only between onServiceConnected and onServiceDisconnected, or until the view is
   * destroyed.
   */
  private boolean mBound;
  /**
   * Stays null until the service connects. Every upload-list lookup in onActivityResult goes
   * through this reference.
   */
  private MyUploadService service;




  /**
   * Stores the JSON under "data" and the order id under "orderid", the keys initData reads back.
   */
  public static ImageListFragment newInstance(String data, String orderId) {

    ImageListFragment fragment = new ImageListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("data", data);
    bundle.putString("orderid", orderId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    // Builds the Dagger component with this fragment as the contract view, and injects the
    // presenter.
    DaggerImageListComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passes attachToRoot as false because the returned view is attached by the fragment
    // machinery, not by the inflater.
    return inflater.inflate(R.layout.fragment_image_list, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Uses recyclerView, which ButterKnife binds in onCreateView, so this must run after the view
    // exists.
    mAdapter = new PhotoAdapter();
    mAdapter.openLoadAnimation(
        BaseQuickAdapter.ALPHAIN);

    // Maps the load-more footer's states (loading, failed, ended) to the views inside
    // footer_load_more.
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

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(mAdapter);
    // Adds a y12 gap before the first row, a y1 divider between rows and a y20 gap after the last
    // row.
    HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
    builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
        .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
        .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
    recyclerView.addItemDecoration(builder.build());

    Bundle bundle = getArguments();
    data = bundle.getString("data");
    orderid = bundle.getString("orderid");
    // Gson returns null for a null or empty string, which is why every use of resultBean below
    // checks for null first.
    ImageResultBean resultBean = new Gson().fromJson(data, ImageResultBean.class);
    if (resultBean!=null&&resultBean.getList() != null && resultBean.getList().size() > 0) {
      for (int i = 0; i < resultBean.getList().size(); i++) {
        // Each group's size starts as the number of files the server already holds for it. A
        // missing inner list counts as no files.
        resultBean.getList().get(i).setSize(resultBean.getList().get(i).getList() == null ? 0 : resultBean.getList().get(i).getList().size());
      }
    }

    // If parsing gave nothing, user_id stays null and the adapter gets a null list.
    user_id = resultBean != null ? resultBean.getUser_id() : null;
    mAdapter.setNewData(resultBean != null ? resultBean.getList() : null);
    // Binding starts only after the adapter has its data. Listeners are set last, so a tap can
    // only reach a filled list.
    initService();
    setListeners();

  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Creates a fresh connection each time. BIND_AUTO_CREATE starts the service if it is not
   * running, and the mBound guard skips binding when a connection is already live.
   */
  private void initService() {

    myServiceConn = new MyServiceConn();
    //绑定
    if (!mBound) {
      getActivity().bindService(new Intent(getActivity(), MyUploadService.class), myServiceConn,
          Context.BIND_AUTO_CREATE);
    }
  }

  //服务的连接
  public class MyServiceConn implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service1) {
      mBound = true;
      // The cast works only when the service returns its LocalBinder from the same process.
      MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) service1;
      //获得Servicec对象
      service = binder.getService();

      // Parses the JSON again rather than reading the adapter. The service lists are therefore
      // built from the server data, not from the adapter's group objects. The loop checks the
      // outer list on every pass, so a missing list means no iterations.
      if (!TextUtils.isEmpty(data)) {
        ImageResultBean resultBean = new Gson().fromJson(data, ImageResultBean.class);
        for (int i = 0; resultBean.getList() != null && i < resultBean.getList().size(); i++) {

          // Groups whose type is not audio, video or image add nothing to any map.
          switch (resultBean.getList().get(i).getType()) {

            // Each audio file becomes one entry: url and path are both the file URL, name is the
            // file id, itemType is 2 and status is 3. The group's key is replaced by this new
            // list, even when it is empty.
            case "audio":
              ArrayList<UploadItemEntity> uploadAudioDatas = new ArrayList<>();
              if (resultBean.getList().get(i).getList() != null && resultBean.getList().get(i).getList().size() > 0) {
                for (int a = 0; a < resultBean.getList().get(i).getList().size(); a++) {
                  UploadItemEntity uploadAudioData = new UploadItemEntity();
                  uploadAudioData.url = resultBean.getList().get(i).getList().get(a).getFile_url();
                  uploadAudioData.path = resultBean.getList().get(i).getList().get(a).getFile_url();
                  uploadAudioData.name = resultBean.getList().get(i).getList().get(a).getFile_id();
                  uploadAudioData.itemType = 2;
                  uploadAudioData.status = 3;
                  uploadAudioDatas.add(uploadAudioData);
                }
              }
              service.getAudioHashMap().put(resultBean.getList().get(i).getFile_class_id(), uploadAudioDatas);

              break;

            // For video, url and path take the cover image URL, while pathVideo and videoUrl take
            // the video file URL.
            case "video":
              ArrayList<UploadItemEntity> uploadVideoDatas = new ArrayList<>();

              if (resultBean.getList().get(i).getList() != null && resultBean.getList().get(i).getList().size() > 0) {
                for (int a = 0; a < resultBean.getList().get(i).getList().size(); a++) {
                  UploadItemEntity uploadVideoData = new UploadItemEntity();
                  uploadVideoData.url = resultBean.getList().get(i).getList().get(a).getCover_url();
                  uploadVideoData.path = resultBean.getList().get(i).getList().get(a).getCover_url();
                  uploadVideoData.name = resultBean.getList().get(i).getList().get(a).getFile_id();
                  uploadVideoData.pathVideo = resultBean.getList().get(i).getList().get(a).getFile_url();
                  uploadVideoData.videoUrl = resultBean.getList().get(i).getList().get(a).getFile_url();
                  uploadVideoData.itemType = 2;
                  uploadVideoData.status = 3;
                  uploadVideoDatas.add(uploadVideoData);
                }
              }
              // Video lists go into the map returned by getVedioHashMap, the same map
              // onActivityResult reads for the VIDEO request code.
              service.getVedioHashMap().put(resultBean.getList().get(i).getFile_class_id(), uploadVideoDatas);

              break;

            // Example: an image group with file_class_id "7" and two files puts "7" mapped to a
            // two-entry list into getHashMap. As the last case, it needs no break.
            case "image":
              ArrayList<UploadItemEntity> datalist = new ArrayList<>();

              if (resultBean.getList().get(i).getList() != null && resultBean.getList().get(i).getList().size() > 0) {
                for (int a = 0; a < resultBean.getList().get(i).getList().size(); a++) {
                  UploadItemEntity data = new UploadItemEntity();
                  data.url = resultBean.getList().get(i).getList().get(a).getFile_url();
                  data.path = resultBean.getList().get(i).getList().get(a).getFile_url();
                  data.name = resultBean.getList().get(i).getList().get(a).getFile_id();
                  data.itemType = 2;
                  data.status = 3;
                  datalist.add(data);
                }
              }
              service.getHashMap().put(resultBean.getList().get(i).getFile_class_id(), datalist);

          }
        }
      }
    }

    /**
     * Clearing service means any result that arrives later throws inside the try blocks of
     * onActivityResult, so the group sizes are left unchanged.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
      mBound = false;
      service = null;
    }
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
  public void setData(@Nullable Object data) {

  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Throws at once on a null intent, before any attempt to start an activity.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    // Shows the text in a snackbar through ArmsUtils, after the same null check.
    ArmsUtils.snackbarText(message);
  }

  /**
   * Chooses the target first by group type, then by mode. "add" and "edit" share a branch that
   * opens the matching upload screen for a result. "view" opens ShowMediaActivity without
   * expecting a result. Any other type or mode does nothing on tap.
   */
  protected void setListeners() {
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        switch (mAdapter.getData().get(position).getType()) {

          case "audio":
            //音频
            switch (mAdapter.getData().get(position).getMode()) {
              case "add"://附件新建模式
              case "edit"://附件编辑模式
                // photoType carries the group's file class id, the key the upload screen and
                // onActivityResult use in the service maps. position is sent so the result can
                // find this row again.
                Bundle bundle = new Bundle();
                bundle.putString("Title", mAdapter.getData().get(position).getName());
                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                bundle.putString("type", mAdapter.getData().get(position).getType());
                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                bundle.putString("max", mAdapter.getData().get(position).getMax());
                bundle.putString("orderId", orderid);
                bundle.putString("user_id", user_id);
                bundle.putInt("position", position);
                Intent intent = new Intent(getActivity(), OrderAudioUpActivity.class);

                intent.putExtras(bundle);
                startActivityForResult(intent, AUDIO);
                break;

              // Passes the whole group object as a Serializable extra, so ShowMediaActivity
              // receives the group's own file list.
              case "view"://附件查看模式
                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                    .putExtra("list", (Serializable) mAdapter.getData().get(position))
                    .putExtra("Title", mAdapter.getData().get(position).getName())
                    .putExtra("type", mAdapter.getData().get(position).getType())
                    .putExtra("max", mAdapter.getData().get(position).getMax())
                );
                break;
            }

            break;

          case "video":

            // Same extras as the audio branch, but it opens the video upload screen with the VIDEO
            // request code.
            switch (mAdapter.getData().get(position).getMode()) {
              case "add"://附件新建模式
              case "edit"://附件编辑模式
                Bundle bundle = new Bundle();
                bundle.putString("Title", mAdapter.getData().get(position).getName());
                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                bundle.putString("type", mAdapter.getData().get(position).getType());
                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                bundle.putString("max", mAdapter.getData().get(position).getMax());
                bundle.putString("orderId", orderid);
                bundle.putString("user_id", user_id);
                bundle.putInt("position", position);
                Intent intent = new Intent(getActivity(), OrderVideoUpActivity.class);

                intent.putExtras(bundle);
                startActivityForResult(intent, VIDEO);
                break;

              case "view"://附件查看模式
                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                    .putExtra("list", (Serializable) mAdapter.getData().get(position))
                    .putExtra("Title", mAdapter.getData().get(position).getName())
                    .putExtra("type", mAdapter.getData().get(position).getType())
                    .putExtra("max", mAdapter.getData().get(position).getMax())
                );
                break;
            }

            break;

          case "image":
            // Same extras again. OrderAliImageUpActivity is launched with the IMAGE request code,
            // which is zero.
            switch (mAdapter.getData().get(position).getMode()) {
              case "add"://附件新建模式
              case "edit"://附件编辑模式
                Bundle bundle = new Bundle();
                bundle.putString("Title", mAdapter.getData().get(position).getName());
                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                bundle.putString("type", mAdapter.getData().get(position).getType());
                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                bundle.putString("max", mAdapter.getData().get(position).getMax());
                bundle.putString("orderId", orderid);
                bundle.putString("user_id", user_id);
                bundle.putInt("position", position);
                Intent intent = new Intent(getActivity(), OrderAliImageUpActivity.class);

                intent.putExtras(bundle);
                startActivityForResult(intent, IMAGE);
                break;

              case "view"://附件查看模式
                //点击查看大图
                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                    .putExtra("list", (Serializable) mAdapter.getData().get(position))
                    .putExtra("Title", mAdapter.getData().get(position).getName())
                    .putExtra("type", mAdapter.getData().get(position).getType())
                    .putExtra("max", mAdapter.getData().get(position).getMax())
                );
                break;
            }

        }

      }
    });


  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed upload screen leaves the counts as they were.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {

        case IMAGE:
          // A missing "position" extra yields -1, and then no group is updated.
          int position = data.getIntExtra("position", -1);
          if (position != -1) {
            try {
              // Recounts from the service's image map, not from the returned intent. Example: the
              // group at position 2 has class "7" and the service list now holds 4 items, so its
              // size becomes 4. A missing or empty list gives 0.
              List<UploadItemEntity> list = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());

              if (list != null && list.size() > 0) {
                mAdapter.getData().get(position).setSize(list.size());
              } else {
                mAdapter.getData().get(position).setSize(0);
              }
              // Redraws the whole list, because only the data object's size changed.
              mAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

          }

          break;
        case VIDEO:
          position = data.getIntExtra("position", -1);
          if (position != -1) {
            try {
              // Same recount, read from the video map.
              List<UploadItemEntity> list = service.getVedioHashMap().get(mAdapter.getData().get(position).getFile_class_id());

              if (list != null && list.size() > 0) {
                mAdapter.getData().get(position).setSize(list.size());
              } else {
                mAdapter.getData().get(position).setSize(0);
              }
              mAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

          }
          break;
        case AUDIO:
          position = data.getIntExtra("position", -1);
          if (position != -1) {
            try {
              // Same recount, read from the audio map.
              List<UploadItemEntity> list = service.getAudioHashMap().get(mAdapter.getData().get(position).getFile_class_id());

              if (list != null && list.size() > 0) {
                mAdapter.getData().get(position).setSize(list.size());
              } else {
                mAdapter.getData().get(position).setSize(0);
              }
              mAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

          }
          break;
      }
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds the @BindView fields to the view returned by the base class, which builds it through
    // initView.
    unbinder = ButterKnife.bind(this, view);//绑定fragment
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();//解绑fragment
    // The service is unbound whenever a bind was requested, even before the connection arrives.
    // Errors from unbinding are ignored.
    if (myServiceConn != null) {
      try {
        // Unbinding can throw if the connection was never registered. That error is caught so
        // destroying the view still completes.
        getActivity().unbindService(myServiceConn);
      } catch (Exception e) {
      }
      mBound = false;
    }
  }

  @Override
  public void onStop() {
    super.onStop();


  }

  @Override
  public void getMaterialindexSuccess(ArrayList<ImageResultBean> resultBeans) {

  }

  @Override
  public void getMaterialindexFailed(String msg) {

  }
}
