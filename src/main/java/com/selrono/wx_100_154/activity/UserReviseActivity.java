/*
 * Edits the signed-in user's profile (avatar, birthday and signature) and saves it through
 * UserModel. The boolean "User" in the launch bundle picks the mode. Edit mode shows the stored
 * profile and finishes on save; registration mode starts MainActivity on save. The image picker,
 * date picker and signature dialog write only into the in-memory userData, which reaches UserModel
 * only when the save button's checks pass.
 */
package com.selrono.wx_100_154.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.base.app.utils.UserManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import common.local.app.filter.SizeFilter;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.UserModel;

import java.util.Calendar;
import java.util.List;

public class UserReviseActivity extends BaseActivity {
    @BindView(R.id.head_Iv)
    public ImageView headIv;
    @BindView(R.id.name_Tv)
    public TextView nameTv;
    @BindView(R.id.sex_Tv)
    public TextView sexTv;
    @BindView(R.id.birthday_Tv)
    public TextView birthdayTv;
    @BindView(R.id.signature_Tv)
    public TextView signatureTv;
    @BindView(R.id.conserve_btn)
    public Button saveBtn;

    public UserData userData;
    public boolean editMode;
    /**
     * Starts empty and is replaced by the picked image's URI string in onActivityResult.
     */
    public String headUrl = "";
    /**
     * Holds the signature dialog so its confirm listener can dismiss it.
     */
    public AlertDialog dialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userrevise);
        ButterKnife.bind(this);
        editMode = getBundle().getBoolean("User");
        // userData is loaded in both modes, so registration edits the record already stored for
        // this id, though its values are not shown.
        userData = UserModel.getInstance().getUser(UserManager.getInstance().getUserVo().getUserId());
        if (editMode) {
            showProfile();
        } else {
            setTitleBarNoReturn("注册信息", R.color.colorthemem);
        }
    }

    public final void showProfile() {
        //加载用户的资料
        setTitleBar(R.mipmap.ic_return, "个人资料", R.color.colorthemem);
        nameTv.setText(userData.getName());
        // Sex code 1 gets one label; every other value, including 0, gets the other.
        if (userData.getSex() == 1) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
        birthdayTv.setText(userData.getBirthday());
        signatureTv.setText(userData.getSignature());
        Glide.with(this).load(userData.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
    }

    /**
     * Dispatches on view id; ids other than head, birthday and signature do nothing.
     */
    public void OnClickRevise(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        switch (view.getId()) {
        //修改头像: the picked image comes back in onActivityResult with request 4
        case R.id.head:
            // Only one image can be selected, which is why onActivityResult reads just the first
            // URI.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .addFilter(new SizeFilter(320, 320, 5242880))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(4);
            break;
        //修改生日
        case R.id.birthday:
            // The picker opens on today's date.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // DatePicker months are 0-based, so picking 5 March 1990 delivers month 2 and
                    // the text shows 3. The value reaches storage only on save.
                    birthdayTv.setText("公历" + year + "年" + (month + 1) + "月" + day + "日");
                    userData.setBirthday("公历" + year + "年" + (month + 1) + "月" + day + "日");
                }
            }, year, month, day).show();
            break;
        //修改个人签名
        case R.id.signature:
            View reviseView = LayoutInflater.from(this).inflate(R.layout.dialog_revise, null, false);
            TextView title = reviseView.findViewById(R.id.title_Tv);
            title.setText("编辑个性签名");
            final EditText editText = reviseView.findViewById(R.id.revise_Et);
            Button confirmBtn = reviseView.findViewById(R.id.buttin_1);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty input is ignored and the dialog stays open.
                    if (!editText.getText().toString().equals("")) {
                        signatureTv.setText(editText.getText().toString());
                        userData.setSignature(editText.getText().toString());
                        UserReviseActivity.this.dialog.dismiss();
                    }
                }
            });
            dialog.setView(reviseView);
            // The local builder is also named dialog, so this.dialog is needed to reach the field
            // that the confirm listener dismisses.
            this.dialog = dialog.create();
            //设置背景透明
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dialog.show();
            break;
        }
    }


    @OnClick(R.id.conserve_btn)
    public void Onclick() {
        //用於保存数据
        if (userData.getHeadurl() != null && userData.getName() != null && !userData.getName().equals("") && userData.getSex() != 0 && userData.getBirthday() != null && userData.getSignature() != null && !userData.getSignature().equals("")) {
            //将数据更新到数据库模型层
            UserModel.getInstance().UpdataUser(userData);
            Log.e("用户保存的数据", userData.toString());
            if (!editMode) {
                // Registration path: opens MainActivity with true as the last argument, whereas
                // the edit path simply finishes.
                openActivity(MainActivity.class, null, true);
            } else {
                finish();
            }
        } else {
            Toast.makeText(this, "用户基本数据不能为空!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        // Returns true only for PERMISSION_GRANTED; any other result gives false.
        int permissionResult = ContextCompat.checkSelfPermission(this, permission);
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves headUrl and userData unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) { // 图片选中
                List<Uri> uriList = Matisse.obtainResult(data);
                // The new avatar is kept only in memory until the save button stores userData.
                headUrl = uriList.get(0).toString();
                userData.setHeadurl(headUrl);
                Glide.with(this).load(headUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
            }
        }
    }
}
