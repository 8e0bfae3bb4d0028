/*
 * Shows one preview image and, on a long press, offers a bottom dialog whose save action copies
 * the image into the device gallery. onViewCreated takes the inherited item as thumbInfo and
 * builds the dialog on the first long press. Choosing save either calls saveImage directly or
 * first requests storage permission, and onRequestPermissionsResult resumes saveImage when request
 * code 1024 is granted. saveImage runs downloadImage and then copyToGallery on an IO thread and
 * reports the outcome with a toast on the main thread.
 */
package com.mivetia.thirdsdklib.imagepreview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.mivetia.thirdsdklib.R;

import app.lib.core.locale.LocaleUtils;
import gsonadapter.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GPreviewCustomFragment extends BasePhotoFragment {

    /**
     * Set in onViewCreated; saveImage does nothing while it is null or has an empty URL.
     */
    public IThumbViewInfo thumbInfo;
    /**
     * Relative path "DCIM/Camera", used as the MediaStore relative path on Android Q and later,
     * under the external storage root on older releases, and echoed in the success toast.
     */
    public final String saveFolder = Environment.DIRECTORY_DCIM + File.separator + "Camera";
    /**
     * Created on the first long press and reused for later ones, so the language setup and view
     * inflation happen once.
     */
    public Dialog dialog;


    @SuppressLint("CheckResult")
    public final void saveImage(final Context context) {
        if (thumbInfo==null || TextUtils.isEmpty(thumbInfo.getUrl())) {
            return;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        final String url = thumbInfo.getUrl();
        // The extension follows what is currently displayed: a Glide GifDrawable gives e.g.
        // "123.gif" and anything else "123.jpg", with the current time in milliseconds as the base
        // name.
        final String fileName = imageView.getDrawable() instanceof GifDrawable ? System.currentTimeMillis() + ".gif" : System.currentTimeMillis() + ".jpg";

        // The work is wrapped in an Observable so the blocking download and copy run on the IO
        // scheduler, while the toasts below are shown from the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    // If the download fails, path is null, and copyToGallery then returns false
                    // before inserting any gallery entry.
                    String path = downloadImage(GPreviewCustomFragment.this,url);
                    emitter.onNext(copyToGallery(context, path, fileName));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // true from copyToGallery gives a toast naming the folder; false, e.g. after a
                // failed download left the path null, gives the failure toast.
                if ((Boolean)o) {
                    ToastUtils.showToast(getResources().getString(R.string.picture_saved) + " " + saveFolder + " " + getResources().getString(R.string.folder));
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.save_failed));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any exception thrown in subscribe reaches here through onError and gives the
                // same failure toast.
                ToastUtils.showToast(getResources().getString(R.string.save_failed));
            }
        });

    }

    /**
     * Blocks the calling thread until Glide has fetched the image into its cache, then returns
     * that cached file's path, or null when the fetch is interrupted or fails. Because it blocks,
     * saveImage calls it from the IO scheduler.
     */
    public static String  downloadImage(GPreviewCustomFragment currentFragment,String imageUrl) {
        // Integer.MIN_VALUE requests the original image size
        FutureTarget<File> targetSize = Glide.with(currentFragment).load(imageUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
        String resultPath=null;
        try {
            resultPath=targetSize.get().getAbsolutePath();
        } catch (InterruptedException e) {
          e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return resultPath;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 matches the code passed to requestPermissions in the long-press dialog callback.
        if (requestCode == 1024) {
            // Any denied entry blocks the save; an empty results array leaves isGranted true.
            boolean isGranted = true;
            for(int grantResult:grantResults){
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                saveImage(getContext());
            } else {
                ToastUtils.showToast(getResources().getString(R.string.permission_grant_tips));
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies the inherited item into thumbInfo, which saveImage reads.
        thumbInfo =item;
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                Activity activity = getActivity();
                if (dialog == null) {
                    // Runs before the action view is inflated so that the dialog's strings load in
                    // the language from LocaleUtils.
                    setApplicationLanguage(activity);

                    dialog = new Dialog(activity, R.style.BottomDialog);
                    dialog.setCanceledOnTouchOutside(true);
                    SelectPictureActionView actionView = new SelectPictureActionView(activity);
                    actionView.setCallback(new SelectPictureActionView.Callback2(){

                        @Override
                        public void actionCallback() {
                            // Below Android M, permissions are granted at install time, so saving
                            // goes ahead without a runtime check.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                saveImage(activity);
                            } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                saveImage(activity);
                            } else {
                                // The request is made on the fragment, so the answer comes back to
                                // this fragment's onRequestPermissionsResult with code 1024.
                                GPreviewCustomFragment.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1024);
                            }
                        }

                        @Override
                        public void dismissDialog() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(actionView);
                    // The width is set to the screen width in pixels and the height wraps the
                    // content, so with bottom gravity the dialog spans the display along its lower
                    // edge.
                    ViewGroup.LayoutParams params = actionView.getLayoutParams();
                    params.width = activity.getResources().getDisplayMetrics().widthPixels;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    actionView.setLayoutParams(params);
                    if(dialog.getWindow()!=null){
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                }
                dialog.show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
    /**
     * Inserts a MediaStore image entry named fileName and streams the file at picPath into it,
     * returning true only when the whole copy finishes. A null or missing picPath returns false
     * before any entry is inserted, and a null URI or output stream also returns false. Android Q
     * and later place the entry by relative path, while earlier releases take the absolute file
     * path in DATA. Any exception is printed and yields false, and the finally block closes
     * whichever streams were opened.
     */
    public boolean copyToGallery(Context context, String picPath, String fileName) {
        final String IMAGE_TYPE = "image/*";
        OutputStream foutstream = null;
        InputStream finstream = null;
        Uri uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE);
            File folder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + saveFolder);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, saveFolder);
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + File.separator + saveFolder + File.separator + fileName);
            }
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            if (picPath == null || !new File(picPath).exists())
                return false;
            uri = resolver.insert(external, values);
            if (null == uri)
                return false;
            try {
                foutstream = resolver.openOutputStream(uri);
            } catch (Exception e) {
                return false;
            }
            if (null == foutstream)
                return false;
            File srcFile = new File(picPath);
            if (srcFile.exists()) {
                finstream = new FileInputStream(picPath);
            } else {
                return false;
            }
            // Copies in fixed-size chunks, writing only the byteread bytes filled by each read
            // until read returns -1 at end of file.
            byte[] buffer = new byte[1444];

            int byteread = 0;
            int bytesum=0;
            while ((byteread = finstream.read(buffer)) != -1) {
                bytesum+=byteread;
                System.out.println(bytesum);
                foutstream.write(buffer, 0, byteread);
            }
            finstream.close();
            foutstream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { if (finstream != null) finstream.close(); } catch (IOException ignored) { }
            try { if (foutstream != null) foutstream.close(); } catch (IOException ignored) { }
        }

        return false;
    }
    /**
     * Builds a fresh Configuration holding only the chosen locale, sets that locale as the JVM
     * default and applies it to the context's resources, so later string lookups use it.
     */
    private void setApplicationLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration config = new Configuration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        String language = LocaleUtils.getLanguage();
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        config.locale = myLocale;
        resources.updateConfiguration(config, dm);
    }
}
