/*
 * Runs a full-screen dialog that steps through pages: one per required mark, then a final
 * signature page when a SignCallBacksImpl was given. Each confirmed page is drawn to a bitmap and
 * written as a PNG in a cache folder, and its path is appended to pics. The page counter then
 * advances until it reaches pages. The setters must be called before show, because show fixes the
 * page count from them; page, pages and pics are reset on every show.
 */
package com.ellezo.sign.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.activity.SignCallBacksImpl;
import com.ellezo.sign.util.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The signing pad. Where a contract asks for text copied by hand ({@link #setIsNeedHand(String)}
 * "1"), the signer first writes {@link #setContentHand(String) the text} once for each of
 * {@link #setMarkList(List) its marks}; then, for a signing (opened with a
 * {@link SignCallBacksImpl}), signs. Each page is kept as a PNG file; the files go to the callback
 * in order. A copying only (opened with a {@link CallBack}) ends after the marks; its files are
 * then in {@link #getPics()}.
 */
public class SigningPad {

    /** Told when a copying only is finished. */
    public interface CallBack {
        void call();
    }

    private final Activity activity;
    private final SignCallBacksImpl signCallBack;
    private final CallBack callBack;
    /**
     * Defaults to "0", so no mark pages are asked for unless setIsNeedHand says "1".
     */
    private String isNeedHand = "0";
    private String contentHand;
    private List<String> markList;
    /**
     * The same list is reused across shows: getPics hands out this list itself, and show clears
     * it, while the signing callback receives a copy.
     */
    private final List<String> pics = new ArrayList<>();
    /**
     * Index of the page being written: below marks() it is a copying page, and at marks() it is
     * the signature page.
     */
    private int page;
    /**
     * The total number of pages, fixed in show as marks() plus one when signing.
     */
    private int pages;
    private Dialog dialog;
    private PadView pad;
    private TextView title;
    private TextView content;

    public SigningPad(Activity activity, SignCallBacksImpl signCallBack) {
        this.activity = activity;
        this.signCallBack = signCallBack;
        this.callBack = null;
    }

    public SigningPad(Activity activity, CallBack callBack) {
        this.activity = activity;
        this.signCallBack = null;
        this.callBack = callBack;
    }

    /** "1" when text is copied by hand before signing. */
    public void setIsNeedHand(String isNeedHand) {
        this.isNeedHand = isNeedHand;
    }

    /** The text to copy. */
    public void setContentHand(String contentHand) {
        this.contentHand = contentHand;
    }

    /** The marks the copied text goes to, one page each. */
    public void setMarkList(List<String> markList) {
        this.markList = markList;
    }

    /** The files written so far, in order. */
    public List<String> getPics() {
        return pics;
    }

    /**
     * Mark pages count only when isNeedHand is exactly "1" and a mark list is set. For example,
     * "1" with three marks gives 3, while any other value gives 0.
     */
    private int marks() {
        return "1".equals(isNeedHand) && markList != null ? markList.size() : 0;
    }

    /** Opens the pad at its first page. */
    public void show() {
        pics.clear();
        page = 0;
        // For example, three marks plus a signing callback give 4 pages (3 copies, then the
        // signature); a copying-only pad with no marks gives 0 and opens nothing.
        pages = marks() + (signCallBack != null ? 1 : 0);
        if (pages == 0) {
            Toast.custom("没有需要书写的内容");
            return;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.ellezo_dialog_sign_pad, null);
        title = (TextView) view.findViewById(R.id.ellezo_sign_title);
        content = (TextView) view.findViewById(R.id.ellezo_sign_content);
        pad = new PadView(activity);
        ((FrameLayout) view.findViewById(R.id.ellezo_sign_pad_box)).addView(pad,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.findViewById(R.id.ellezo_sign_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog: files already saved stay in pics and no
                // callback is told.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ellezo_sign_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pad.clear();
            }
        });
        view.findViewById(R.id.ellezo_sign_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        dialog.setContentView(view);
        // showPage needs title, content and pad in place, so it runs after the view is built and
        // before the dialog appears.
        showPage();
        dialog.show();
    }

    private void showPage() {
        if (page < marks()) {
            title.setText("请在下方抄写以下内容（" + (page + 1) + "/" + marks() + "）");
            // Null or empty text leaves the content line blank.
            content.setText(TextUtils.isEmpty(contentHand) ? "" : contentHand);
            content.setVisibility(View.VISIBLE);
        } else {
            title.setText("请在下方签名");
            content.setVisibility(View.GONE);
        }
        // Every page starts on a clean pad, so strokes from one page never reach the next page's
        // file.
        pad.clear();
    }

    private void next() {
        // written turns true on any move or lift, so even a single tap counts as writing.
        if (pad.isEmpty()) {
            Toast.custom(page < marks() ? "请先抄写内容" : "请先签名");
            return;
        }
        // If saving fails the page and its strokes stay as they are, so the signer can confirm
        // again without rewriting.
        String file = save(pad.toBitmap());
        if (file == null) {
            Toast.custom("保存签名失败，请重试");
            return;
        }
        pics.add(file);
        // The counter advances only after the file is stored, so pics.size() equals page after
        // each step.
        page++;
        if (page < pages) {
            showPage();
            return;
        }
        dialog.dismiss();
        if (signCallBack != null) {
            // A copy is passed, so a later show that clears pics leaves the callback's list
            // intact.
            signCallBack.onConfirmCallBack(new ArrayList<>(pics));
        } else if (callBack != null) {
            callBack.call();
        }
    }

    /**
     * File names join the time with the current count of pics, so pages saved within the same
     * millisecond still differ. The result of mkdirs is not checked; a folder that cannot be made
     * surfaces as an IOException from the stream, giving null.
     */
    private String save(Bitmap bitmap) {
        File dir = new File(activity.getCacheDir(), "ellezo_sign");
        dir.mkdirs();
        File file = new File(dir, "sign_" + System.currentTimeMillis() + "_" + pics.size() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** A white page the finger writes on in black. */
    static class PadView extends View {

        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean written;

        PadView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getAction is compared unmasked, so other fingers' pointer events fall to default and
            // are not handled.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // DOWN starts a new sub-path at the touch point without drawing, so separate
                    // strokes are not joined by a line.
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    written = true;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        boolean isEmpty() {
            return !written;
        }

        void clear() {
            path.reset();
            written = false;
            invalidate();
        }

        Bitmap toBitmap() {
            // Draws into a fresh bitmap of the view's size, at least 1×1 so a view not yet laid
            // out still yields one. The white fill is needed because the view's background is not
            // part of the drawn path.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }
    }
}
