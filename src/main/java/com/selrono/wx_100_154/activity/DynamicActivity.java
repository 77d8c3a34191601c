/*
 * A screen for writing a mood post with an optional single image. Tapping the add image view
 * checks the storage permission on Android 6.0 (API 23) and later, then either opens the image
 * picker with request code 4 or requests permissions with code 2. onActivityResult stores the
 * picked image's uri string in imageUrl, shows a rounded thumbnail and reveals the delete icon,
 * which clears the image again. Sending builds a Mood from a short date, the typed text and
 * imageUrl, saves it through Db and closes the screen.
 */
package com.selrono.wx_100_154.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import common.base.lib.util.DensityUtil;
import common.local.app.filter.SizeFilter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Mood;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DynamicActivity extends BaseActivity {

	@BindView(R.id.writermoood_Et)
	public EditText writerMoodEt;
	@BindView(R.id.addimage_Iv)
	public ImageView addImageIv;

	@BindView(R.id.deleteimage)
	public ImageView deleteImage;

	/**
	 * Shared by onActivityResult, the delete listener and OnclickSendMood. It holds a uri string
	 * only while a picked image is shown.
	 */
	public String imageUrl;

	@OnClick(R.id.addimage_Iv)
	public void OnClickAddimg() {
		// Below Android 6.0 (API 23), storage permissions are granted at install time, so the
		// picker opens directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Only the write permission is checked here, but both read and write are requested
			// with request code 2.
			if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				openImagePicker();
			} else {
				ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
			}
		} else {
			openImagePicker();
		}
	}


	@OnClick(R.id.sendMood_btn)
	public void OnclickSendMood() {
		// Two-digit year, month and day, separated by hyphens.
		SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
		Date date = new Date(System.currentTimeMillis());
		Mood mood = new Mood();
		mood.setTime(format.format(date));
		// The text is stored as typed, including an empty string.
		mood.setMsg(writerMoodEt.getText().toString());
		// imageUrl is null when no image was picked or it was removed, and the mood is saved without one.
		mood.setImageurl(imageUrl);

		saveMood(mood);
		// The screen closes right after the synchronous Db call returns.
		finish();


	}

	public final void saveMood(Mood mood) {
		Db.getInstance().addMoodMessage(mood);
	}
	@Override
	public boolean hasPermission(String permission) {
		return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 图片选择结果回调
		if (resultCode == RESULT_OK && requestCode == 4) {
			List<Uri> select = Matisse.obtainResult(data);
			// The picker allows at most one selection, so the first uri is the only one.
			imageUrl = select.get(0).toString();

			Glide.with(this)
					.load(imageUrl)
					.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(this, 10.0F)))
					.into(addImageIv);
			deleteImage.setVisibility(View.VISIBLE);
			// The listener is set again on every successful pick. A tap restores the placeholder,
			// hides the icon and nulls imageUrl, so the next send stores no image.
			deleteImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addImageIv.setImageResource(R.mipmap.ic_addimg);
					deleteImage.setVisibility(View.GONE);
					imageUrl = null;
				}
			});
		}

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dynamic);
		ButterKnife.bind(this);
		initView();

	}

	public final void initView() {
		setTitleBar(R.mipmap.ic_return_b,"写下心情",R.color.colorWhite);
		// The delete icon stays hidden until an image has been picked.
		deleteImage.setVisibility(View.GONE);
	}


	public final void openImagePicker() {
		SelectionCreator picker = Matisse.from(this)
				.choose(MimeType.ofImage());

		picker.countable(true);
		picker.maxSelectable(1);
		picker.addFilter(new SizeFilter(320, 320, 5242880));
		picker.restrictOrientation(-1);
		picker.thumbnailScale(0.85f);
		picker.imageEngine(new GlideEngine());
		// The result comes back through onActivityResult with this request code.
		picker.forResult(4);
	}
}
