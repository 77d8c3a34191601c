package com.selrono.wx_100_154.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import common.base.core.constant.ContentType;
import common.base.core.constant.MessageType;
import common.base.core.util.JsonUtil;
import common.base.core.util.LogUtil;
import common.base.core.util.MessageEvent;
import com.base.app.utils.UserManager;
import common.chat.core.im.message.MessagePresenter;
import common.chat.core.im.message.MessageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.adapter.MessageAdapter;
import com.selrono.wx_100_154.databinding.FragmentMessageBinding;
import com.selrono.wx_100_154.mvp.freeze.FreezePresenter;
import com.selrono.wx_100_154.mvp.freeze.FreezeView;
import com.selrono.wx_100_154.mvp.getUserInfo.GetUserInfoPresenter;
import com.selrono.wx_100_154.mvp.getUserInfo.GetUserInfoView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements GetUserInfoView, MessageView, FreezeView {

    public FragmentMessageBinding binding;
    public MessagePresenter messagePresenter;
    public MessageAdapter messageAdapter;
    public List<TIMConversation> conversations = new ArrayList<>();
    public boolean hasUnread = false;
    public Activity activity;
    public FreezePresenter freezePresenter;
    public GetUserInfoPresenter userInfoPresenter;


    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    public final void initRecyclerView() {

        if (messageAdapter == null) {
            View empty = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
            binding.msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.msgRcv.setAdapter(messageAdapter);
            messageAdapter.setEmptyView(empty);
            messageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                    TIMCustomElem customElem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                    MyMessage msg = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
                    final long userId = conversations.get(position).getLastMsg().isSelf() ? msg.getToUser().getUserId() : msg.getChatUser().getUserId();

                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            userInfoPresenter.getUserInfo(UserManager.getUserDetail().getUserVo().getUserId(), userId);
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            int unReadCount = 0;
                            for (TIMConversation conversation : conversations) {
                                unReadCount += conversation.getUnreadMessageNum();
                            }
                            hasUnread = unReadCount > 0;

                            postShowMessageRed();
                        }

                        @Override
                        public void onSuccess() {
                            userInfoPresenter.getUserInfo(UserManager.getUserDetail().getUserVo().getUserId(), userId);
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            int unReadCount = 0;
                            for (TIMConversation conversation : conversations) {
                                unReadCount += conversation.getUnreadMessageNum();
                            }
                            hasUnread = unReadCount > 0;

                            postShowMessageRed();
                        }
                    });
                }
            });
        } else {
            messageAdapter.notifyDataSetChanged();
        }
    }

    public final void loadConversations() {
        conversations.clear();
        conversations.addAll(TIMManager.getInstance().getConversationList());
        initRecyclerView();
        // 重新计算未读消息
        int unreadCount = 0;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);

            // 保护一下 消息没有 自动移除。
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
                continue;
            }

            TIMCustomElem customElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage msg = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
            if (msg.getMessageType() == MessageType.COMMAND.getType() &&
                    msg.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getCode()) {
                conversations.remove(i);
            } else {
                unreadCount += conversation.getUnreadMessageNum();
            }
        }
        hasUnread = unreadCount > 0;
        freezePresenter.getUser(UserManager.getUserDetail().getUserVo().getUserId(), UserManager.getUserDetail().getUserVo().getUserId());
        postShowMessageRed();
    }

    public final void postShowMessageRed() {
        EventBus.getDefault().post(new MessageEvent("com.tongda.tcrl.SHOW_MESSAGE_RED", hasUnread));
    }

    @Override
    public void onNewMessage(TIMMessage message) {

        loadConversations();

    }

    public final void refresh() {
        loadConversations();
    }

    @Override
    public void onRequestResult(NetWordResult result) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onConversationReady() {
    }

    @Override
    public void onConversationClosed() {
    }

    @Override
    public void onRequestFailed(String msg) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);

        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        freezePresenter = new FreezePresenter(this);
        userInfoPresenter = new GetUserInfoPresenter(this);
        messagePresenter = new MessagePresenter(this);
        messagePresenter.init();
        refresh();
        return binding.getRoot();
    }

    @Override
    public void getUserInfoSuccess(UserDetailResponse userDetailResponse) {
        ARouter.getInstance()
                .build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void getUserInfoFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserFreezeFailed(String errorMessage) {

    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse response) {
        LogUtil.log("freezeSucc:" + JsonUtil.toJson(response));
        if (response.isFreeze() && !UserManager.getUserDetail().isFreeze()) {
            FreezeDlg freezeDlg = new FreezeDlg(activity, UserManager.getConfigResponse().getConfigVo().getFreezeHint());
            freezeDlg.show();
        }
    }
}
