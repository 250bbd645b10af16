/*
 * Shows a chooser, either an AlertDialog or a SelectPictureDialog, for taking a photo or video or
 * for picking from the album, with an optional delete entry. In most overloads each choice first
 * asks for runtime permissions through RxPermissions. When all are granted, it launches
 * PhotoNewXActivity or CameraActivity through startActivityForResult with the caller's camera
 * request code, or an EasyPhotos album with the caller's album request code. Otherwise it shows a
 * toast and launches nothing. Callers must therefore handle both request codes in onActivityResult
 * of the activity or fragment that receives them. The last overload skips permissions and only
 * forwards the taps to a ChoiceImgDialogListener.
 */
package com.pelvatec.utils.proUtil;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.listener.ChoiceImgDialogListener;
import com.pelvatec.listener.IClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.camerax.video.CameraActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity;

import io.reactivex.functions.Consumer;

/**
 * <p>
 * 选择图片的公用dialog
 */
public class ChoiceImgUtil {
    /**
     * Photo chooser labels: index 0 is the take-photo entry and index 1 the album entry, matching
     * the which values 0 and 1 and the clickCamera and clickAlbum callbacks. The arrays are static
     * and shared, so writing into them changes every dialog.
     */
    private static String[] itemDialog = new String[]{"拍照", "从手机相册选择"};
    /**
     * Video chooser labels in the same order as itemDialog: shoot at index 0, album at index 1.
     */
    private static String[] itemVideoDialog = new String[]{"拍摄", "从手机相册选择"};
    /**
     * Three-item variant whose label at index 2 is the delete entry, passed to SelectPictureDialog
     * as item2Str.
     */
    private static String[] itemDialog2 = new String[]{"拍照", "从手机相册选择", "删除"};

    /**
     * @param activity            界面中不用传this 获取父级传过来的
     * @param onActivityResultTag 从相机拿图片后回调标记
     * @param onImgResultTag      从图库拿图片后回调标记
     */
    public static void showSelectImgDialog(final AppCompatActivity activity, final int onActivityResultTag, final int onImgResultTag) {
        // A plain AlertDialog, where the activity is both the dialog's context and the receiver of
        // both results.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请选择");
        // which is the tapped index into itemDialog: 0 runs the camera path and 1 the album path;
        // tapping an item also closes the dialog.
        builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // RxPermissions emits one Boolean that is true only when every requested
                        // permission is granted, so a single denial takes the toast branch and
                        // nothing is launched.
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The max extra is put as the String "1", not as an
                                            // int, so the receiving activity has to read it as a
                                            // string.
                                            Intent intent = new Intent(activity, PhotoNewXActivity.class).putExtra("max", "1");
                                            // The captured photo comes back in this activity's
                                            // onActivityResult under onActivityResultTag.
                                            activity.startActivityForResult(intent, onActivityResultTag);
                                        } else {
                                            Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1:
                        // The album path asks for read storage on top of camera and write storage,
                        // and all three must be granted.
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // setCount(1) limits the album to a single pick, which
                                        // arrives under onImgResultTag; the authority string must
                                        // match a FileProvider the app declares in its manifest.
                                        if (aBoolean) {
                                            // 一次只能选择一张图片时调用
                                            EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(false, true, null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(onImgResultTag);
                                        } else {
                                            Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }


    /**
     * @param activity            界面中不用传this 获取父级传过来的
     * @param onActivityResultTag 从相机拿图片后回调标记
     * @param onImgResultTag      从图库拿图片后回调标记
     * @param fragment            接收回调结果的fragment
     */
    public static void showSelectImgDialog(final AppCompatActivity activity, final int onActivityResultTag, final int onImgResultTag, final Fragment fragment) {
        // Same flow as the activity overload, but both results are routed to fragment. Permissions
        // and the dialog itself still use activity, so fragment must be non-null and attached when
        // an item is chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请选择");
        builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            Intent intent = new Intent(activity, PhotoNewXActivity.class).putExtra("max", "1");
                                            // Fragment.startActivityForResult delivers the photo
                                            // to the fragment's onActivityResult with
                                            // onActivityResultTag, not to the activity's.
                                            fragment.startActivityForResult(intent, onActivityResultTag);
                                        } else {
                                            Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1:
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // createAlbum is given the fragment, so the picked image
                                        // also returns to the fragment, under onImgResultTag.
                                        if (aBoolean) {
                                            // 一次只能选择一张图片时调用
                                            EasyPhotos.createAlbum(fragment, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(false, true, null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(onImgResultTag);
                                        } else {
                                            Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * @param activity            界面中不用传this 获取父级传过来的
     * @param onActivityResultTag 从相机拿图片后回调标记
     * @param onImgResultTag      从图库拿图片后回调标记
     * @param listener            主要是删除时需要用
     * @param dialogType          dialogType 不同类型的拍照，比如自定义相机用不到删除 1是两个item 2是3个item
     */
    public static void showSelectSingleImgDialog(final AppCompatActivity activity, final int onActivityResultTag, final int onImgResultTag, IClickListener listener, int dialogType) {
        // dialogType 1 keeps the two-item labels; any other value, for example 2 or 0, switches to
        // itemDialog2 and adds the delete entry.
        String[] itemDialogPic = itemDialog;
        if (dialogType != 1) {
            itemDialogPic = itemDialog2;
        }

        SelectPictureDialog dialog = new SelectPictureDialog();
        Bundle bundle = new Bundle();
        // The labels reach SelectPictureDialog as arguments under item0Str, item1Str and, when
        // there are three items, item2Str.
        bundle.putString("item0Str", itemDialogPic[0]);
        bundle.putString("item1Str", itemDialogPic[1]);
        // For dialogType 2 the array has length 3, so item2Str is also set; for dialogType 1 it is
        // left out.
        if (itemDialogPic.length == 3) {
            bundle.putString("item2Str", itemDialogPic[2]);
        }
        dialog.setArguments(bundle);
        // The camera and album callbacks run the same permission-then-launch steps as
        // showSelectImgDialog, with both results returned to activity.
        dialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(activity, PhotoNewXActivity.class).putExtra("max", "1");
                                    activity.startActivityForResult(intent, onActivityResultTag);
                                } else {
                                    Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickAlbum() {
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // 一次只能选择一张图片时调用
                                    EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(1)
                                            .setOriginalMenu(false, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(onImgResultTag);
                                } else {
                                    Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickItem3() {
                // Delete is forwarded to the caller; listener is read only here, so a null
                // listener fails only when this callback fires.
                listener.delete();
            }
        });
        // DialogFragment.show commits a fragment transaction, so calling this after the activity
        // has saved its state throws IllegalStateException.
        dialog.show(activity.getSupportFragmentManager(), "selectPictureDialog");
    }


    /**
     * 自定义拍摄小视频相机
     * @param activity
     * @param onActivityResultTag
     * @param onImgResultTag
     * @param dialogType 不同类型的拍照dialog
     * @param max 限制拍照视频的个数
     */
    public static void showSelectVideoDialog(final AppCompatActivity activity,int onActivityResultTag ,final int onImgResultTag,IClickListener iClickListener,int dialogType,final int max) {
        // Always uses the two video labels: shoot and album.
        String[] itemDialogPic = itemVideoDialog;

        SelectPictureDialog dialog = new SelectPictureDialog();
        Bundle bundle = new Bundle();
        bundle.putString("item0Str", itemDialogPic[0]);
        bundle.putString("item1Str", itemDialogPic[1]);
        if (itemDialogPic.length == 3) {
            bundle.putString("item2Str", itemDialogPic[2]);
        }
        dialog.setArguments(bundle);
        dialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {
                // The capture path adds RECORD_AUDIO to the request, and the Boolean is true only
                // if every permission in the list is granted.
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // CameraActivity gets an int extra "type" set to 1 and no max
                                    // extra, so max only limits the album side here.
                                    Intent intent = new Intent(activity, CameraActivity.class);
                                    intent.putExtra("type",1);
                                    // The recording comes back in the activity's onActivityResult
                                    // under onActivityResultTag.
                                    activity.startActivityForResult(intent, onActivityResultTag);
                                } else {
                                    Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickAlbum() {
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // setVideo(true) together with filter("video") makes the album
                                    // list videos, and setCount(max) caps the selection; with max
                                    // 3, at most three videos return under onImgResultTag.
                                    EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(max)
                                            .setVideo(true)
                                            .filter("video")
                                            .setOriginalMenu(false, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(onImgResultTag);
                                } else {
                                    Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickItem3() {
                // Forwarded to iClickListener.delete(), so iClickListener must be non-null if this
                // callback fires.
                iClickListener.delete();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "selectPictureDialog");
    }

    /**
     * @param activity            界面中不用传this 获取父级传过来的
     * @param uploadItemEntity    图片信息，为空时提示异常
     * @param idcardCarmera       从相机拿图片后回调标记
     * @param idcardPic           从图库拿图片后回调标记
     */
    public static void showSelectImgDialog(final AppCompatActivity activity, UploadItemEntity uploadItemEntity, final int idcardCarmera, final int idcardPic) {
        // A null entity shows a toast and returns before any dialog or permission request.
        if (uploadItemEntity == null){
            ToastUtil.showToast("图片信息获取异常",0);
            return;
        }
        // From here the steps match the first overload; only the request codes differ,
        // idcardCarmera for the camera and idcardPic for the album.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请选择");
        builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍照
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            Intent intent = new Intent(activity, PhotoNewXActivity.class).putExtra("max", "1");
                                            // The photo returns to the activity's onActivityResult
                                            // under idcardCarmera.
                                            activity.startActivityForResult(intent, idcardCarmera);
                                        } else {
                                            Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1:
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // One image is picked from the album and returned under
                                        // idcardPic.
                                        if (aBoolean) {
                                            // 一次只能选择一张图片时调用
                                            EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(false, true, null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(idcardPic);
                                        } else {
                                            Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });


                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }


    /**
     * @param activity            界面中不用传this 获取父级传过来的
     * @param onActivityResultTag 从相机拿图片后回调标记
     * @param onImgResultTag      从图库拿图片后回调标记
     * @param listener            主要是删除时需要用
     * @param dialogType          dialogType 不同类型的拍照，比如自定义相机用不到删除 1是两个item 2是3个item
     */
    public static void showSelectImgDialog(final AppCompatActivity activity, final int onActivityResultTag, final int onImgResultTag, IClickListener listener, int dialogType,int max) {
        // Item choice works as in showSelectSingleImgDialog: dialogType 1 gives two items, and any
        // other value adds delete.
        String[] itemDialogPic = itemDialog;
        if (dialogType != 1) {
            itemDialogPic = itemDialog2;
        }
        SelectPictureDialog dialog = new SelectPictureDialog();
        Bundle bundle = new Bundle();
        bundle.putString("item0Str", itemDialogPic[0]);
        bundle.putString("item1Str", itemDialogPic[1]);
        if (itemDialogPic.length == 3) {
            bundle.putString("item2Str", itemDialogPic[2]);
        }
        dialog.setArguments(bundle);
        dialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Unlike the single-image dialogs, this opens CameraActivity
                                    // and passes max as a String, so max 5 becomes "5".
                                    Intent intent = new Intent(activity, CameraActivity.class).putExtra("max",""+max);
                                    activity.startActivityForResult(intent, onActivityResultTag);
                                } else {
                                    Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickAlbum() {
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // The album selection is capped at max instead of 1, and the
                                    // picks return under onImgResultTag.
                                    EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(max)
                                            .setOriginalMenu(false, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(onImgResultTag);
                                } else {
                                    Toast.makeText(activity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickItem3() {
                // Delete goes to listener, which must be non-null if this callback fires.
                listener.delete();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "selectPictureDialog");
    }


    /**
     *
     * @param activity
     * @param listene 回调函数
     * 只有拍照和选相册活动，没有删除，用公用dialog
     */

    public static void showSelectImgDialog(final AppCompatActivity activity , ChoiceImgDialogListener listene ) {
        // The local itemDialog points at the same static two-item array, so this dialog offers
        // only camera and album.
        String[] itemDialog = ChoiceImgUtil.itemDialog;
        SelectPictureDialog dialog = new SelectPictureDialog();
        Bundle bundle = new Bundle();
        bundle.putString("item0Str", itemDialog[0]);
        bundle.putString("item1Str", itemDialog[1]);
        if (itemDialog.length == 3) {
            bundle.putString("item2Str", itemDialog[2]);
        }
        dialog.setArguments(bundle);
        // No permissions are requested here: camera and album taps go straight to listene, which
        // must handle permissions and launching itself.
        dialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {
                listene.clickCamera();
            }

            @Override
            public void clickAlbum() {
                listene.clickAlbum();
            }

            // Cancel and the third-item callback do nothing in this overload.
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickItem3() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "selectPictureDialog");
    }


}
