package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

/**
 * Screen with 18 photo slots (rlPhoneIDPositive1 to 18). Each slot is tied to one photo getter and
 * one status_* field on guarantorBean. A tap asks for a photo with a slot-specific code. A long
 * press can open a shared popup whose button sets that slot's status to -1 and calls
 * startUpload().
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View{


    @BindView(R.id.rlPhoneIDPositive1)
    RelativeLayout rlPhoneIDPositive1;
    @BindView(R.id.rlPhoneIDPositive2)
    RelativeLayout rlPhoneIDPositive2;
    @BindView(R.id.rlPhoneIDPositive3)
    RelativeLayout rlPhoneIDPositive3;
    @BindView(R.id.rlPhoneIDPositive4)
    RelativeLayout rlPhoneIDPositive4;
    @BindView(R.id.rlPhoneIDPositive5)
    RelativeLayout rlPhoneIDPositive5;
    @BindView(R.id.rlPhoneIDPositive6)
    RelativeLayout rlPhoneIDPositive6;
    @BindView(R.id.rlPhoneIDPositive7)
    RelativeLayout rlPhoneIDPositive7;
    @BindView(R.id.rlPhoneIDPositive8)
    RelativeLayout rlPhoneIDPositive8;
    @BindView(R.id.rlPhoneIDPositive9)
    RelativeLayout rlPhoneIDPositive9;
    @BindView(R.id.rlPhoneIDPositive10)
    RelativeLayout rlPhoneIDPositive10;
    @BindView(R.id.rlPhoneIDPositive11)
    RelativeLayout rlPhoneIDPositive11;
    @BindView(R.id.rlPhoneIDPositive12)
    RelativeLayout rlPhoneIDPositive12;
    @BindView(R.id.rlPhoneIDPositive13)
    RelativeLayout rlPhoneIDPositive13;
    @BindView(R.id.rlPhoneIDPositive14)
    RelativeLayout rlPhoneIDPositive14;
    @BindView(R.id.rlPhoneIDPositive15)
    RelativeLayout rlPhoneIDPositive15;
    @BindView(R.id.rlPhoneIDPositive16)
    RelativeLayout rlPhoneIDPositive16;
    @BindView(R.id.rlPhoneIDPositive17)
    RelativeLayout rlPhoneIDPositive17;
    @BindView(R.id.rlPhoneIDPositive18)
    RelativeLayout rlPhoneIDPositive18;

    /**
     * Every handler below dereferences this bean without a null check, so it must be assigned
     * before the user can tap or long-press any slot.
     */
    private NewGuarantorBean guarantorBean;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    /**
     * One popup instance serves all 18 slots. It is created once in setListeners, before any
     * handler is attached.
     */
    private CustomPopWindow popWindow;

    /**
     * Wires both a long-click and a click handler onto each of the 18 slots, plus the toolbar
     * button. A slot added or renumbered needs both handlers changed in step, each using its own
     * getter, status field and request code.
     */
    @Override
    protected void setListeners() {

        // Inflated with a null parent, so layout_* attributes on the root of pop_layout are not
        // applied to it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
        // Looked up once and shared by every slot. Each long press that shows the popup replaces
        // its click listener.
        TextView tvR = contentView.findViewById(R.id.tvR);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();

        // Slot 1 uses getPhotoOne() and status_one. Slots 2 to 18 repeat this pattern with their
        // own pair.
        rlPhoneIDPositive1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so a slot with no photo ignores
                // the long press entirely.
                if (!TextUtils.isEmpty(guarantorBean.getPhotoOne())) {
                    // Only status 2 opens the popup. A slot with a photo in any other status gets
                    // no popup.
                    if (guarantorBean.status_one == 2) {
                        // A negative y offset lifts the popup above the anchor's bottom edge.
                        // Shifting by half the anchor height plus half the popup height centres
                        // the popup vertically on the slot. Example: anchor 200 px, popup 80 px
                        // gives -(100 + 40) = -140, so the popup's top sits 60 px below the
                        // anchor's top. Integer division drops a half pixel on odd heights.
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        // setOnClickListener replaces whatever an earlier long press installed.
                        // The button therefore always acts on the slot that most recently opened
                        // the popup, never on several at once.
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The status is changed before startUpload() runs, so anything it
                                // reads from guarantorBean already sees -1. Since -1 is not 0, the
                                // slot's tap handler will accept taps again afterwards.
                                guarantorBean.status_one = -1;
                                startUpload();
                                if (popWindow != null)
                                    popWindow.dissmiss();
                            }
                        });
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                // Returning false leaves the long press unconsumed. On Android, lifting the finger
                // then also delivers the slot's click listener below, so a long press can lead to
                // getPhoto as well.
                return false;
            }
        });

        // Same pattern as slot 1, keyed on getPhotoTwo() and status_two.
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Same pattern as slot 1, keyed on getPhotoThree() and status_three.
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Same pattern as slot 1, keyed on getPhotoFour() and status_four.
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Same pattern as slot 1. The getter is spelled getPhotoTweleve while the field is
        // status_twelve, so both names must be kept exactly as they are.
        rlPhoneIDPositive12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Same pattern as slot 1, keyed on getPhotoFiveteen() and status_fiveteen.
        rlPhoneIDPositive15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });

        // Same pattern as slot 1, keyed on getPhotoEightteen() and status_eightteen.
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
                    }
                    if (popWindow != null)
                        popWindow.dissmiss();
                }
                return false;
            }
        });




        // Tap handlers. Each slot passes its own request code to getPhoto, so the codes must stay
        // distinct across slots. They are not 240 plus the slot index: 249 is skipped and slot 18
        // uses 279, so deriving them from position would change existing values.
        rlPhoneIDPositive1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 blocks taking a photo for this slot. Every other value, including -1
                // set by the popup button and 2, lets the tap through.
                if (guarantorBean.status_one != 0) {
                    // Request code 240 identifies slot 1.
                    getPhoto(240);
                }
            }
        });

        rlPhoneIDPositive2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 241 identifies slot 2, one above slot 1. The sequence continues up
                // to 248 for slot 9.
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
        // Slot 10 uses 250, not 249. From here the codes run 250 to 257 for slots 10 to 17.
        rlPhoneIDPositive10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This code stays paired with status_ten. Moving it to another slot would attach
                // the result to the wrong photo.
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

        rlPhoneIDPositive17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guarantorBean.status_seventeen != 0)
                    getPhoto(257);
            }
        });

        // Slot 18 breaks the run. It uses 279 rather than the next value, 258.
        rlPhoneIDPositive18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses status_eightteen, the same field the slot 18 long-press handler
                // sets to -1.
                if (guarantorBean.status_eightteen != 0)
                    getPhoto(279);
            }
        });
        // The toolbar's right icon opens PhotonoticeActivity. It carries nothing from this
        // screen's bean, only null as the last argument.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed from this activity's context, so the new screen is started on top of this
                // one.
                ActivityRouter.routeTo(SecondCarEvaluationPhotoActivity.this, PhotonoticeActivity.class,null);
            }
        });
    }
}
