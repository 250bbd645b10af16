package com.pelvatec.activity.common.picturepreview;

import java.io.Serializable;

/**
 * 图片预览的图片实体
 */

public class PicturePreviewBean implements Serializable{
}
