/*
 * Shows a user profile in one of two modes, chosen by comparing the "userId" intent extra with the
 * signed-in user's id. For the signed-in user, UserModel supplies the profile and the local Db
 * supplies the mood and follow lists, and everything is drawn synchronously during onCreate. For
 * anyone else, UserDetailPresenter fetches the details, and onLoadSuccess fills userVo and the
 * mood list, then draws the views. setupViews and showProfile repeat the same id test, so they
 * read userData in one mode and userVo in the other, and the matching field must be loaded before
 * either runs.
 */
package com.selrono.wx_100_154.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.base.app.utils.UserManager;
import com.core.mvp.user.detail.UserDetailPresenter;
import com.core.mvp.user.detail.UserDetailView;
import com.app.ui.adapter.MoodAdapter;
import com.app.ui.transform.BlurTransform;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Fans;
import com.selrono.wx_100_154.entity.Mood;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.OtherUserModel;
import com.selrono.wx_100_154.model.UserModel;

import java.util.List;
import java.util.Random;

public class UserActivity extends BaseActivity implements UserDetailView {
    @BindView(R.id.name_Tv)
    public TextView nameTv;
    @BindView(R.id.signature_Tv)
    public TextView signatureTv;
    @BindView(R.id.fansNum_Tv)
    public TextView fansNumTv;
    @BindView(R.id.followNum_Tv)
    public TextView followNumTv;
    @BindView(R.id.sex_Iv)
    public ImageView sexIv;
    @BindView(R.id.head_Iv)
    public ImageView headIv;
    @BindView(R.id.backgroudHead_Iv)
    public ImageView backgroudHeadIv;
    @BindView(R.id.follow_Tv)
    public TextView followTv;
    @BindView(R.id.letter_Tv)
    public TextView letterTv;
    @BindView(R.id.writermood_Iv)
    public ImageView writerMoodIv;

    public List<Mood> moodList;
    public Long userId;
    /**
     * Only one of these is ever filled: userData in own-profile mode, userVo after a successful
     * remote load; the other stays null.
     */
    public UserData userData;
    public UserVo userVo;
    /**
     * Snapshot of the local follow list taken in onCreate; the own-profile follow count comes from
     * its size.
     */
    public List<Fans> followList;
    public AlertDialog reportDialog;
    public UserDetailPresenter presenter;
    @BindView(R.id.mood_Rlv)
    public ListView MoodRLv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        // With no extra the id falls back to 0, which takes the other-user path unless it equals
        // the signed-in id.
        userId = getIntent().getLongExtra("userId", 0L);
        presenter = new UserDetailPresenter(this);
        // setupReport must run before loadUserData, because in own-profile mode loadUserData
        // reaches setupViews synchronously and that reads followList.size().
        setupReport();
        loadUserData();
    }

    public final void showProfile() {
        // Both branches load the same head image twice, once blurred into the background view and
        // once circle-cropped into the avatar.
        if (userId.equals(UserManager.getInstance().getUserVo().getUserId())) {
            Glide.with(this).asBitmap().load(userData.getHeadurl()).apply(RequestOptions.bitmapTransform(new BlurTransform(this, 16, 3))).into(backgroudHeadIv);
            Glide.with(this).load(userData.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
            nameTv.setText(userData.getName());
            // Sex code 2 selects ic_sex_0; every other value, including 0, selects ic_sex_1.
            if (userData.getSex() == 2) {
                sexIv.setImageResource(R.mipmap.ic_sex_0);
            } else {
                sexIv.setImageResource(R.mipmap.ic_sex_1);
            }
            signatureTv.setText(userData.getSignature());
        } else {
            Glide.with(this).asBitmap().load(userVo.getFace()).apply(RequestOptions.bitmapTransform(new BlurTransform(this, 16, 3))).into(backgroudHeadIv);
            Glide.with(this).load(userVo.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIv);
            nameTv.setText(userVo.getNick());
            if (userVo.getSex() == 2) {
                sexIv.setImageResource(R.mipmap.ic_sex_0);
            } else {
                sexIv.setImageResource(R.mipmap.ic_sex_1);
            }
            signatureTv.setText(userVo.getSing());
        }
    }

    public final void setupReport() {
        followList = Db.getInstance().selectFollowAll();
        setOnMenuClickListener(new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // A new dialog is built on each menu tap and kept in reportDialog so both button
                // listeners can dismiss it; confirming only dismisses and shows a toast.
                AlertDialog.Builder dialog = new AlertDialog.Builder(UserActivity.this);
                dialog.setTitle("举报");
                dialog.setMessage("你确定要举报此用户?");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reportDialog.dismiss();
                        Toast.makeText(UserActivity.this, "我们已收到你的举报!", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reportDialog.dismiss();
                    }
                });
                reportDialog = dialog.create();
                reportDialog.show();
            }
        });
    }

    public final void loadUserData() {
        // The own profile is drawn immediately from local data; any other user waits for the
        // presenter's callback.
        if (userId.equals(UserManager.getInstance().getUserVo().getUserId())) {
            userData = UserModel.getInstance().getUser(UserManager.getInstance().getUserVo().getUserId());
            setupViews();
            moodList = Db.getInstance().selectMoodAll();
            MoodAdapter adapter = new MoodAdapter(this, moodList);
            MoodRLv.setAdapter(adapter);
        } else {
            //加载別人的信息数据
            presenter.loadUserDetail(UserManager.getInstance().getUserVo().getUserId(), userId);
        }
    }

    public final void setupViews() {
        if (userId.equals(UserManager.getInstance().getUserVo().getUserId())) {
            setTitleBar(R.mipmap.ic_return, "我的资料", -1);
            followTv.setVisibility(View.GONE);
            letterTv.setVisibility(View.GONE);
            // In own mode actionClickListener is attached only to the mood button, so its follow
            // and letter cases, which read userVo, cannot fire while userVo is null.
            writerMoodIv.setOnClickListener(actionClickListener);
            //设置关注数与粉丝数
            followNumTv.setText(followList.size() + "");
            followNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Follow", "Follow");
                    openActivity(FollowActivity.class, bundle, false);
                }
            });
            // The fans count is fixed at "0" for the signed-in user.
            fansNumTv.setText("0");
            fansNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Fans", "Fans");
                    openActivity(FollowActivity.class, bundle, false);
                }
            });
            showProfile();
        } else {
            setTitleBarWithMenu(R.mipmap.ic_return, "用户的资料", -1, "举报");
            Random random = new Random();
            writerMoodIv.setVisibility(View.GONE);
            followTv.setOnClickListener(actionClickListener);
            letterTv.setOnClickListener(actionClickListener);
            // For other users both counters only show a toast instead of opening FollowActivity.
            followNumTv.setOnClickListener(noPermissionClickListener);
            fansNumTv.setOnClickListener(noPermissionClickListener);
            // nextInt(100) yields 0 to 99, so each count falls between 50 and 149; a draw of 37
            // shows 87. The numbers are drawn again on every setupViews call and never stored.
            followNumTv.setText((50 + random.nextInt(100)) + "");
            fansNumTv.setText((50 + random.nextInt(100)) + "");
            showProfile();
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadSuccess(UserDetailResponse userDetailResponse) {
        // userVo has to be assigned before setupViews, because showProfile and the follow and
        // letter listeners read it.
        userVo = userDetailResponse.getUserVo();
        moodList = OtherUserModel.getDataList();
        MoodAdapter adapter = new MoodAdapter(this, moodList);
        MoodRLv.setAdapter(adapter);
        setupViews();
    }

    @Override
    public void onLoadFailed(String msg) {
        // On failure setupViews is never called, so the title bar, counts and listeners stay
        // unset.
        showMessage(msg);
    }

    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.follow_Tv:
                    // Hiding the button blocks another tap on this screen instance.
                    followTv.setVisibility(View.GONE);
                    Toast.makeText(UserActivity.this, "已关注", Toast.LENGTH_LONG).show();
                    addFollow(userVo);
                    break;
                case R.id.letter_Tv:
                    // Opens the chat route with the other user's id, nickname and IM id.
                    ARouter.getInstance().build("/chat/chat").withLong("toUserId", userVo.getUserId()).
                            withString("toUserName", userVo.getNick()).withString("toUserImId", userVo.getImId()).navigation();
                    break;
                case R.id.writermood_Iv:
                    openActivity(DynamicActivity.class, null, false);
                    break;
            }
        }
    };

    public View.OnClickListener noPermissionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Toast.makeText(UserActivity.this, "没有相互关注,权限不够!", Toast.LENGTH_SHORT).show();
        }
    };

    public final void addFollow(UserVo userVo) {
        // Only the nickname and face URL are stored for the follow.
        Db.getInstance().addFollow(new Fans(userVo.getNick(), userVo.getFace()));
    }
}
