/*
 * A one-to-one chat screen. It reads the other user from the bundle, looks up the current user by
 * the logged-in user id, and shows stored messages in a RecyclerView. The RecyclerView's adapter
 * shares the messages list. Sending appends a Chat to that list, refreshes the adapter, then
 * persists the message and creates or updates the Conversaton row keyed by the other user's name.
 * initRecycler must run before loadChatHistory, because loading notifies the adapter. An optional
 * "Reply" string is sent only after history is loaded, so the first-message check counts the
 * stored messages.
 */
package com.selrono.wx_100_154.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.app.utils.UserManager;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.adapter.ChatAdapter;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Chat;
import com.selrono.wx_100_154.entity.Conversaton;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.UserModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天
 */

public class ChatActivity extends BaseActivity {

	@BindView(R.id.chat_Rlv)
	public RecyclerView recyclerView;
	@BindView(R.id.message_Et)
	public EditText messageEt;
	public ChatAdapter chatAdapter;
	/**
	 * The same list object is held by chatAdapter, so every change here must be followed by
	 * notifyDataSetChanged.
	 */
	public List<Chat> messages = new ArrayList<>();

	public UserData otherUser;
	public UserData currentUser;

	@OnClick(R.id.send_Iv)
	public void OnclikSend() {
		// Only the exact empty string is skipped. Text made of spaces is still sent, since it is
		// not trimmed.
		if (!messageEt.getText().toString().equals("")) {
			Chat chat = new Chat(2, currentUser.getHeadurl(), messageEt.getText().toString());
			messages.add(chat);
			// The text is read into the Chat before the field is cleared.
			messageEt.setText("");
			chatAdapter.notifyDataSetChanged();
			saveChatMessage(chat);
		}
	}

	public void saveChatMessage(Chat chat) {
		Db.getInstance().addChatMessage(otherUser.getName(), chat);
		// The new message is already in messages, so a size of 1 means there was no history and
		// this is the first message. In that case a full conversation with name and head url is
		// added. With 3 stored messages plus the new one, size is 4 and only the existing row is
		// updated.
		if (messages.size() == 1) {
			Conversaton conversaton = new Conversaton();
			// The pattern puts the Chinese year, month and day markers after each number, followed
			// by a 24-hour time.
			SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			Date date = new Date(System.currentTimeMillis());
			conversaton.setTime(format.format(date));
			conversaton.setLastMessage(chat.getMsg());
			conversaton.setName(otherUser.getName());
			conversaton.setHeadurl(otherUser.getHeadurl());
			Db.getInstance().addConversation(conversaton);
		} else {
			// The update sets only time and last message. The row is found by the other user's
			// name passed separately.
			Conversaton conversaton = new Conversaton();
			SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			Date date = new Date(System.currentTimeMillis());
			conversaton.setTime(format.format(date));
			conversaton.setLastMessage(chat.getMsg());
			Db.getInstance().updataConversaton(otherUser.getName(), conversaton);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_activity_chat);
		ButterKnife.bind(this);
		otherUser = (UserData) getBundle().getSerializable("OtherUserModel");

		// Depends on UserManager already holding a logged-in user whose id UserModel can resolve.
		currentUser = UserModel.getInstance().getUser(UserManager.getInstance().getUserVo().getUserId());

		initRecycler();
		loadChatHistory();
		// A reply typed to a salvaged letter is sent as this chat's message.
		String reply = getBundle().getString("Reply");
		// An empty reply reaches OnclikSend but is dropped by its empty check.
		if (reply != null) {
			messageEt.setText(reply);
			OnclikSend();
		}
	}

	public final void initRecycler() {
		setTitleBar(R.mipmap.ic_return, otherUser.getName(), R.color.colorthemem);
		chatAdapter = new ChatAdapter(this, messages);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(chatAdapter);
	}

	public final void loadChatHistory() {
		List<Chat> chatList = Db.getInstance().selectChatOne(otherUser.getName());
		// With no stored messages, the list is left as it is and the adapter is not notified.
		if (chatList.size() != 0) {
			messages.clear();
			messages.addAll(chatList);
			chatAdapter.notifyDataSetChanged();
		}

	}
}
