/*
 * Lets a user fill eighteen photo slots for one used-car evaluation record, uploads each photo
 * through a bound ImageUploadService, and on stop may post the collected URLs with the launch data
 * to the server. The service connection registers mHandler and then restores or creates
 * guarantorBean, which every slot handler needs before it runs. A slot tap opens getPhoto's
 * dialog, and the camera or album result reaches onActivityResult under the slot's request code,
 * marks the slot -1 and calls startUpload. The service reports progress, finish and failure
 * through mHandler to the update methods, while refushView redraws all slots from their statuses
 * and recounts the uploaded URLs.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggerSecondCarEvaluationPhotoComponent;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.functions.Consumer;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * <b> <pre>类描述：</b>二手车评估图片界面实现类 (类的描述:二手车评估照片)
 * <p>
 * Screen for the eighteen photos of a used-car evaluation; each slot N has its own photo, delete,
 * progress ring, fail icon, card, Uri and temp file fields.
 * <p>
 * Each slot (rlPhoneIDPositive1 to 18) is tied to one photo getter and one status_* field on
 * guarantorBean, and is previewed in the ImageView of the same number. A tap asks for a photo with
 * a slot-specific code. A long press can open a shared popup whose button sets that slot's status
 * to -1 and calls startUpload(). Each slot's picked path, status and upload name are kept on
 * guarantorBean, and the photos are sent up for that one record, each under its own slot number
 * from 1 to 18.
 * <p>
 * Slot N is drawn by numberRingProgressBarN, ivFailN, ic_jzg_photoN and icJzgDeleteN; the update
 * methods and refushView switch on that same N, and the label below them shows how many slots are
 * counted.
 * <p>
 * Collects photo URLs and uploaded images/videos into the submission bean, compresses photos
 * through Luban and uploads them through the bound image upload service.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    /**
     * Each constant holds one slot's request code in hex: 0xF0 is 240 for slot one, counting up to
     * 0xF8 = 248 for slot nine. Slot ten jumps to 0xFA = 250, so 249 belongs to no slot, and slots
     * sixteen to eighteen are 0x100 = 256, 0x101 = 257 and 0x117 = 279. The listeners, getPhoto,
     * onActivityResult and refushView write these values as decimal literals, so editing a
     * constant here moves no slot. A change of code has to be made in all of those places
     * together.
     */
    public static final int PHOTO_ONE = 0xF0;
    public static final int PHOTO_TWO = 0xF1;
    public static final int PHOTO_THREE = 0xF2;
    public static final int PHOTO_FOUR = 0xF3;
    public static final int PHOTO_FIVE = 0xF4;
    public static final int PHOTO_SIX = 0xF5;
    public static final int PHOTO_SEVEN = 0xF6;
    public static final int PHOTO_EIGHT = 0xF7;
    public static final int PHOTO_NINE = 0XF8;
    /**
     * 0xFA is 250, the code that the slot-ten tap, getPhoto, onActivityResult and refushView use;
     * 0xF9 (249) appears nowhere in this class.
     */
    public static final int PHOTO_TEN = 0xFA;
    public static final int PHOTO_ELEVEN = 0xFB;
    public static final int PHOTO_TWELVE = 0xFC;
    public static final int PHOTO_THIRTEEN = 0xFD;
    public static final int PHOTO_FOURTEEN = 0xFE;
    public static final int PHOTO_FIVETEEN = 0XFF;
    public static final int PHOTO_SIXTEEN = 0x100;
    public static final int PHOTO_SEVENTEEN = 0x101;
    /**
     * 0x117 is 279 rather than 0x102 (258). 279 is the code that slot eighteen's tap handler,
     * getPhoto, onActivityResult and map all use, so a code added for a new slot must not reuse it
     * or any other value listed here.
     */
    public static final int PHOTO_EIGHTTEEN = 0x117;


    /**
     * Slot N always uses icJzgPhotoN, whatever its position here.
     */
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    /**
     * Delete buttons, one per slot. A button is hidden while its slot shows upload progress and
     * shown once that slot finishes. The delete icons, progress rings and fail icons are numbered
     * by photo slot, 1 to 18. The same number appears in the onViewClicked and
     * updateItemWhenFailed cases.
     */
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    /**
     * Progress rings, one per slot. Each is shown while its slot reports upload progress and
     * hidden again when that slot finishes. Fields are bound by slot number 1 to 18 (ivFailN,
     * ic_jzg_photoN, ic_jzg_deleteN). refushView sets these views for a slot only by that slot's
     * number, so a view id swapped here shows the state in the wrong slot.
     */
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    /**
     * Slot one's tap target. setListeners gives it a tap handler that opens getPhoto with 240 and
     * a long-press handler that offers a retry when the slot's status is 2. Slots two to eighteen
     * have matching containers with the same two handlers.
     */
    @BindView(R.id.rlPhoneIDPositive1)
    RelativeLayout rlPhoneIDPositive1;
    /**
     * Slot one's fail marker. refushView shows it for status 2 and updateItemWhenFailed shows it
     * too; a progress message hides it, as does a redraw for any other status.
     */
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
    /**
     * Slot two's preview. onActivityResult loads the picked path into it with Glide at once,
     * before the upload starts, and refushView reloads it from getPhotoTwo on every redraw.
     */
    @BindView(R.id.ic_jzg_photo2)
    ImageView icJzgPhoto2;
    @BindView(R.id.ic_jzg_delete2)
    ImageView icJzgDelete2;
    @BindView(R.id.numberRingProgressBar2)
    NumberRingProgressBar numberRingProgressBar2;

    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    public Uri imageUri5;
    public Uri imageUri6;
    public Uri imageUri7;
    public Uri imageUri8;
    public Uri imageUri9;
    public Uri imageUri10;
    public Uri imageUri11;
    public Uri imageUri12;
    public Uri imageUri13;
    public Uri imageUri14;
    public Uri imageUri15;
    public Uri imageUri16;
    public Uri imageUri17;
    public Uri imageUri18;
    /**
     * Set to true just before the camera is requested and to false just before the album is
     * requested in getPhoto's dialog. The result handling in onActivityResult treats both sources
     * the same way.
     */
    boolean isPhoto;
    boolean click;
    /**
     * True from onServiceConnected until onServiceDisconnected. onCreate checks it before binding,
     * and a new instance starts with false, so each instance binds once in onCreate and
     * onDestroy's unbind matches that binding.
     */
    boolean aBoolean;
    /**
     * The bound upload service, null until onServiceConnected runs and null again after
     * onServiceDisconnected. getData, startUpload, withLs's success callback and
     * updateItemWhenFinished call it directly, so they depend on the connection being live;
     * onStart and setmyData test it for null first.
     */
    private ImageUploadService service;
    /**
     * One popup shared by all eighteen slots, built in setListeners from pop_layout. Each
     * qualifying long press repositions it over the pressed slot and rewires its button, so one
     * popup instance serves every slot.
     */
    private CustomPopWindow popWindow;
    /**
     * Created only together with the bindService call in onCreate. onDestroy unbinds through it
     * when it is non-null, so an unbind is issued only for a connection this instance asked for.
     */
    private MyServiceConn myServiceConn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    /**
     * Help icon in the toolbar; setListeners routes it to PhotonoticeActivity with no extras.
     */
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.cardView1)
    CardView cardView1;
    /**
     * Count label, written at the end of refushView as "上传图片（counted/18)" and rewritten by
     * updateItemWhenFinished from the size of map.
     */
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;
    /**
     * Slot two's container. Its tap uses request code 241, which getPhoto maps to getPhotoTwo and
     * onActivityResult stores through setPhotoTwo.
     */
    @BindView(R.id.rlPhoneIDPositive2)
    RelativeLayout rlPhoneIDPositive2;
    @BindView(R.id.ic_jzg_photo3)
    ImageView icJzgPhoto3;
    @BindView(R.id.ic_jzg_delete3)
    ImageView icJzgDelete3;
    @BindView(R.id.numberRingProgressBar3)
    NumberRingProgressBar numberRingProgressBar3;
    @BindView(R.id.rlPhoneIDPositive3)
    RelativeLayout rlPhoneIDPositive3;
    @BindView(R.id.ivFail3)
    ImageView ivFail3;
    @BindView(R.id.cardView3)
    CardView cardView3;
    @BindView(R.id.ic_jzg_photo4)
    ImageView icJzgPhoto4;
    @BindView(R.id.ic_jzg_delete4)
    ImageView icJzgDelete4;
    @BindView(R.id.numberRingProgressBar4)
    NumberRingProgressBar numberRingProgressBar4;
    @BindView(R.id.rlPhoneIDPositive4)
    RelativeLayout rlPhoneIDPositive4;
    @BindView(R.id.ivFail4)
    ImageView ivFail4;
    @BindView(R.id.cardView4)
    CardView cardView4;
    @BindView(R.id.ic_jzg_photo5)
    ImageView icJzgPhoto5;
    @BindView(R.id.ic_jzg_delete5)
    ImageView icJzgDelete5;
    @BindView(R.id.numberRingProgressBar5)
    NumberRingProgressBar numberRingProgressBar5;
    @BindView(R.id.rlPhoneIDPositive5)
    RelativeLayout rlPhoneIDPositive5;
    @BindView(R.id.ic_jzg_photo6)
    ImageView icJzgPhoto6;
    @BindView(R.id.ic_jzg_delete6)
    ImageView icJzgDelete6;
    @BindView(R.id.numberRingProgressBar6)
    NumberRingProgressBar numberRingProgressBar6;
    @BindView(R.id.rlPhoneIDPositive6)
    RelativeLayout rlPhoneIDPositive6;
    @BindView(R.id.ivFail5)
    ImageView ivFail5;
    @BindView(R.id.cardView5)
    CardView cardView5;
    @BindView(R.id.ivFail6)
    ImageView ivFail6;
    @BindView(R.id.cardView6)
    CardView cardView6;
    @BindView(R.id.ic_jzg_photo7)
    ImageView icJzgPhoto7;
    @BindView(R.id.ic_jzg_delete7)
    ImageView icJzgDelete7;
    @BindView(R.id.numberRingProgressBar7)
    NumberRingProgressBar numberRingProgressBar7;
    @BindView(R.id.rlPhoneIDPositive7)
    RelativeLayout rlPhoneIDPositive7;
    @BindView(R.id.ic_jzg_photo8)
    ImageView icJzgPhoto8;
    @BindView(R.id.ic_jzg_delete8)
    ImageView icJzgDelete8;
    @BindView(R.id.numberRingProgressBar8)
    NumberRingProgressBar numberRingProgressBar8;
    @BindView(R.id.rlPhoneIDPositive8)
    RelativeLayout rlPhoneIDPositive8;
    @BindView(R.id.ivFail7)
    ImageView ivFail7;
    @BindView(R.id.cardView7)
    CardView cardView7;
    @BindView(R.id.cardView9)
    CardView cardView9;
    @BindView(R.id.cardView8)
    CardView cardView8;
    @BindView(R.id.ivFail8)
    ImageView ivFail8;
    @BindView(R.id.ic_jzg_photo9)
    ImageView icJzgPhoto9;
    @BindView(R.id.ic_jzg_delete9)
    ImageView icJzgDelete9;
    @BindView(R.id.numberRingProgressBar9)
    NumberRingProgressBar numberRingProgressBar9;
    /**
     * Slot nine's container, request code 248. It is the last slot whose code is one more than the
     * previous slot's, because slot ten uses 250.
     */
    @BindView(R.id.rlPhoneIDPositive9)
    RelativeLayout rlPhoneIDPositive9;
    @BindView(R.id.ivFail9)
    ImageView ivFail9;
    @BindView(R.id.cardView11)
    CardView cardView11;
    @BindView(R.id.ic_jzg_photo10)
    ImageView icJzgPhoto10;
    @BindView(R.id.ic_jzg_delete10)
    ImageView icJzgDelete10;
    /**
     * The ring for slot 10. refushView toggles it only from status_ten.
     */
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
    /**
     * Slot ten's container, request code 250. refushView stores this slot's URL under key 250 in
     * map, and setmyData sends the same number as file_class_id "250".
     */
    @BindView(R.id.rlPhoneIDPositive10)
    RelativeLayout rlPhoneIDPositive10;
    @BindView(R.id.ic_jzg_photo11)
    ImageView icJzgPhoto11;
    @BindView(R.id.ic_jzg_delete11)
    ImageView icJzgDelete11;
    @BindView(R.id.numberRingProgressBar11)
    NumberRingProgressBar numberRingProgressBar11;
    @BindView(R.id.rlPhoneIDPositive11)
    RelativeLayout rlPhoneIDPositive11;
    @BindView(R.id.ic_jzg_photo12)
    ImageView icJzgPhoto12;
    @BindView(R.id.ic_jzg_delete12)
    ImageView icJzgDelete12;
    @BindView(R.id.numberRingProgressBar12)
    NumberRingProgressBar numberRingProgressBar12;
    @BindView(R.id.rlPhoneIDPositive12)
    RelativeLayout rlPhoneIDPositive12;
    @BindView(R.id.ivFail10)
    ImageView ivFail10;
    @BindView(R.id.cardView10)
    CardView cardView10;
    @BindView(R.id.ivFail11)
    ImageView ivFail11;
    @BindView(R.id.ivFail12)
    ImageView ivFail12;
    @BindView(R.id.cardView12)
    CardView cardView12;
    @BindView(R.id.ic_jzg_photo13)
    ImageView icJzgPhoto13;
    @BindView(R.id.ic_jzg_delete13)
    ImageView icJzgDelete13;
    @BindView(R.id.numberRingProgressBar13)
    NumberRingProgressBar numberRingProgressBar13;
    @BindView(R.id.rlPhoneIDPositive13)
    RelativeLayout rlPhoneIDPositive13;
    @BindView(R.id.ivFail13)
    ImageView ivFail13;
    @BindView(R.id.cardView13)
    CardView cardView13;
    @BindView(R.id.ic_jzg_photo14)
    ImageView icJzgPhoto14;
    @BindView(R.id.ic_jzg_delete14)
    ImageView icJzgDelete14;
    @BindView(R.id.numberRingProgressBar14)
    NumberRingProgressBar numberRingProgressBar14;
    @BindView(R.id.rlPhoneIDPositive14)
    RelativeLayout rlPhoneIDPositive14;
    @BindView(R.id.ivFail14)
    ImageView ivFail14;
    @BindView(R.id.cardView14)
    CardView cardView14;
    @BindView(R.id.ic_jzg_photo15)
    ImageView icJzgPhoto15;
    @BindView(R.id.ic_jzg_delete15)
    ImageView icJzgDelete15;
    @BindView(R.id.numberRingProgressBar15)
    NumberRingProgressBar numberRingProgressBar15;
    @BindView(R.id.rlPhoneIDPositive15)
    RelativeLayout rlPhoneIDPositive15;
    @BindView(R.id.ivFail15)
    ImageView ivFail15;
    @BindView(R.id.cardView15)
    CardView cardView15;
    @BindView(R.id.cardView16)
    CardView cardView16;
    @BindView(R.id.cardView17)
    CardView cardView17;
    @BindView(R.id.cardView18)
    CardView cardView18;
    @BindView(R.id.ic_jzg_photo16)
    ImageView icJzgPhoto16;
    @BindView(R.id.ic_jzg_delete16)
    ImageView icJzgDelete16;
    @BindView(R.id.numberRingProgressBar16)
    NumberRingProgressBar numberRingProgressBar16;
    @BindView(R.id.rlPhoneIDPositive16)
    RelativeLayout rlPhoneIDPositive16;
    @BindView(R.id.ic_jzg_photo17)
    ImageView icJzgPhoto17;
    @BindView(R.id.ic_jzg_delete17)
    ImageView icJzgDelete17;
    @BindView(R.id.numberRingProgressBar17)
    NumberRingProgressBar numberRingProgressBar17;
    @BindView(R.id.rlPhoneIDPositive17)
    RelativeLayout rlPhoneIDPositive17;
    @BindView(R.id.ivFail17)
    ImageView ivFail17;
    @BindView(R.id.ic_jzg_photo18)
    ImageView icJzgPhoto18;
    @BindView(R.id.ic_jzg_delete18)
    ImageView icJzgDelete18;
    @BindView(R.id.numberRingProgressBar18)
    NumberRingProgressBar numberRingProgressBar18;
    /**
     * Slot eighteen's container, request code 279. Its URL goes into map and into the submitted
     * image list under 279.
     */
    @BindView(R.id.rlPhoneIDPositive18)
    RelativeLayout rlPhoneIDPositive18;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    /**
     * Holds the state of all 18 photo slots: every slot's path, name and status. Every handler
     * (tap, long press, delete icon, picker result) and startUpload dereference it without a null
     * check, so it must be assigned before the user can tap any slot. A picker result that comes
     * back before it is assigned waits in pendingResult.
     */
    private NewGuarantorBean guarantorBean;
    /**
     * The list that getData hands to service.setHashMap2, holding the one record. It is assigned
     * only on the fresh-record path; when onServiceConnected restores an existing list, it uses
     * that list directly and this field stays null.
     */
    private ArrayList<NewGuarantorBean> mGuarantorBeanList;
    /**
     * 0 until the first onServiceConnected, then 1 for the rest of this instance. A later
     * reconnect after the service was restarted therefore neither replaces guarantorBean nor calls
     * getData again, so the slots keep the state this instance built.
     */
    private int firstInActivity = 0;
    /**
     * A picker result that came back before the service connected (the screen was made again
     * while the picker was open); the connection handles it once guarantorBean is set.
     */
    private Runnable pendingResult;
    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSecondCarEvaluationPhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Re-registers mHandler with the service under the activity key each time the screen starts
     * again. On the first start the service field is normally still null, because bindService
     * reports the connection later on the main thread; onServiceConnected does that first
     * registration itself.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(service!=null){
            service.setHandler("SecondCarEvaluationPhotoActivity", mHandler);
            }
    }

    /**
     * Only sets the title. Slot data is not loaded here; it is read in onServiceConnected once the
     * service is bound.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估");

    }



    /**
     * 初始化
     */
    private void getData() {
        // Creates a fresh record when the service holds none for this key. It builds an empty list
        // and a new bean with every slot at -2 and a random id, then registers the list with the
        // service. It is called only from onServiceConnected, so service is set when it runs.
        mGuarantorBeanList = new ArrayList<>();
        guarantorBean = new NewGuarantorBean();
        // -2 marks an empty slot. refushView draws it with ring, fail marker and delete icon all
        // hidden and drops its key from map. Both delete paths put a slot back to -2, and the
        // slot's tap handler still opens the picker for it.
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        guarantorBean.status_five = -2;
        guarantorBean.status_six = -2;
        guarantorBean.status_seven = -2;
        guarantorBean.status_eight = -2;
        guarantorBean.status_nine = -2;
        guarantorBean.status_ten = -2;
        guarantorBean.status_eleven = -2;
        guarantorBean.status_twelve = -2;
        guarantorBean.status_thirteen = -2;
        guarantorBean.status_fourteen = -2;
        guarantorBean.status_fiveteen = -2;
        guarantorBean.status_sixteen = -2;
        guarantorBean.status_seventeen = -2;
        guarantorBean.status_eightteen = -2;
        // The id is the MD5 text of a UUID with its dashes removed, made once per record.
        // startUpload and withLs pass it with every photoupload1 call, so all eighteen uploads
        // belong to this one id.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-","")));
        mGuarantorBeanList.add(guarantorBean);
        // A later connection reads the list stored under the activity key to restore this record,
        // and updateItemWhenFinished and setmyData read uploaded URLs from it. The key string must
        // match the one used in those places and in every photoupload1 call.
        service.setHashMap2(mGuarantorBeanList,"SecondCarEvaluationPhotoActivity");
    }

    /**
     * Maps a slot's request code to its uploaded URL, and its size is the count shown in imageno.
     * refushView and updateItemWhenFinished add every non-empty URL; only refushView's -2 branch
     * removes a key. Example: with slots one and ten uploaded the map holds {240, 250}, shown as
     * 2/18. Deleting slot ten clears photoTenUrl, and the -2 branch removes 250, leaving 1/18. It
     * is a raw map, so keys are boxed Integers and values are read back as Strings.
     */
    Map map=new HashMap();
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    public File tempFile5 = null;
    public File tempFile6 = null;
    public File tempFile7 = null;
    public File tempFile8 = null;
    public File tempFile9 = null;
    public File tempFile10 = null;
    public File tempFile11 = null;
    public File tempFile12 = null;
    public File tempFile13 = null;
    public File tempFile14 = null;
    public File tempFile15 = null;
    public File tempFile16 = null;
    public File tempFile17 = null;
    public File tempFile18 = null;





    /**
     * Choices for a slot that already has a path. Position 2, delete, is handled inside getPhoto's
     * dialog and resets only the slot the dialog was opened for.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择","删除"};
    /**
     * The first two entries match itemDialog in the same order, so positions 0 and 1 mean the same
     * action in both lists. The click handler reads indexes 0 and 1 the same way whichever array is
     * shown, and index 2 exists only in itemDialog.
     */
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};

    /**
     * Receives upload events from the service, which gets this Handler through setHandler in
     * onServiceConnected and onStart. The Handler is created while the activity is constructed on
     * the main thread, so its messages, and the view updates they cause, run on the main thread. A
     * what of 0 means progress, 1 finished and 2 failed; any other value is ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://更新进度
                    Bundle bundle = msg.getData();
                    // Progress messages carry the percent under "progress" and the slot index 1 to
                    // 18 under "photoModel", the same numbers startUpload passes to photoupload1.
                    // The "tag" string is passed along, but the update methods choose the slot
                    // only by that index.
                    int postion = bundle.getInt("progress");
                    String tag = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    updateItemWhenUploading(postion, tag,photoModel);

                    break;
                case 1:
                    Bundle bundle2 = msg.getData();
                    int postion2 = bundle2.getInt("position");
                    String tag2 = bundle2.getString("tag");
                    int photoModel2 = bundle2.getInt("photoModel");
                    // A finished upload shows the slot's delete icon, hides its ring and then
                    // recounts URLs from the record the service stores. The service must still be
                    // connected when this message arrives.
                    updateItemWhenFinished(tag2,photoModel2);
                    break;
                case 2://上传失败
                    Bundle bundle3 = msg.getData();
                    int postion3 = bundle3.getInt("position");
                    String tag3 = bundle3.getString("tag");
                    int photoModel3 = bundle3.getInt("photoModel");

                    // A failed upload shows both the delete icon and the fail marker for the slot
                    // index. The long-press retry in setListeners is what lets the user send it
                    // again.
                    updateItemWhenFailed(tag3,photoModel3);
                    break;
            }
            // Returning true tells the Handler the message was consumed, including what values
            // that match no case.
            return true;
        }
    });


    /**
     * Builds the shared retry popup, wires a long press and a tap for each of the eighteen slots,
     * and hooks up the toolbar help icon. The handlers read guarantorBean when an event fires, not
     * when they are attached, so they act on whichever bean onServiceConnected assigned, whether
     * restored or new.
     */
    @Override
    protected void setListeners() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
        // The popup's only button. Each qualifying long press replaces its click listener with one
        // for the pressed slot, so the button always retries the slot most recently long-pressed.
        TextView tvR = contentView.findViewById(R.id.tvR);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();

        // Long press on slot one. Nothing happens while the slot has no path. With a path and
        // status 2, it shows the popup over the slot and arms the button for slot one; with a path
        // and any other status, it only dismisses the popup. Returning false leaves the long press
        // unconsumed, so Android may also deliver the slot's tap when the finger lifts.
        rlPhoneIDPositive1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoOne())) {
                    if (guarantorBean.status_one == 2) {
                        // The y offset moves the popup up by half the slot height plus half the
                        // popup height. With drop-down placement starting at the slot's bottom
                        // edge, this lines up both centres. Example: a 200 px slot and an 80 px
                        // popup give -(100 + 40) = -140, so the popup spans 60 to 140 px from the
                        // slot's top, centred at 100.
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // -1 hands the slot back to startUpload, which sets it to 0 and
                                // sends the same stored path again under the unchanged
                                // photoOneName, since only a new pick makes a new name.
                                guarantorBean.status_one = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Slot two uses the same long-press retry, driven by getPhotoTwo and status_two. Only the
        // getter and status field differ from slot one, and the button is rearmed for slot two.
        rlPhoneIDPositive2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTwo())) {
                    if (guarantorBean.status_two == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_two = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoThree())) {
                    if (guarantorBean.status_three == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_three = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFour())) {
                    if (guarantorBean.status_four == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));

                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_four = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFive())) {
                    if (guarantorBean.status_five == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_five = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSix())) {
                    if (guarantorBean.status_six == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_six = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSeven())) {
                    if (guarantorBean.status_seven == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_seven = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEight())) {
                    if (guarantorBean.status_eight == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_eight = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoNine())) {
                    if (guarantorBean.status_nine == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_nine = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Slot ten's retry follows the same pattern with getPhotoTen and status_ten. As for every
        // slot, the retry needs the stored path to still name a readable file, because startUpload
        // reads it again.
        rlPhoneIDPositive10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTen())) {
                    if (guarantorBean.status_ten == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_ten = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEleven())) {
                    if (guarantorBean.status_eleven == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_eleven = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot twelve's getter is spelled getPhotoTweleve, and its name and URL fields use
                // the same spelling. The retry logic is otherwise the same as slot one's.
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTweleve())) {
                    if (guarantorBean.status_twelve == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_twelve = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoThirteen())) {
                    if (guarantorBean.status_thirteen == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_thirteen = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFourteen())) {
                    if (guarantorBean.status_fourteen == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_fourteen = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot fifteen's members use the spelling fiveteen throughout, as in
                // getPhotoFiveteen and status_fiveteen. The retry behaves as it does for slot one.
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFiveteen())) {
                    if (guarantorBean.status_fiveteen == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_fiveteen = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSixTeen())) {
                    if (guarantorBean.status_sixteen == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_sixteen = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        rlPhoneIDPositive17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSevenTeen())) {
                    if (guarantorBean.status_seventeen == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_seventeen = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // The last long-press handler. Slot eighteen's getter and status are getPhotoEightteen and
        // status_eightteen, and a retry resends its stored path through startUpload like the
        // others.
        rlPhoneIDPositive18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEightteen())) {
                    if (guarantorBean.status_eightteen == 2) {
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                guarantorBean.status_eightteen = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    } else if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });




        // Slot one's tap. While the status is 0, startUpload has already handed the photo on, and
        // taps are ignored; -2, -1, 1 and 2 all open the dialog. 240 must match getPhoto's case,
        // onActivityResult's case and refushView's map key for this slot.
        rlPhoneIDPositive1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_one != 0) {
                    getPhoto(240);
                }
            }
        });

        // Slot two taps with 241, one above slot one. Codes keep rising by one through slot nine.
        rlPhoneIDPositive2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_two != 0)
                    getPhoto(241);
            }
        });

        rlPhoneIDPositive3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_three != 0)
                    getPhoto(242);
            }
        });
        rlPhoneIDPositive4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_four != 0)
                    getPhoto(243);
            }
        });
        rlPhoneIDPositive5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_five != 0)
                    getPhoto(244);
            }
        });
        rlPhoneIDPositive6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_six != 0)
                    getPhoto(245);
            }
        });
        rlPhoneIDPositive7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_seven != 0)
                    getPhoto(246);
            }
        });
        rlPhoneIDPositive8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_eight != 0)
                    getPhoto(247);
            }
        });
        rlPhoneIDPositive9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_nine != 0)
                    getPhoto(248);
            }
        });
        // Slot ten taps with 250, not 249. That value must match getPhoto's case,
        // onActivityResult's case and map's key for slot ten; the constants above are not
        // consulted.
        rlPhoneIDPositive10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_ten != 0)
                    getPhoto(250);
            }
        });
        rlPhoneIDPositive11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_eleven != 0)
                    getPhoto(251);
            }
        });

        // Slot twelve taps with 252, its code in getPhoto, onActivityResult and map.
        rlPhoneIDPositive12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_twelve != 0)
                    getPhoto(252);
            }
        });

        rlPhoneIDPositive13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_thirteen != 0)
                    getPhoto(253);
            }
        });

        rlPhoneIDPositive14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_fourteen != 0)
                    getPhoto(254);
            }
        });

        // Slot fifteen taps with 255, the value of 0xFF.
        rlPhoneIDPositive15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_fiveteen != 0)
                    getPhoto(255);
            }
        });

        rlPhoneIDPositive16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_sixteen != 0)
                    getPhoto(256);
            }
        });

        // Slot seventeen taps with 257, the value of 0x101.
        rlPhoneIDPositive17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_seventeen != 0)
                    getPhoto(257);
            }
        });

        // Slot eighteen taps with 279, the code that getPhoto, onActivityResult and refushView all
        // use for this slot.
        rlPhoneIDPositive18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_eightteen != 0)
                    getPhoto(279);
            }
        });
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the photo notice screen with no bundle; this screen's slot state is not
                // passed along.
                ActivityRouter.routeTo(SecondCarEvaluationPhotoActivity.this, PhotonoticeActivity.class,null);
            }
        });
    }


    /**
     * Views are bound with ButterKnife before the service is requested, so their fields are
     * assigned by the time the service callback runs refushView. The slot state itself arrives
     * later in MyServiceConn, not here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 绑定图片上传服务
        if (!aBoolean) {
            // The connection object is created only together with the bindService call that uses
            // it.
            myServiceConn = new MyServiceConn();
            // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive while
            // this binding lasts; the binding ends with unbindService in onDestroy.
            bindService(new Intent(SecondCarEvaluationPhotoActivity.this, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
    }


    /**
     * Shows the base class's loading dialog; hideLoading closes it.
     */
    public void showLoading() {
        showLoadingDialog();
    }


    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything is shown; a non-null message
        // appears as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected up front; otherwise the activity is started through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }



    @Override
    public void killMyself() {
        // Finishing the screen leads on to onStop and onDestroy, which may post the data and then
        // unbind the service.
        finish();
    }


    //拍照
    public void getPhoto(final int requestCode) {
        // Looks up the slot's current path from its request code to decide which choices to offer.
        // An empty path gives camera and album only, and a set path adds delete. An unknown code
        // falls to the default and gets an empty path. The same requestCode goes to EasyPhotos,
        // which returns it to onActivityResult so the result lands in the right slot.
        String path;
        switch (requestCode) {
            case 240:
                path = guarantorBean.getPhotoOne();
                break;
            case 241:
                path = guarantorBean.getPhotoTwo();
                break;
            case 242:
                path = guarantorBean.getPhotoThree();
                break;
            case 243:
                path = guarantorBean.getPhotoFour();
                break;
            case 244:
                path = guarantorBean.getPhotoFive();
                break;
            case 245:
                path = guarantorBean.getPhotoSix();
                break;
            case 246:
                path = guarantorBean.getPhotoSeven();
                break;
            case 247:
                path = guarantorBean.getPhotoEight();
                break;
            case 248:
                path = guarantorBean.getPhotoNine();
                break;
            case 250:
                path = guarantorBean.getPhotoTen();
                break;
            case 251:
                path = guarantorBean.getPhotoEleven();
                break;
            case 252:
                path = guarantorBean.getPhotoTweleve();
                break;
            case 253:
                path = guarantorBean.getPhotoThirteen();
                break;
            case 254:
                path = guarantorBean.getPhotoFourteen();
                break;
            case 255:
                path = guarantorBean.getPhotoFiveteen();
                break;
            case 256:
                path = guarantorBean.getPhotoSixTeen();
                break;
            case 257:
                path = guarantorBean.getPhotoSevenTeen();
                break;
            case 279:
                path = guarantorBean.getPhotoEightteen();
                break;
            default:
                path = "";
                break;
        }

        String[] items;

        // Example: a fresh slot at -2 has an empty path, so the dialog lists two items and which
        // is never 2. After a photo is picked, the dialog lists three, and case 2 deletes.
        if (TextUtils.isEmpty(path)) {
            items = itemDialogNoDelet;
        } else {
            items = itemDialog;
        }

        // The dialog is rebuilt on each tap, so its items reflect the slot's path at the moment of
        // the tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(SecondCarEvaluationPhotoActivity.this);
        //指定下拉列表的显示数据
        //设置一个下拉的列表选择项
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍照
                        // Set before the permission request, so the flag shows the chosen source
                        // even when permission is then refused.
                        isPhoto = true;
                        // RxPermissions emits a single true only when all three permissions are
                        // granted. One refused permission leads to the warning toast instead of
                        // the camera.
                        new RxPermissions(SecondCarEvaluationPhotoActivity.this).request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The camera path also needs external storage mounted
                                    // read-write; otherwise a toast is shown and nothing is
                                    // launched.
                                    if (hasSdcard()) {
                                        // EasyPhotos returns the shot to onActivityResult under
                                        // this slot's requestCode. The file provider authority
                                        // given here must match the one the app declares.
                                        EasyPhotos.createCamera(SecondCarEvaluationPhotoActivity.this)
                                                .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                .setOriginalMenu(true, true, null)
                                                .start(requestCode);
                                    } else {
                                        // Shown when storage is not mounted; the log line records
                                        // the same case.
                                        Toast.makeText(SecondCarEvaluationPhotoActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                        Log.e("asd", "设备没有SD卡");
                                    }
                                } else {
                                    // A refused permission only shows this toast; the slot's state
                                    // is left untouched.
                                    Toast.makeText(SecondCarEvaluationPhotoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    case 1://从手机相册中选择
                        // isPhoto turns false for the album; the rest of the flow matches the
                        // camera's.
                        isPhoto = false;
                        // The album needs only the two storage permissions, and RxPermissions
                        // again emits true only when both are granted.
                        new RxPermissions(SecondCarEvaluationPhotoActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The false argument hides the camera entry inside the album,
                                    // and setCount(1) limits the pick to one photo, which is why
                                    // onActivityResult reads only index 0.
                                    EasyPhotos.createAlbum(SecondCarEvaluationPhotoActivity.this, false, GlideEngine.getInstance())
                                            // 参数说明：上下文，是否返回相机，指定图片加载引擎
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(1)// 参数说明：最大可选数
                                            .setOriginalMenu(true, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(requestCode);
                                } else {
                                    Toast.makeText(SecondCarEvaluationPhotoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        break;
                    // Delete resets the slot that opened the dialog: empty path, status -2, empty
                    // name and URL, then refushView, whose -2 branch removes the slot's key from
                    // map. Example: with three URLs counted, deleting one lowers the label from
                    // 3/18 to 2/18. No service method is called here, and the photo file is left
                    // on disk.
                    case 2://删除
                        switch (requestCode) {
                            case 240:
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one = -2;
                                guarantorBean.photoOneName = "";
                                guarantorBean.photoOneUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 241:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two = -2;
                                guarantorBean.photoTwoName = "";
                                guarantorBean.photoTwoUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 242:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeName = "";
                                guarantorBean.photoThreeUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 243:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourName = "";
                                guarantorBean.photoFourUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 244:
                                guarantorBean.setPhotoFive("");
                                guarantorBean.status_five = -2;
                                guarantorBean.photoFiveName = "";
                                guarantorBean.photoFiveUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 245:
                                guarantorBean.setPhotoSix("");
                                guarantorBean.status_six = -2;
                                guarantorBean.photoSixName = "";
                                guarantorBean.photoSixUrl = ""; refushView(guarantorBean);
                                break;
                            case 246:
                                guarantorBean.setPhotoSeven("");
                                guarantorBean.status_seven = -2;
                                guarantorBean.photoSevenName = "";
                                guarantorBean.photoSevenUrl = ""; refushView(guarantorBean);
                                break;
                            case 247:
                                guarantorBean.setPhotoEight("");
                                guarantorBean.status_eight = -2;
                                guarantorBean.photoEightName = "";
                                guarantorBean.photoEightUrl = ""; refushView(guarantorBean);
                                break;
                            case 248:
                                guarantorBean.setPhotoNine("");
                                guarantorBean.status_nine = -2;
                                guarantorBean.photoNineName = "";
                                guarantorBean.photoNineUrl = ""; refushView(guarantorBean);
                                break;
                            case 250:
                                guarantorBean.setPhotoTen("");
                                guarantorBean.status_ten = -2;
                                guarantorBean.photoTenName = "";
                                guarantorBean.photoTenUrl = ""; refushView(guarantorBean);
                                break;
                            case 251:
                                guarantorBean.setPhotoEleven("");
                                guarantorBean.status_eleven = -2;
                                guarantorBean.photoElevenName = "";
                                guarantorBean.photoElevenUrl = ""; refushView(guarantorBean);
                                break;
                            case 252:
                                guarantorBean.setPhotoTweleve("");
                                guarantorBean.status_twelve = -2;
                                guarantorBean.photoTweleveName = "";
                                guarantorBean.photoTweleveUrl = ""; refushView(guarantorBean);
                                break;
                            case 253:
                                guarantorBean.setPhotoThirteen("");
                                guarantorBean.status_thirteen = -2;
                                guarantorBean.photoThirteenName = "";
                                guarantorBean.photoThirteenUrl = ""; refushView(guarantorBean);
                                break;
                            case 254:
                                guarantorBean.setPhotoFourteen("");
                                guarantorBean.status_fourteen = -2;
                                guarantorBean.photoFourteenName = "";
                                guarantorBean.photoFourteenUrl = ""; refushView(guarantorBean);
                                break;
                            case 255:
                                guarantorBean.setPhotoFiveteen("");
                                guarantorBean.status_fiveteen = -2;
                                guarantorBean.photoFiveteenName = "";
                                guarantorBean.photoFiveteenUrl = ""; refushView(guarantorBean);
                                break;
                            case 256:
                                guarantorBean.setPhotoSixTeen("");
                                guarantorBean.status_sixteen = -2;
                                guarantorBean.photoSixTeenName = "";
                                guarantorBean.photoSixTeenUrl = ""; refushView(guarantorBean);
                                break;
                            case 257:
                                guarantorBean.setPhotoSevenTeen("");
                                guarantorBean.status_seventeen = -2;
                                guarantorBean.photoSevenTeenName = "";
                                guarantorBean.photoSevenTeenUrl = ""; refushView(guarantorBean);
                                break;
                            case 279:
                                guarantorBean.setPhotoEightteen("");
                                guarantorBean.status_eightteen = -2;
                                guarantorBean.photoEightteenName = "";
                                guarantorBean.photoEightteenUrl = ""; refushView(guarantorBean);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // Cancel does nothing more; AlertDialog dismisses itself when a button is pressed, and
            // no slot state changes.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Handles the picker and camera results. super runs first, so the base class sees every
     * result. If guarantorBean does not exist yet, the whole call is saved in pendingResult, and
     * onServiceConnected replays it once the record is set. Only RESULT_OK is acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (guarantorBean == null) {
            // The lambda captures requestCode, resultCode and data, so the replay sees the same
            // values. A second early result overwrites the first, since there is only one pending
            // field.
            pendingResult = () -> onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Any other result code, such as a cancelled camera, falls through and the slot keeps its
        // earlier path, status and preview.
        if (resultCode == RESULT_OK) {
            // Each request code belongs to one photo slot: store the picked photo, show it and upload it
            if (requestCode == 240 || requestCode == 241 || requestCode == 242 || requestCode == 243 || requestCode == 244 ||
                    requestCode == 245 || requestCode == 246 || requestCode == 247 || requestCode == 248 || requestCode == 250 ||
                    requestCode == 251 || requestCode == 252 || requestCode == 253 || requestCode == 254 || requestCode == 255 ||
                    requestCode == 256 || requestCode == 257 || requestCode == 279) {
                // Only the eighteen slot codes reach this switch, because the check above lists
                // exactly those; any other code that arrives with RESULT_OK is ignored.
                switch (requestCode) {
                    case 240:
                        // EasyPhotos puts its list of picked Photo objects under
                        // keyOfEasyPhotosResult; with one picture per pick, the path is at index
                        // 0.
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String s = resultPhotos.get(0).path;
                        guarantorBean.setPhotoOne(s);
                        guarantorBean.status_one = -1;
                        // A new random MD5 name is made for each pick, so a replaced photo uploads
                        // under a different name than the one before it. The popup retry reuses
                        // whatever name is stored.
                        guarantorBean.photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        // The old photo's url goes, so nothing sends the old image for this slot
                        // before the new upload has set its own url.
                        guarantorBean.photoOneUrl = "";
                        Glide.with(this)
                                .load(s)
                                .into(icJzgPhoto1);
                        // startUpload scans all eighteen slots, so any other slot still at -1 is
                        // sent in the same pass as this one.
                        startUpload();
                        break;
                    // Slot 2 follows the same steps as slot 1: store the path, reset the status to
                    // -1, make a new name, drop the old url, preview, then upload.
                    case 241:
                        ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path2 = resultPhotos1.get(0).path;
                        guarantorBean.setPhotoTwo(path2);
                        guarantorBean.status_two = -1;
                        guarantorBean.photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoTwoUrl = "";
                        Glide.with(this).load(path2).into(icJzgPhoto2);
                        startUpload();
                        break;
                    // Slot three repeats the same steps with its own getter, status, name and URL
                    // fields and icJzgPhoto3. Each case must set the status to -1 before calling
                    // startUpload, or startUpload would skip the slot.
                    case 242:
                        ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path3 = resultPhotos2.get(0).path;
                        guarantorBean.setPhotoThree(path3);
                        guarantorBean.status_three = -1;
                        guarantorBean.photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoThreeUrl = "";
                        Glide.with(this).load(path3).into(icJzgPhoto3);
                        startUpload();
                        break;
                    case 243:
                        ArrayList<Photo> resultPhotos3 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path4 = resultPhotos3.get(0).path;
                        guarantorBean.setPhotoFour(path4);
                        guarantorBean.status_four = -1;
                        guarantorBean.photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoFourUrl = "";
                        Glide.with(this).load(path4).into(icJzgPhoto4);
                        startUpload();
                        break;
                    case 244:
                        ArrayList<Photo> resultPhotos4 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path5 = resultPhotos4.get(0).path;
                        guarantorBean.setPhotoFive(path5);
                        guarantorBean.status_five = -1;
                        guarantorBean.photoFiveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoFiveUrl = "";
                        Glide.with(this).load(path5).into(icJzgPhoto5);
                        startUpload();
                        break;
                    case 245:
                        ArrayList<Photo> resultPhotos5 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path6 = resultPhotos5.get(0).path;
                        guarantorBean.setPhotoSix(path6);
                        guarantorBean.status_six = -1;
                        guarantorBean.photoSixName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoSixUrl = "";
                        Glide.with(this).load(path6).into(icJzgPhoto6);
                        startUpload();
                        break;
                    case 246:
                        ArrayList<Photo> resultPhotos6 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path7 = resultPhotos6.get(0).path;
                        guarantorBean.setPhotoSeven(path7);
                        guarantorBean.status_seven = -1;
                        guarantorBean.photoSevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoSevenUrl = "";
                        Glide.with(this).load(path7).into(icJzgPhoto7);
                        startUpload();
                        break;

                    case 247:
                        ArrayList<Photo> resultPhotos7 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path8 = resultPhotos7.get(0).path;
                        guarantorBean.setPhotoEight(path8);
                        guarantorBean.status_eight = -1;
                        guarantorBean.photoEightName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoEightUrl = "";
                        Glide.with(this).load(path8).into(icJzgPhoto8);
                        startUpload();
                        break;

                    case 248:
                        ArrayList<Photo> resultPhotos8 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path9 = resultPhotos8.get(0).path;
                        guarantorBean.setPhotoNine(path9);
                        guarantorBean.status_nine = -1;
                        guarantorBean.photoNineName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoNineUrl = "";
                        Glide.with(this).load(path9).into(icJzgPhoto9);
                        startUpload();
                        break;
                    // Slot ten's result arrives under 250, matching its tap handler and getPhoto
                    // case.
                    case 250:
                        ArrayList<Photo> resultPhotos9 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path10 = resultPhotos9.get(0).path;
                        guarantorBean.setPhotoTen(path10);
                        guarantorBean.status_ten = -1;
                        guarantorBean.photoTenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoTenUrl = "";
                        Glide.with(this).load(path10).into(icJzgPhoto10);
                        startUpload();
                        break;
                    case 251:
                        ArrayList<Photo> resultPhotos10 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path11 = resultPhotos10.get(0).path;
                        guarantorBean.setPhotoEleven(path11);
                        guarantorBean.status_eleven = -1;
                        guarantorBean.photoElevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoElevenUrl = "";
                        Glide.with(this).load(path11).into(icJzgPhoto11);
                        startUpload();
                        break;
                    case 252:
                        ArrayList<Photo> resultPhotos11 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path12 = resultPhotos11.get(0).path;
                        guarantorBean.setPhotoTweleve(path12);
                        guarantorBean.status_twelve = -1;
                        guarantorBean.photoTweleveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoTweleveUrl = "";
                        Glide.with(this).load(path12).into(icJzgPhoto12);
                        startUpload();
                        break;
                    case 253:
                        ArrayList<Photo> resultPhotos12 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path13 = resultPhotos12.get(0).path;
                        guarantorBean.setPhotoThirteen(path13);
                        guarantorBean.status_thirteen = -1;
                        guarantorBean.photoThirteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoThirteenUrl = "";
                        Glide.with(this).load(path13).into(icJzgPhoto13);
                        startUpload();
                        break;
                    case 254:
                        ArrayList<Photo> resultPhotos13 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path14 = resultPhotos13.get(0).path;
                        guarantorBean.setPhotoFourteen(path14);
                        guarantorBean.status_fourteen = -1;
                        guarantorBean.photoFourteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoFourteenUrl = "";
                        Glide.with(this).load(path14).into(icJzgPhoto14);
                        startUpload();
                        break;
                    case 255:
                        ArrayList<Photo> resultPhotos14 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path15 = resultPhotos14.get(0).path;
                        guarantorBean.setPhotoFiveteen(path15);
                        guarantorBean.status_fiveteen = -1;
                        guarantorBean.photoFiveteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoFiveteenUrl = "";
                        Glide.with(this).load(path15).into(icJzgPhoto15);
                        startUpload();
                        break;
                    case 256:
                        ArrayList<Photo> resultPhotos15 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path16 = resultPhotos15.get(0).path;
                        guarantorBean.setPhotoSixTeen(path16);
                        guarantorBean.status_sixteen = -1;
                        guarantorBean.photoSixTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoSixTeenUrl = "";
                        Glide.with(this).load(path16).into(icJzgPhoto16);
                        startUpload();
                        break;
                    case 257:
                        ArrayList<Photo> resultPhotos16 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path17 = resultPhotos16.get(0).path;
                        guarantorBean.setPhotoSevenTeen(path17);
                        guarantorBean.status_seventeen = -1;
                        guarantorBean.photoSevenTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoSevenTeenUrl = "";
                        Glide.with(this).load(path17).into(icJzgPhoto17);
                        startUpload();
                        break;
                    // Slot eighteen's result arrives under 279 and previews in icJzgPhoto18.
                    case 279:
                        ArrayList<Photo> resultPhotos17 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path18 = resultPhotos17.get(0).path;
                        guarantorBean.setPhotoEightteen(path18);
                        guarantorBean.status_eightteen = -1;
                        guarantorBean.photoEightteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        guarantorBean.photoEightteenUrl = "";
                        Glide.with(this).load(path18).into(icJzgPhoto18);
                        startUpload();
                        break;
                }
            }
        }
    }


    // Starts the upload of every photo slot still marked -1; files larger than 5 go through withLs first.
    private void startUpload() {
        // Slot one comes first. Its status moves from -1 to 0 before anything else, so a second
        // startUpload, for example from another pick, skips a slot already handed on, and the tap
        // handler ignores the slot. An exception in this block, such as from a null path or a
        // missing service, is caught and discarded, and the slot stays at 0.
        if (guarantorBean.status_one == -1) {
            guarantorBean.status_one = 0;
            try {
                // getMyFileSize reads the file at the stored path. A size above 5 goes to withLs,
                // which compresses in the background and uploads from its success callback; a size
                // of 5 or less is sent as is.
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoOne()))> 5) {
                    withLs(guarantorBean.getPhotoOne(),guarantorBean.photoOneName,1);
                } else {
                    // The arguments are the file, the record id, the activity key that mHandler
                    // was registered under, the slot's stored name, and the slot index 1, the
                    // number the update methods switch on.
                    service.photoupload1(new File(guarantorBean.getPhotoOne()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoOneName,1);
                }
            } catch (Exception e) {

            }
        }
        // Slot two repeats the pattern with index 2. Each block's index must equal its slot
        // number, because the update methods pick the ring, fail marker and delete icon by that
        // number.
        if (guarantorBean.status_two == -1) {
            guarantorBean.status_two = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTwo()))> 5) {
                    withLs(guarantorBean.getPhotoTwo(),guarantorBean.photoTwoName,2);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTwo()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoTwoName,2);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_three == -1) {
            guarantorBean.status_three = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoThree()))> 5) {
                    withLs(guarantorBean.getPhotoThree(),guarantorBean.photoThreeName,3);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoThree()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoThreeName,3);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_four == -1) {
            guarantorBean.status_four = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFour()))> 5) {
                    withLs(guarantorBean.getPhotoFour(),guarantorBean.photoFourName,4);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFour()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoFourName,4);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_five == -1) {
            guarantorBean.status_five = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFive()))> 5) {
                    withLs(guarantorBean.getPhotoFive(),guarantorBean.photoFiveName,5);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFive()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoFiveName,5);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_six == -1) {
            guarantorBean.status_six = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSix()))> 5) {
                    withLs(guarantorBean.getPhotoSix(),guarantorBean.photoSixName,6);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSix()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoSixName,6);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_seven == -1) {
            guarantorBean.status_seven = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSeven()))> 5) {
                    withLs(guarantorBean.getPhotoSeven(),guarantorBean.photoSevenName,7);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSeven()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoSevenName,7);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_eight == -1) {
            guarantorBean.status_eight = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEight()))> 5) {
                    withLs(guarantorBean.getPhotoEight(),guarantorBean.photoEightName,8);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEight()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoEightName,8);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_nine == -1) {
            guarantorBean.status_nine = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoNine()))> 5) {
                    withLs(guarantorBean.getPhotoNine(),guarantorBean.photoNineName,9);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoNine()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoNineName,9);
                }
            } catch (Exception e) {

            }
        }
        // Slot ten sends index 10 even though its request code is 250. The upload side uses slot
        // numbers 1 to 18, while map and the dialogs use request codes.
        if (guarantorBean.status_ten == -1) {
            guarantorBean.status_ten = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTen()))> 5) {
                    withLs(guarantorBean.getPhotoTen(),guarantorBean.photoTenName,10);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoTenName,10);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_eleven == -1) {
            guarantorBean.status_eleven = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEleven()))> 5) {
                    withLs(guarantorBean.getPhotoEleven(),guarantorBean.photoElevenName,11);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEleven()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoElevenName,11);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_twelve == -1) {
            guarantorBean.status_twelve = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTweleve()))> 5) {
                    withLs(guarantorBean.getPhotoTweleve(),guarantorBean.photoTweleveName,12);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTweleve()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoTweleveName,12);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_thirteen == -1) {
            guarantorBean.status_thirteen = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoThirteen()))> 5) {
                    withLs(guarantorBean.getPhotoThirteen(),guarantorBean.photoThirteenName,13);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoThirteen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoThirteenName,13);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_fourteen == -1) {
            guarantorBean.status_fourteen = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFourteen()))> 5) {
                    withLs(guarantorBean.getPhotoFourteen(),guarantorBean.photoFourteenName,14);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFourteen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoFourteenName,14);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_fiveteen == -1) {
            guarantorBean.status_fiveteen = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFiveteen()))> 5) {
                    withLs(guarantorBean.getPhotoFiveteen(),guarantorBean.photoFiveteenName,15);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFiveteen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoFiveteenName,15);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_sixteen == -1) {
            guarantorBean.status_sixteen = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSixTeen()))> 5) {
                    withLs(guarantorBean.getPhotoSixTeen(),guarantorBean.photoSixTeenName,16);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSixTeen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoSixTeenName,16);
                }
            } catch (Exception e) {

            }
        }
        if (guarantorBean.status_seventeen == -1) {
            guarantorBean.status_seventeen = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSevenTeen()))> 5) {
                    withLs(guarantorBean.getPhotoSevenTeen(),guarantorBean.photoSevenTeenName,17);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSevenTeen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoSevenTeenName,17);
                }
            } catch (Exception e) {

            }
        }
        // The last block, slot eighteen, sends index 18. The blocks run in slot order, so when
        // several slots are at -1, lower slots are handed on first.
        if (guarantorBean.status_eightteen == -1) {
            guarantorBean.status_eightteen = 0;
            try {
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEightteen()))> 5) {
                    withLs(guarantorBean.getPhotoEightteen(),guarantorBean.photoEightteenName,18);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEightteen()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoEightteenName,18);
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Redraws all eighteen slots from bean and refreshes the count. First every non-empty URL is
     * put into map. Then each slot's status chooses which of ring, fail marker and delete icon is
     * visible, and the stored path is reloaded into the preview. A status outside -2, -1, 0, 1 and
     * 2 leaves that slot's views as they were. Example: slots one and three uploaded, then slot
     * three deleted: its URL is empty, so 242 is not re-added, and the -2 branch removes it, so
     * the label reads 1/18.
     */
    public void refushView(NewGuarantorBean bean) {
        if (!TextUtils.isEmpty(bean.photoOneUrl)) {
            map.put(240, bean.photoOneUrl);
        }
        if (!TextUtils.isEmpty(bean.photoTwoUrl)) {
            map.put(241, bean.photoTwoUrl);
        }
        if (!TextUtils.isEmpty(bean.photoThreeUrl)) {
            map.put(242, bean.photoThreeUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFourUrl)) {
            map.put(243, bean.photoFourUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFiveUrl)) {
            map.put(244, bean.photoFiveUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSixUrl)) {
            map.put(245, bean.photoSixUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSevenUrl)) {
            map.put(246, bean.photoSevenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoEightUrl)) {
            map.put(247, bean.photoEightUrl);
        }
        if (!TextUtils.isEmpty(bean.photoNineUrl)) {
            map.put(248, bean.photoNineUrl);
        }
        if (!TextUtils.isEmpty(bean.photoTenUrl)) {
            map.put(250, bean.photoTenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoElevenUrl)) {
            map.put(251, bean.photoElevenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoTweleveUrl)) {
            map.put(252, bean.photoTweleveUrl);
        }
        if (!TextUtils.isEmpty(bean.photoThirteenUrl)) {
            map.put(253, bean.photoThirteenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFourteenUrl)) {
            map.put(254, bean.photoFourteenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFiveteenUrl)) {
            map.put(255, bean.photoFiveteenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSixTeenUrl)) {
            map.put(256, bean.photoSixTeenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSevenTeenUrl)) {
            map.put(257, bean.photoSevenTeenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoEightteenUrl)) {
            map.put(279, bean.photoEightteenUrl);
        }

        // -1 and 0 share a branch: a photo waiting for upload or being uploaded shows the ring and
        // hides the fail marker and delete icon, so the delete icon is not offered mid-upload.
        switch (bean.status_one) {
            case 0:
            case -1:
                numberRingProgressBar1.setVisibility(View.VISIBLE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                break;
            // -2 is an empty slot: all three markers are hidden, the preview is reloaded from the
            // now empty path, and key 240 is removed so the count drops.
            case -2:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                map.remove(240);
                break;
            // 1 hides the ring and fail marker and shows the delete icon, the same ring and delete
            // state that updateItemWhenFinished leaves.
            case 1:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                break;
            // 2 draws the fail marker together with the delete icon; it is also the status the
            // long-press retry requires.
            case 2:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.VISIBLE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                break;
        }

        // Slot two's redraw follows slot one's and uses key 241 in its -2 branch.
        switch (bean.status_two) {
            case 0:
            case -1:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                break;
            case -2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                map.remove(241);
                break;
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                icJzgDelete2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                break;
        }


        switch (bean.status_three) {
            case 0:
            case -1:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                break;
            case -2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                map.remove(242);
                break;
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                icJzgDelete3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                break;
        }


        switch (bean.status_four) {
            case 0:
            case -1:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                break;
            case -2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                map.remove(243);
                break;
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                break;
            case 2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                icJzgDelete4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                break;
        }


        switch (bean.status_five) {
            case 0:
            case -1:
                numberRingProgressBar5.setVisibility(View.VISIBLE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                break;
            case -2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                map.remove(244);
                break;
            case 1:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                break;
            case 2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.VISIBLE);
                icJzgDelete5.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                break;
        }


        switch (bean.status_six) {
            case 0:
            case -1:
                numberRingProgressBar6.setVisibility(View.VISIBLE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                break;
            case -2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                map.remove(245);
                break;
            case 1:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                break;
            case 2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.VISIBLE);
                icJzgDelete6.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                break;
        }


        switch (bean.status_seven) {
            case 0:
            case -1:
                numberRingProgressBar7.setVisibility(View.VISIBLE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                break;
            case -2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                map.remove(246);
                break;
            case 1:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                break;
            case 2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.VISIBLE);
                icJzgDelete7.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                break;
        }


        switch (bean.status_eight) {
            case 0:
            case -1:
                numberRingProgressBar8.setVisibility(View.VISIBLE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                break;
            case -2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                map.remove(247);
                break;
            case 1:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                break;
            case 2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.VISIBLE);
                icJzgDelete8.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                break;
        }


        switch (bean.status_nine) {
            case 0:
            case -1:
                numberRingProgressBar9.setVisibility(View.VISIBLE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                break;
            case -2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                map.remove(248);
                break;
            case 1:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                break;
            case 2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.VISIBLE);
                icJzgDelete9.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                break;
        }


        // Slot ten's -2 branch removes key 250, the same key its URL was stored under at the top
        // of this method.
        switch (bean.status_ten) {
            case 0:
            case -1:
                numberRingProgressBar10.setVisibility(View.VISIBLE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                break;
            case -2:
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                map.remove(250);
                break;
            case 1:
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                break;
            case 2:
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.VISIBLE);
                icJzgDelete10.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                break;
        }

        // Slot eleven's -2 branch drops key 251.
        switch (bean.status_eleven) {
            case 0:
            case -1:
                numberRingProgressBar11.setVisibility(View.VISIBLE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                break;
            case -2:
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                map.remove(251);
                break;
            case 1:
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                break;
            case 2:
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.VISIBLE);
                icJzgDelete11.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                break;
        }

        switch (bean.status_twelve) {
            case 0:
            case -1:
                numberRingProgressBar12.setVisibility(View.VISIBLE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                break;
            case -2:
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                map.remove(252);
                break;
            case 1:
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                break;
            case 2:
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.VISIBLE);
                icJzgDelete12.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                break;
        }

        switch (bean.status_thirteen) {
            case 0:
            case -1:
                numberRingProgressBar13.setVisibility(View.VISIBLE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                break;
            case -2:
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                map.remove(253);
                break;
            case 1:
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                break;
            case 2:
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.VISIBLE);
                icJzgDelete13.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                break;
        }

        switch (bean.status_fourteen) {
            case 0:
            case -1:
                numberRingProgressBar14.setVisibility(View.VISIBLE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                break;
            case -2:
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                map.remove(254);
                break;
            case 1:
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                break;
            case 2:
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.VISIBLE);
                icJzgDelete14.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                break;
        }

        // Slot fifteen's -2 branch drops key 255.
        switch (bean.status_fiveteen) {
            case 0:
            case -1:
                numberRingProgressBar15.setVisibility(View.VISIBLE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                break;
            case -2:
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                map.remove(255);
                break;
            case 1:
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                break;
            case 2:
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.VISIBLE);
                icJzgDelete15.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                break;
        }

        switch (bean.status_sixteen) {
            case 0:
            case -1:
                numberRingProgressBar16.setVisibility(View.VISIBLE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                break;
            case -2:
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                map.remove(256);
                break;
            case 1:
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                break;
            case 2:
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.VISIBLE);
                icJzgDelete16.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                break;
        }

        switch (bean.status_seventeen) {
            case 0:
            case -1:
                numberRingProgressBar17.setVisibility(View.VISIBLE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                break;
            case -2:
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                map.remove(257);
                break;
            case 1:
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                break;
            case 2:
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.VISIBLE);
                icJzgDelete17.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                break;
        }

        // Slot eighteen removes key 279 in its -2 branch.
        switch (bean.status_eightteen) {
            case 0:
            case -1:
                numberRingProgressBar18.setVisibility(View.VISIBLE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                break;
            case -2:
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                map.remove(279);
                break;
            case 1:
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                break;
            case 2:
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.VISIBLE);
                icJzgDelete18.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                break;
        }

        // map.size() counts every key added and not yet removed, including URLs added by
        // updateItemWhenFinished; with 5 keys, the label reads 上传图片（5/18).
        imageno.setText("上传图片（" + map.size() + "/" + 18 + ")");
    }




    /**
     * Shows progress for slot index 1 to 18; any other index reaches the default case and changes
     * nothing. The ring is shown and set to percent, and the fail marker and delete icon are
     * hidden, so a retried slot stops showing its earlier failure. Each case checks only the ring
     * for null before using the slot's other two views.
     */
    public void updateItemWhenUploading(int percent, String filePath, int index) {
        switch (index) {
            case 1:
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.VISIBLE);
                    // updateProgress takes the percent from the message's progress key; a sequence
                    // of 10, 55 and 100 redraws the ring three times.
                    numberRingProgressBar1.updateProgress(percent);
                    ivFail1.setVisibility(View.GONE);

                    icJzgDelete1.setVisibility(View.GONE);

                }
                break;
            // Slot two's case mirrors slot one's. The slot is chosen only by index, so progress
            // for index 2 always lands in ring 2.
            case 2:
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(percent);
                    ivFail2.setVisibility(View.GONE);
                    icJzgDelete2.setVisibility(View.GONE);

                }
                break;
            case 3:
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(percent);
                    ivFail3.setVisibility(View.GONE);

                    icJzgDelete3.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(percent);
                    ivFail4.setVisibility(View.GONE);

                    icJzgDelete4.setVisibility(View.GONE);

                }
                break;
            case 5:
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.VISIBLE);
                    numberRingProgressBar5.updateProgress(percent);
                    ivFail5.setVisibility(View.GONE);
                    icJzgDelete5.setVisibility(View.GONE);

                }
                break;
            case 6:
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.VISIBLE);
                    numberRingProgressBar6.updateProgress(percent);
                    ivFail6.setVisibility(View.GONE);
                    icJzgDelete6.setVisibility(View.GONE);

                }
                break;
            case 7:
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.VISIBLE);
                    numberRingProgressBar7.updateProgress(percent);
                    ivFail7.setVisibility(View.GONE);
                    icJzgDelete7.setVisibility(View.GONE);

                }
                break;
            case 8:
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.VISIBLE);
                    numberRingProgressBar8.updateProgress(percent);
                    ivFail8.setVisibility(View.GONE);
                    icJzgDelete8.setVisibility(View.GONE);

                }
                break;
            case 9:
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.VISIBLE);
                    numberRingProgressBar9.updateProgress(percent);
                    ivFail9.setVisibility(View.GONE);

                    icJzgDelete9.setVisibility(View.GONE);

                }
                break;
            // Index 10 is slot ten, whose request code is 250; progress is addressed by slot
            // number, never by request code.
            case 10:
                if (numberRingProgressBar10 != null) {
                    numberRingProgressBar10.setVisibility(View.VISIBLE);
                    numberRingProgressBar10.updateProgress(percent);
                    ivFail10.setVisibility(View.GONE);

                    icJzgDelete10.setVisibility(View.GONE);

                }
                break;
            case 11:
                if (numberRingProgressBar11 != null) {
                    numberRingProgressBar11.setVisibility(View.VISIBLE);
                    numberRingProgressBar11.updateProgress(percent);
                    ivFail11.setVisibility(View.GONE);
                    icJzgDelete11.setVisibility(View.GONE);

                }
                break;
            case 12:
                if (numberRingProgressBar12 != null) {
                    numberRingProgressBar12.setVisibility(View.VISIBLE);
                    numberRingProgressBar12.updateProgress(percent);
                    ivFail12.setVisibility(View.GONE);
                    icJzgDelete12.setVisibility(View.GONE);

                }
                break;
            case 13:
                if (numberRingProgressBar13 != null) {
                    numberRingProgressBar13.setVisibility(View.VISIBLE);
                    numberRingProgressBar13.updateProgress(percent);
                    ivFail13.setVisibility(View.GONE);
                    icJzgDelete13.setVisibility(View.GONE);

                }
                break;
            case 14:
                if (numberRingProgressBar14 != null) {
                    numberRingProgressBar14.setVisibility(View.VISIBLE);
                    numberRingProgressBar14.updateProgress(percent);
                    ivFail14.setVisibility(View.GONE);
                    icJzgDelete14.setVisibility(View.GONE);

                }
                break;
            case 15:
                if (numberRingProgressBar15 != null) {
                    numberRingProgressBar15.setVisibility(View.VISIBLE);
                    numberRingProgressBar15.updateProgress(percent);
                    ivFail15.setVisibility(View.GONE);
                    icJzgDelete15.setVisibility(View.GONE);

                }
                break;
            case 16:
                if (numberRingProgressBar16 != null) {
                    numberRingProgressBar16.setVisibility(View.VISIBLE);
                    numberRingProgressBar16.updateProgress(percent);
                    ivFail16.setVisibility(View.GONE);
                    icJzgDelete16.setVisibility(View.GONE);

                }
                break;
            case 17:
                if (numberRingProgressBar17 != null) {
                    numberRingProgressBar17.setVisibility(View.VISIBLE);
                    numberRingProgressBar17.updateProgress(percent);
                    ivFail17.setVisibility(View.GONE);
                    icJzgDelete17.setVisibility(View.GONE);

                }
                break;
            // Index 18 is the last case; an index of 0 or above 18 reaches the default and changes
            // nothing.
            case 18:
                if (numberRingProgressBar18 != null) {
                    numberRingProgressBar18.setVisibility(View.VISIBLE);
                    numberRingProgressBar18.updateProgress(percent);
                    ivFail18.setVisibility(View.GONE);
                    icJzgDelete18.setVisibility(View.GONE);

                }
                break;
            default:
                break;
        }
    }


    /**
     * Marks the slot index as done: its delete icon is shown and its ring hidden. It then rebuilds
     * the URL count from the record the service stores under the activity key, not from
     * guarantorBean, so the count picks up URLs written on that stored record. It needs the
     * service connected and a list stored under the key, and it adds keys but never removes them.
     */
    public void updateItemWhenFinished(String filePath, int index) {
        switch (index) {
            // Slot one finished: the delete icon is shown first, then the ring is hidden if
            // present; the fail marker is left as it was.
            case 1:
                icJzgDelete1.setVisibility(View.VISIBLE);
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                }
                break;
            case 2:
                icJzgDelete2.setVisibility(View.VISIBLE);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                icJzgDelete3.setVisibility(View.VISIBLE);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                icJzgDelete4.setVisibility(View.VISIBLE);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
            case 5:
                icJzgDelete5.setVisibility(View.VISIBLE);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                }
                break;
            case 6:
                icJzgDelete6.setVisibility(View.VISIBLE);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                }
                break;
            case 7:
                icJzgDelete7.setVisibility(View.VISIBLE);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                }
                break;
            case 8:
                icJzgDelete8.setVisibility(View.VISIBLE);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                }
                break;
            case 9:
                icJzgDelete9.setVisibility(View.VISIBLE);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                }
                break;
            // Index 10 finishes slot ten; the URL recount below still uses request code 250 for
            // the same slot.
            case 10:
                icJzgDelete10.setVisibility(View.VISIBLE);
                if (numberRingProgressBar10 != null) {
                    numberRingProgressBar10.setVisibility(View.GONE);
                }
                break;
            case 11:
                icJzgDelete11.setVisibility(View.VISIBLE);
                if (numberRingProgressBar11 != null) {
                    numberRingProgressBar11.setVisibility(View.GONE);
                }
                break;
            case 12:
                icJzgDelete12.setVisibility(View.VISIBLE);
                if (numberRingProgressBar12 != null) {
                    numberRingProgressBar12.setVisibility(View.GONE);
                }
                break;
            case 13:
                icJzgDelete13.setVisibility(View.VISIBLE);
                if (numberRingProgressBar13 != null) {
                    numberRingProgressBar13.setVisibility(View.GONE);
                }
                break;
            case 14:
                icJzgDelete14.setVisibility(View.VISIBLE);
                if (numberRingProgressBar14 != null) {
                    numberRingProgressBar14.setVisibility(View.GONE);
                }
                break;
            case 15:
                icJzgDelete15.setVisibility(View.VISIBLE);
                if (numberRingProgressBar15 != null) {
                    numberRingProgressBar15.setVisibility(View.GONE);
                }
                break;
            case 16:
                icJzgDelete16.setVisibility(View.VISIBLE);
                if (numberRingProgressBar16 != null) {
                    numberRingProgressBar16.setVisibility(View.GONE);
                }
                break;
            case 17:
                icJzgDelete17.setVisibility(View.VISIBLE);
                if (numberRingProgressBar17 != null) {
                    numberRingProgressBar17.setVisibility(View.GONE);
                }
                break;
            case 18:
                icJzgDelete18.setVisibility(View.VISIBLE);
                if (numberRingProgressBar18 != null) {
                    numberRingProgressBar18.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        // Collect the uploaded photo URLs keyed by slot id and refresh the counter label
        ArrayList<NewGuarantorBean> list = service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
        if (!TextUtils.isEmpty(list.get(0).photoOneUrl)) {
            map.put(240, list.get(0).photoOneUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoTwoUrl)) {
            map.put(241, list.get(0).photoTwoUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoThreeUrl)) {
            map.put(242, list.get(0).photoThreeUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFourUrl)) {
            map.put(243, list.get(0).photoFourUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFiveUrl)) {
            map.put(244, list.get(0).photoFiveUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSixUrl)) {
            map.put(245, list.get(0).photoSixUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSevenUrl)) {
            map.put(246, list.get(0).photoSevenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoEightUrl)) {
            map.put(247, list.get(0).photoEightUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoNineUrl)) {
            map.put(248, list.get(0).photoNineUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoTenUrl)) {
            map.put(250, list.get(0).photoTenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoElevenUrl)) {
            map.put(251, list.get(0).photoElevenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoTweleveUrl)) {
            map.put(252, list.get(0).photoTweleveUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoThirteenUrl)) {
            map.put(253, list.get(0).photoThirteenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFourteenUrl)) {
            map.put(254, list.get(0).photoFourteenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFiveteenUrl)) {
            map.put(255, list.get(0).photoFiveteenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSixTeenUrl)) {
            map.put(256, list.get(0).photoSixTeenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSevenTeenUrl)) {
            map.put(257, list.get(0).photoSevenTeenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoEightteenUrl)) {
            map.put(279, list.get(0).photoEightteenUrl);
        }

        // Builds the same label text as refushView does; 18 is the fixed number of slots.
        imageno.setText("上传图片（" + map.size() + "/18)");


    }


    /**
     * Handles each slot's delete icon by view id. refushView shows the icon for statuses 1 and 2,
     * and the finish and failure messages show it too. The reset matches the dialog's delete
     * choice and ends with refushView, which hides the markers and drops the slot's key from map.
     */
    @OnClick({R.id.ic_jzg_delete1, R.id.ic_jzg_delete2, R.id.ic_jzg_delete3, R.id.ic_jzg_delete4, R.id.ic_jzg_delete5, R.id.ic_jzg_delete6, R.id.ic_jzg_delete7, R.id.ic_jzg_delete8, R.id.ic_jzg_delete9,
            R.id.ic_jzg_delete10, R.id.ic_jzg_delete11, R.id.ic_jzg_delete12, R.id.ic_jzg_delete13, R.id.ic_jzg_delete14, R.id.ic_jzg_delete15, R.id.ic_jzg_delete16, R.id.ic_jzg_delete17, R.id.ic_jzg_delete18})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_jzg_delete1:
                guarantorBean.setPhotoOne("");
                guarantorBean.status_one = -2;
                guarantorBean.photoOneName = "";
                guarantorBean.photoOneUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete2:
                guarantorBean.setPhotoTwo("");
                guarantorBean.status_two = -2;
                guarantorBean.photoTwoName = "";
                guarantorBean.photoTwoUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete3:
                guarantorBean.setPhotoThree("");
                guarantorBean.status_three = -2;
                guarantorBean.photoThreeName = "";
                guarantorBean.photoThreeUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete4:
                guarantorBean.setPhotoFour("");
                guarantorBean.status_four = -2;
                guarantorBean.photoFourName = "";
                guarantorBean.photoFourUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete5:
                guarantorBean.setPhotoFive("");
                guarantorBean.status_five = -2;
                guarantorBean.photoFiveName = "";
                guarantorBean.photoFiveUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete6:
                guarantorBean.setPhotoSix("");
                guarantorBean.status_six = -2;
                guarantorBean.photoSixName = "";
                guarantorBean.photoSixUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete7:
                guarantorBean.setPhotoSeven("");
                guarantorBean.status_seven = -2;
                guarantorBean.photoSevenName = "";
                guarantorBean.photoSevenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete8:
                guarantorBean.setPhotoEight("");
                guarantorBean.status_eight = -2;
                guarantorBean.photoEightName = "";
                guarantorBean.photoEightUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete9:
                guarantorBean.setPhotoNine("");
                guarantorBean.status_nine = -2;
                guarantorBean.photoNineName = "";
                guarantorBean.photoNineUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete10:
                guarantorBean.setPhotoTen("");
                guarantorBean.status_ten = -2;
                guarantorBean.photoTenName = "";
                guarantorBean.photoTenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete11:
                guarantorBean.setPhotoEleven("");
                guarantorBean.status_eleven = -2;
                guarantorBean.photoElevenName = "";
                guarantorBean.photoElevenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete12:
                guarantorBean.setPhotoTweleve("");
                guarantorBean.status_twelve = -2;
                guarantorBean.photoTweleveName = "";
                guarantorBean.photoTweleveUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete13:
                guarantorBean.setPhotoThirteen("");
                guarantorBean.status_thirteen = -2;
                guarantorBean.photoThirteenName = "";
                guarantorBean.photoThirteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete14:
                guarantorBean.setPhotoFourteen("");
                guarantorBean.status_fourteen = -2;
                guarantorBean.photoFourteenName = "";
                guarantorBean.photoFourteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete15:
                guarantorBean.setPhotoFiveteen("");
                guarantorBean.status_fiveteen = -2;
                guarantorBean.photoFiveteenName = "";
                guarantorBean.photoFiveteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete16:
                guarantorBean.setPhotoSixTeen("");
                guarantorBean.status_sixteen = -2;
                guarantorBean.photoSixTeenName = "";
                guarantorBean.photoSixTeenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete17:
                guarantorBean.setPhotoSevenTeen("");
                guarantorBean.status_seventeen = -2;
                guarantorBean.photoSevenTeenName = "";
                guarantorBean.photoSevenTeenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete18:
                guarantorBean.setPhotoEightteen("");
                guarantorBean.status_eightteen = -2;
                guarantorBean.photoEightteenName = "";
                guarantorBean.photoEightteenUrl = "";
                refushView(guarantorBean);
                break;
        }
    }


    /**
     * Shows the delete icon for slot whichItem and, when its ring exists, hides the ring and shows
     * the fail marker. It does not change guarantorBean; the long-press retry appears only when
     * the bean's status for the slot is 2. An index outside 1 to 18 matches no case, and nothing
     * changes.
     */
    public void updateItemWhenFailed(String result, int whichItem) {
        switch (whichItem) {
            // Slot one failed: the delete icon is shown in any case, while the ring and fail
            // marker are changed only inside the null check.
            case 1:
                icJzgDelete1.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar1) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                    ivFail1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                icJzgDelete2.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                icJzgDelete3.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                icJzgDelete4.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar4) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                icJzgDelete5.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar5) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                    ivFail5.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                icJzgDelete6.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar6) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                    ivFail6.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                icJzgDelete7.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar7) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                    ivFail7.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                icJzgDelete8.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar8) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                    ivFail8.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                icJzgDelete9.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar9) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                    ivFail9.setVisibility(View.VISIBLE);
                }
                break;
            // Index 10 is slot ten, the slot previewed in icJzgPhoto10.
            case 10:
                icJzgDelete10.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar10) {
                    numberRingProgressBar10.setVisibility(View.GONE);
                    ivFail10.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                icJzgDelete11.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar11) {
                    numberRingProgressBar11.setVisibility(View.GONE);
                    ivFail11.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                icJzgDelete12.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar12) {
                    numberRingProgressBar12.setVisibility(View.GONE);
                    ivFail12.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                icJzgDelete13.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar13) {
                    numberRingProgressBar13.setVisibility(View.GONE);
                    ivFail13.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                icJzgDelete14.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar14) {
                    numberRingProgressBar14.setVisibility(View.GONE);
                    ivFail14.setVisibility(View.VISIBLE);
                }
                break;
            case 15:
                icJzgDelete15.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar15) {
                    numberRingProgressBar15.setVisibility(View.GONE);
                    ivFail15.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                icJzgDelete16.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar16) {
                    numberRingProgressBar16.setVisibility(View.GONE);
                    ivFail16.setVisibility(View.VISIBLE);
                }
                break;
            case 17:
                icJzgDelete17.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar17) {
                    numberRingProgressBar17.setVisibility(View.GONE);
                    ivFail17.setVisibility(View.VISIBLE);
                }
                break;
            // Index 18 is the last case; there is no default, so other indexes are ignored.
            case 18:
                icJzgDelete18.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar18) {
                    numberRingProgressBar18.setVisibility(View.GONE);
                    ivFail18.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Posts this screen's data only when AppManager reports no current activity and the launch
     * intent carries data that parses. The body is setmyData as JSON, sent to the store path on
     * UrlManager's base URL. The user token goes in both Authorization and appToken, along with
     * system, version and channel headers. The response is parsed to null and errors are ignored,
     * so nothing on screen reflects the result, and any exception while building the request is
     * swallowed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (AppManager.getAppManager().getCurrentActivity() == null) {
            try {
                if (getMyData() != null) {
                    OkHttpUtils.postString()
                            .addHeader("Authorization", UserManager.getInstance().getTokenString())
                            .addHeader("appToken", UserManager.getInstance().getTokenString())
                            .addHeader("system", "Android")
                            .addHeader("appVersion", VisionUtils.getAppVersionName(BaseApp.getInstance()))
                            .addHeader("versionWeigh", VisionUtils.getAppVersionCode(BaseApp.getInstance()))
                            .addHeader("channel", "2")
                            .url(UrlManager.getInstance().getUrl() + "/app/jzg/store")
                            .content(new Gson().toJson(setmyData()))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new Callback() {
                                // Returning null means onResponse receives null; the reply body is
                                // not read.
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {
                                    return null;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(Object response, int id) {

                                }
                            });
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * 判断SD卡是否被挂载
     */
    public static boolean hasSdcard() {
        // Environment.MEDIA_MOUNTED is the read-write mounted state, so read-only or absent
        // storage both return false and block the camera path.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Parses the launch intent's data extra into a new SubmitjzgBean on each call, so every caller
     * gets its own object. An absent or empty extra, or JSON that Gson cannot parse, gives null.
     * onStop checks for that before calling setmyData, which calls this again.
     */
    public SubmitjzgBean getMyData() {

        // The extra is read twice, once to test and once to parse; both reads take the same string
        // from the same intent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            try {
                // Gson maps the JSON into SubmitjzgBean; any parse exception is caught and
                // reported as null.
                return new Gson().fromJson(getIntent().getStringExtra("data"), SubmitjzgBean.class);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * Compresses one photo with Luban and uploads the result under the given slot name and index.
     * ignoreBy(100) leaves files under 100 KB uncompressed, output goes to getLubanPath, and
     * setFocusAlpha(false) does not keep transparency. launch() compresses in the background and
     * reports through the listener. On error nothing is uploaded, and the slot keeps the 0 that
     * startUpload set.
     */
    private void withLs(String filepath, final String phototname, final int phototType) {
        Luban.with(this)
                .load(new File(filepath))
                .ignoreBy(100)
                .setTargetDir(getLubanPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in .gif, in any letter case, are left
                        // uncompressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Each compressed file gets a random MD5 name with a .jpeg extension, so
                        // two compressions of the same source get different names. If hashing
                        // throws, an empty name is returned.
                        try {
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    // Nothing is shown when compression starts; the ring appears only once the
                    // service reports progress or refushView sees status 0.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.i(TAG, file.getAbsolutePath());
                        // The name and index are the ones captured when withLs was called, while
                        // the record id is read from guarantorBean when compression finishes.
                        service.photoupload1(file, guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", phototname, phototType);

                    }

                    // A compression error is dropped with no message and no upload.
                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }


    /**
     * Receives the binding to ImageUploadService. On connect, it keeps the service, registers
     * mHandler and, on the first connection only, restores or creates the record; it then replays
     * a picker result that arrived before the record existed. On disconnect, it clears the service
     * and the bound flag.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Log.i("ContentService", "????----");
            // The LocalBinder cast works because the service runs in this app's process and hands
            // back its own instance.
            service = ((ImageUploadService.LocalBinder) iBinder).getService();
            service.setHandler("SecondCarEvaluationPhotoActivity", mHandler);
            aBoolean = true;
            // The service keeps lists under per-screen keys; a non-empty list here means a record
            // was already stored under this key.
            ArrayList<NewGuarantorBean> list = (ArrayList) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            if (firstInActivity == 0) {
                // Set before the restore or creation, so any later connection skips this block.
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    // Restore path: guarantorBean becomes the very object held in the service's
                    // list, so the bean the handlers change is the one the service stores.
                    // refushView then draws every slot's saved state and count.
                    guarantorBean = list.get(0);
                    refushView(guarantorBean);
                    // Puts the same list back under the same key, so the entry still refers to
                    // that list.
                    service.getHashMap2().put("SecondCarEvaluationPhotoActivity", list);
                } else {
                    // No stored record was found, so a fresh one is created and stored.
                    getData();
                }
            }
            // The pending result is cleared before it runs, so the replayed onActivityResult
            // cannot queue itself again. guarantorBean is set by now, so the replay goes straight
            // to the result handling.
            if (pendingResult != null) {
                Runnable result = pendingResult;
                pendingResult = null;
                result.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // With service null, onStart skips registration and setmyData skips the stored URLs.
            // The binding itself remains, so the system may reconnect later, and firstInActivity
            // then keeps the current record.
            service = null;
            aBoolean = false;
        }
    }


    @Override
    public int initView(Bundle bundle) {
        // The layout that holds all the slot views bound above; every @BindView id must exist in
        // it.
        return R.layout.activity_second_car_evaluation_photo;
    }


    /**
     * Builds the body that onStop posts. It starts from a new parse of the launch data and sets
     * three lists: the fixed slots' uploaded URLs as image_list, the URLs stored under service key
     * 999 as more_image_list, and the videos under key 998 as video_list. Without a service, all
     * three lists stay empty but are still set. It depends on getMyData being non-null, which
     * onStop checks first.
     */
    public SubmitjzgBean setmyData() {
        SubmitjzgBean submitjzgBean = getMyData();
        List<SubmitjzgBean.ImageListBean> image_list = new ArrayList<SubmitjzgBean.ImageListBean>();
        List<String> more_image_list = new ArrayList<String>();
        List<SubmitjzgBean.VideoListBean> video_list = new ArrayList<SubmitjzgBean.VideoListBean>();
        if (service != null) {
            ArrayList<NewGuarantorBean> list = (ArrayList) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            if (list != null && list.size() > 0) {
                // This local map shadows the field map, so building the list here does not change
                // the count shown in imageno.
                Map map = new HashMap();
                if (!TextUtils.isEmpty(list.get(0).photoOneUrl)) {
                    map.put(240, list.get(0).photoOneUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoTwoUrl)) {
                    map.put(241, list.get(0).photoTwoUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoThreeUrl)) {
                    map.put(242, list.get(0).photoThreeUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoFourUrl)) {
                    map.put(243, list.get(0).photoFourUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoFiveUrl)) {
                    map.put(244, list.get(0).photoFiveUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSixUrl)) {
                    map.put(245, list.get(0).photoSixUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSevenUrl)) {
                    map.put(246, list.get(0).photoSevenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoEightUrl)) {
                    map.put(247, list.get(0).photoEightUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoNineUrl)) {
                    map.put(248, list.get(0).photoNineUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoTenUrl)) {
                    map.put(250, list.get(0).photoTenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoElevenUrl)) {
                    map.put(251, list.get(0).photoElevenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoTweleveUrl)) {
                    map.put(252, list.get(0).photoTweleveUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoThirteenUrl)) {
                    map.put(253, list.get(0).photoThirteenUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoFourteenUrl)) {
                    map.put(254, list.get(0).photoFourteenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoFiveteenUrl)) {
                    map.put(255, list.get(0).photoFiveteenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSixTeenUrl)) {
                    map.put(256, list.get(0).photoSixTeenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSevenTeenUrl)) {
                    map.put(257, list.get(0).photoSevenTeenUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoEightteenUrl)) {
                    map.put(279, list.get(0).photoEightteenUrl);
                }
                // The map is a HashMap, so image_list follows the hash order of the codes rather
                // than slot order; each entry carries its own code.
                if (map.size() > 0) {
                    Iterator ite = map.keySet().iterator();
                    while (ite.hasNext()) {
                        Object key = ite.next();
                        String value = (String) map.get(key);
                        SubmitjzgBean.ImageListBean imageListBean = new SubmitjzgBean.ImageListBean();
                        // file_class_id is the slot's request code as text; slot ten is sent as
                        // "250" and slot eighteen as "279".
                        imageListBean.setFile_class_id(key.toString());
                        imageListBean.setImage_url(value);
                        image_list.add(imageListBean);
                    }
                }

            }
        }

        // Extra photos come from the service's list under 999; each entry's url becomes one string
        // in more_image_list, in stored order.
        ArrayList<UploadItemEntity> listEntities = service != null ? (ArrayList) service.getHashMap().get("999") : null;
        if (listEntities != null && listEntities.size() > 0) {
            for (int i = 0; i < listEntities.size(); i++) {
                more_image_list.add(listEntities.get(i).url);
            }
        }

        // Videos come from the service's video map under 998; each entry supplies its video URL,
        // and its url field becomes the cover image.
        ArrayList<UploadItemEntity> videolistEntities = service != null ? (ArrayList) service.getVedioHashMap().get("998") : null;
        if (videolistEntities != null && videolistEntities.size() > 0) {
            for (int i = 0; i < videolistEntities.size(); i++) {
                SubmitjzgBean.VideoListBean videoListBean = new SubmitjzgBean.VideoListBean();
                videoListBean.setVideo_url(videolistEntities.get(i).videoUrl);
                videoListBean.setCover_image(videolistEntities.get(i).url);
                video_list.add(videoListBean);
            }
        }
        // All three lists are set even when empty, replacing whatever the launch data held for
        // them.
        submitjzgBean.setImage_list(image_list);
        submitjzgBean.setMore_image_list(more_image_list);
        submitjzgBean.setVideo_list(video_list);
        return submitjzgBean;
    }
}
