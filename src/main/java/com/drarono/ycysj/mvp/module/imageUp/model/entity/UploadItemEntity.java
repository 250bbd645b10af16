/*
 * Describes one row in a list of uploaded images or videos. The list adapter reads itemType
 * through getItemType to pick a row layout. The public fields carry local paths, server ids and
 * URLs returned by the upload, a progress value and a status code. Instances are Serializable, so
 * a whole row can be written with Java serialization.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 用来展示网络上传图片详情的条目
 * */
public class UploadItemEntity<T> implements MultiItemEntity, Serializable {

    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_HEADER = 3;

    /**每次上传一组图片，只有一个id*/
    public static final String ONCE_UP_IMG = "once_up_img";


    public String id;


    /**上传图片  或者  上传图片和视频  返还的组图*/
    public String file_class_id = "";

    /**图片或者视频的类型分类*/
    public String type = "";


    /**用来展示上传的tag标签*/
    public String tag = "";

    /**上传视频第二个id   对应不同的p*/
    public String file_id = "";

    /**
     * Meant to hold TYPE_NORMAL or TYPE_HEADER, but nothing here checks the value.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }


    /**单个item的上传状态*/
    public int status;

    /**(0: 未开始, 1:上传中  2：上传成功  3：上传失败  4: 用户主动取消)*/
    public static final int STATUS_NOT_START = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELED = 4;


    /**图片上传的状态*/
    public static final int STATUS_PHOTO_NOT_START = -1;
    public static final int STATUS_PHOTO_UPLOADING = 0;
    public static final int STATUS_PHOTO_FINSH_ALI = 1;
    public static final int STATUS_PHOTO_FAIL_ALI = 2;
    public static final int STATUS_PHOTO_FINSH_MYCOMPILY = 3;
    public static final int STATUS_PHOTO_FAIL_MYCOMPILY = 4;


    /**上传语音文件的状态*/
    public static final int STATUS_AUDIO_NOT_START = -1;
    public static final int STATUS_AUDIO_UPLOADING = 0;
    public static final int STATUS_AUDIO_FINSH_ALI = 1;
    public static final int STATUS_AUDIO_FAIL_ALI = 2;
    public static final int STATUS_AUDIO_FINSH_MYCOMPILY = 3;
    public static final int STATUS_AUDIO_FAIL_MYCOMPILY = 4;


    /**上传语音文件  和视频拍照的状态*/
    public static final int STATUS_VIDEO_NO_TSTART = -1;
    public static final int STATUS_VIDEO_UPLOADING_FACE = 0;
    /**人脸录制完成*/
    public static final int STATUS_VIDEO_FINSH_ALI_FACE = 2;
    /**人脸录制失败*/
    public static final int STATUS_VIDEO_FAIL_ALI_FACE = 1;
    public static final int STATUS_VIDEO_FINSH_MYCOMPILY = 3;
    public static final int STATUS_VIDEO_FAIL_MYCOMPILY = 7;
    public static final int STATUS_VIDEO_FINSH_ALL_VIDEO = 5;
    public static final int STATUS_VIDEO_FAIL_ALL_VIDEO = 4;

    /**视频录制分开来上传  如果是视频录制的图片  就用这里里面的名字  如果不是视频就用上面的图片路径url*/
    public String nameFace = "";


    /**单张图片  或者  视频录制上传的   本地  path*/
    public String path = "";


    /**上传视频转第一个视频的名字*/
    public String name = "";
    /**上传视频转第一个视频地址*/
    public String videoUrl = "";

    /**上传视频文件的地址*/
    public String pathVideo = "";


    /**图片或者视频  上传返还的地址  网络的uri*/
    public String url = "";



    /**tag唯一标识*/
    public String tagID = "";


    /**上传进度*/
    public int progress;


    /**
     * Java serialization of this entity succeeds only when the object held here is itself
     * Serializable or null.
     */
    public T data;

    /**是否选中状态*/
    public boolean checked;

}
