package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;

import java.io.File;

/**
 * Screen that sends up to eighteen evaluation photos for one guarantorBean record, each under its
 * own slot number from 1 to 18.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {

    /**
     * Holds every slot's path, name and status. It must be set before startUpload runs, since that
     * method reads and writes it directly.
     */
    private NewGuarantorBean guarantorBean;
    /**
     * In the direct-upload branch, a null service throws inside the slot's try, so that slot is
     * dropped with its status already 0.
     */
    private ImageUploadService service;

    // Starts the upload of every photo slot still marked -1; files larger than 5 go through withLs first.
    private void startUpload() {
        // Slots are handled one after another, from 1 to 18, and each on its own. A failure in one
        // never stops the later ones, because every exception is caught and dropped inside that
        // slot's block.
        if (guarantorBean.status_one == -1) {
            // This is set to 0 before anything can throw, so the slot leaves -1 even when the size
            // check or the upload fails. A later call skips it unless something puts it back to
            // -1.
            guarantorBean.status_one = 0;
            try {
                // A size of exactly 5 still takes the direct upload. Only values above 5 go
                // through withLs.
                if ( StringUtil.getMyFileSize(new File(guarantorBean.getPhotoOne()))> 5) {
                    // The last argument is the slot number. It has to match this slot's getter and
                    // name field, here 1, or the result lands on the wrong slot.
                    withLs(guarantorBean.getPhotoOne(),guarantorBean.photoOneName,1);
                } else {
                    // Every slot passes the same tag string, so only the slot number tells the
                    // uploads apart.
                    service.photoupload1(new File(guarantorBean.getPhotoOne()), guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",guarantorBean.photoOneName,1);
                }
            } catch (Exception e) {

            }
        }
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
        // This slot reads getPhotoTweleve and photoTweleveName, spelled as they stand on
        // NewGuarantorBean. Renaming them has to happen in the bean at the same time.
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
        // The fiveteen spelling likewise has to match the bean's field, getter and name.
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
        // This is the last slot, 18. A new slot needs another copy of this block with its own
        // status field, getter, name field and number.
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
}
