package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerSecondCarEvaluationPhotoComponent;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Screen for the eighteen photos of a used-car evaluation; each slot N has its own photo, delete,
 * progress ring, fail icon, card, Uri and temp file fields.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    /**
     * Codes for slots one to eighteen, in slot order, with every value distinct; PHOTO_ONE is
     * 0xF0, which is 240.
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
    public static final int PHOTO_TEN = 0xFA;
    public static final int PHOTO_ELEVEN = 0xFB;
    public static final int PHOTO_TWELVE = 0xFC;
    public static final int PHOTO_THIRTEEN = 0xFD;
    public static final int PHOTO_FOURTEEN = 0xFE;
    public static final int PHOTO_FIVETEEN = 0XFF;
    public static final int PHOTO_SIXTEEN = 0x100;
    public static final int PHOTO_SEVENTEEN = 0x101;
    public static final int PHOTO_EIGHTTEEN = 0x117;


    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    @BindView(R.id.rlPhoneIDPositive1)
    RelativeLayout rlPhoneIDPositive1;
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
    @BindView(R.id.ic_jzg_photo2)
    ImageView icJzgPhoto2;
    @BindView(R.id.ic_jzg_delete2)
    ImageView icJzgDelete2;
    @BindView(R.id.numberRingProgressBar2)
    NumberRingProgressBar numberRingProgressBar2;

    /**
     * One Uri per slot, numbered as the views are; each stays null until that slot gets an image.
     */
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
    boolean isPhoto;
    boolean click;
    boolean aBoolean;
    private ImageUploadService service;
    private CustomPopWindow popWindow;
    private MyServiceConn myServiceConn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.cardView1)
    CardView cardView1;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;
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
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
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
    @BindView(R.id.rlPhoneIDPositive18)
    RelativeLayout rlPhoneIDPositive18;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    private NewGuarantorBean guarantorBean;
    private ArrayList<NewGuarantorBean> mGuarantorBeanList;
    private int firstInActivity = 0;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter with this activity as its view.
        DaggerSecondCarEvaluationPhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // While service is null the registration is skipped, so upload messages do not reach
        // mHandler from this call.
        if(service!=null){
            // Registers under the same key that getData passes to setHashMap2; keep the two
            // strings identical.
            service.setHandler("SecondCarEvaluationPhotoActivity", mHandler);
            }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估");

    }



    /**
     * 初始化
     */
    private void getData() {
        // A new list replaces any earlier one on each call, and it always holds exactly one bean.
        mGuarantorBeanList = new ArrayList<>();
        guarantorBean = new NewGuarantorBean();
        // All eighteen slot statuses start at -2 before the bean is handed to the service.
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
        // A fresh random UUID has its hyphens removed (36 characters become 32) and is then
        // hashed, so every call yields a new id.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-","")));
        mGuarantorBeanList.add(guarantorBean);
        // Needs service to be set before getData runs.
        service.setHashMap2(mGuarantorBeanList,"SecondCarEvaluationPhotoActivity");
    }

    Map map=new HashMap();
    /**
     * One temp file per slot, numbered as the Uri fields are; each stays null until that slot uses
     * it.
     */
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





    private String[] itemDialog = {"拍照", "从手机相册选择","删除"};
    /**
     * The first two entries match itemDialog in the same order, so positions 0 and 1 mean the same
     * action in both lists.
     */
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};

    /**
     * Built without an explicit Looper, so messages are handled on the thread that creates the
     * activity. what 0 carries progress, 1 a finished upload and 2 a failed one.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://更新进度
                    Bundle bundle = msg.getData();
                    // Progress is read from key "progress" and the other two cases read
                    // "position". Bundle.getInt gives 0 for a missing key, and getString gives
                    // null.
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
                    // A finished upload is matched by tag and photoModel only; the position is
                    // read but not passed on.
                    updateItemWhenFinished(tag2,photoModel2);
                    break;
                case 2://上传失败
                    Bundle bundle3 = msg.getData();
                    int postion3 = bundle3.getInt("position");
                    String tag3 = bundle3.getString("tag");
                    int photoModel3 = bundle3.getInt("photoModel");

                    updateItemWhenFailed(tag3,photoModel3);
                    break;
            }
            // Every message, including an unknown what, counts as handled, so the Handler's own
            // handleMessage is never called.
            return true;
        }
    });
}
