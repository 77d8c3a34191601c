/*
 * Lists the stored conversations and opens a chat for the tapped one. loadConversations reads
 * every conversation from Db into the conversations field and then rebuilds the adapter through
 * setupList. onStart repeats this, so the list matches the database each time the fragment starts.
 * The list view is bound in onCreateView, before either lifecycle step uses it.
 */
package com.selrono.wx_100_154.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.core.adapter.ConversationAdapter;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.activity.ChatActivity;
import com.selrono.wx_100_154.base.BaseFragment;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Conversaton;
import com.selrono.wx_100_154.entity.UserData;

import java.util.List;

public class Fragment_Consersation extends BaseFragment {


    public ConversationAdapter adapter;

    @BindView(R.id.converstion_Lsv)
    public ListView conversationLsv;
    public List<Conversaton> conversations;

    /**
     * Creates a new adapter over the current conversations list on every call instead of updating
     * the previous one.
     */
    public final void setupList() {
        setTitle("消息", R.color.colorthemem);
        adapter = new ConversationAdapter(getActivity(), conversations);
        conversationLsv.setAdapter(adapter);
        conversationLsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position,
                                    long id) {
                // position indexes the same list the adapter was built from, so the tapped row and
                // the entry looked up here match.
                Conversaton conversaton = conversations.get(position);
                // Only name and head URL are copied into the UserData that ChatActivity receives
                // under the OtherUserModel key.
                UserData otherUser = new UserData();
                otherUser.setName(conversaton.getName());
                otherUser.setHeadurl(conversaton.getHeadurl());
                Bundle bundle = new Bundle();
                bundle.putSerializable("OtherUserModel", otherUser);
                openActivity(ChatActivity.class, bundle);
            }
        });
    }


    public final void loadConversations() {
        conversations = Db.getInstance().selectConvercationAll();

        Log.e("消息数据", conversations.toString());
        setupList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadConversations();

        setupList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_conseration, null, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadConversations();
    }
}
