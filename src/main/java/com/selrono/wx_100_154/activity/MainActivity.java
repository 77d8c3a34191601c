/*
 * Launcher screen. It checks the stored login first and, when signed out, sends the user to the
 * login route. When a signed-in user has no local profile, it creates one and opens registration.
 * Otherwise it adds all five tab fragments at once and switches between them by showing and hiding
 * them. It also listens on EventBus for the message red-dot event. Only the last path calls
 * setContentView and registers with EventBus.
 */
package com.selrono.wx_100_154.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.utils.UserManager;
import com.fujinkuailiaoi.b3.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.fragment.Fragment_Beach;
import com.selrono.wx_100_154.fragment.Fragment_Consersation;
import com.selrono.wx_100_154.fragment.Fragment_Test;
import com.selrono.wx_100_154.fragment.Fragment_User;
import com.selrono.wx_100_154.fragment.MessageFragment;
import com.selrono.wx_100_154.model.UserModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.base.core.util.MessageEvent;

/**
 * Launcher. Signed out: the login route. Signed in without a local profile: one is made from the
 * signed-in user and registration (UserReviseActivity) opens. Else the five tabs, with a red dot on
 * the messages tab while MessageFragment reports unread messages.
 */
public class MainActivity extends BaseActivity {
    public Fragment[] fragments;
    /**
     * Same order as fragments, so index i refers to both the tab view and its fragment.
     */
    public int[] tabIds = {R.id.tab_beach, R.id.tab_message, R.id.tab_conversation, R.id.tab_test, R.id.tab_user};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserVo userVo = UserManager.getInstance().getUserVo();
        if (userVo == null) {
            // The screen is finished right away and returns before setContentView, so it never
            // shows.
            ARouter.getInstance().build("/module_login_register/login").navigation(this);
            finish();
            return;
        }
        // The local profile is looked up by the server's user id.
        if (UserModel.getInstance().getUser(userVo.getUserId()) == null) {
            // The birthday column is NOT NULL: empty until registration picks one.
            UserModel.getInstance().putUser(new UserData(null, userVo.getUserId(), userVo.getFace(), userVo.getNick(),
                    (byte) userVo.getSex(), userVo.getSing(), ""));
            // finish is true, so back from registration does not return to this empty screen.
            openActivity(UserReviseActivity.class, null, true);
            return;
        }
        setContentView(R.layout.activity_main);
        // Registered only on this path; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // All five fragments are created and added at once; switching tabs only hides and shows
        // them, so each keeps its state.
        fragments = new Fragment[]{new Fragment_Beach(), new MessageFragment(), new Fragment_Consersation(),
                new Fragment_Test(), new Fragment_User()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_container, fragment);
        }
        // commitNow adds the fragments immediately, so the selectTab call below can show and hide
        // them.
        transaction.commitNow();
        for (int i = 0; i < tabIds.length; i++) {
            // A final copy for the listener, since i keeps changing.
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // The first tab, the beach, is shown at start.
        selectTab(0);
    }

    public void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The selected state lets each tab's drawables mark the current tab.
            findViewById(tabIds[i]).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Applied immediately, so quick taps never overlap.
        transaction.commitNow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other actions are ignored, and a null action simply doesn't match.
        if ("com.tongda.tcrl.SHOW_MESSAGE_RED".equals(event.action)) {
            findViewById(R.id.message_red_dot).setVisibility(event.value ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
