/*
 * Runs one drifting-bottle round at a time. It asks the circle presenter for a list of posts and,
 * on the handler, cycles a tip message every second. Once five ticks have passed and a user has
 * been picked from the list, it shows a letter dialog for that user. The dialog opening, an empty
 * or failed load, back and destroy each remove the pending tick. From the dialog the user can
 * start another round, open the sender's profile, or type a reply that is handed to the chat
 * screen. getListSuccess also fills the shared OtherUserModel list with Mood entries built from
 * the posts that come before the picked one.
 */
package com.selrono.wx_100_154.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.entity.Mood;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.OtherUserModel;
import com.selrono.wx_100_154.mvp.circle.CirclePresenter;
import com.selrono.wx_100_154.mvp.circle.CircleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SalvageActivity extends BaseActivity implements CircleView
{
    @BindView(R.id.tips_Tv)
    public TextView TipsTv;

    public CirclePresenter presenter;

    /**
     * Ticks since the round began; only the runnable resets it to 0, when the dialog opens.
     */
    public int tickCount = 0;
    public String[] salvageMessages;
    /**
     * The no-argument Handler binds to the thread that builds the activity, so tipsRunnable runs
     * on the UI thread and may touch TipsTv.
     */
    public Handler handler = new Handler();
    /**
     * Replaced on each showLetterDialog; the click listener dismisses whichever dialog is current.
     */
    public AlertDialog dialog;
    public Button closeBtn,doneBtn;
    /**
     * letterEt holds the reply text that the second done click reads.
     */
    public TextView letterTv,letterEt;
    public List<Mood> moods = new ArrayList<>();

    /**
     * Set only by getListSuccess. showLetterDialog and the head click read it, so the dialog waits
     * for it past the fifth tick.
     */
    public UserVo foundUser;
    /**
     * False while the letter is shown; true once the dialog is in reply-input mode. Each done
     * click flips it.
     */
    public boolean replying = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salvage);
        // The presenter and the bound TipsTv must exist before initView, which starts the load and
        // schedules the first tick.
        presenter = new CirclePresenter(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Without this, a pending tick would keep rescheduling itself every second after the
        // screen is gone.
        handler.removeCallbacks(tipsRunnable);
    }

    public final void initView()
    {
        setTitleBar(R.mipmap.ic_return,"沙滩",-1);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Shown in order by tick: tick 1 shows entry 0, tick 2 entry 1, tick 3 entry 2, tick 4
        // entry 0 again.
        salvageMessages = new String[]{"正在打捞漂流瓶","正在打捞漂流瓶..","正在打捞漂流瓶..."};
        startSalvage();
    }

    public final void startSalvage()
    {
        // The load starts before the first tick, so the list has about four seconds to arrive
        // before the fifth tick.
        loadCircleList();
        handler.postDelayed(tipsRunnable,300);
        setOnBackListener(new BaseActivity.OnBackListener() {
            @Override
            public void onBack()
            {
                handler.removeCallbacks(tipsRunnable);
            }
        });
    }

    //每秒切换一次提示文字，第五次后弹出捞到的瓶子
    public Runnable tipsRunnable = new Runnable() {
        @Override
        public void run()
        {
            // The index is taken before the increment, so tickCount 0 picks entry 0 and tickCount
            // 3 wraps back to entry 0.
            TipsTv.setText(salvageMessages[tickCount % salvageMessages.length]);
            tickCount++;
            // The next tick is posted before the check, so the tick that opens the dialog must remove
            // that pending post itself. The first tick runs at 300 ms and the fifth at about 4300 ms;
            // the dialog opens at the fifth, or at the first tick after the list has come.
            handler.postDelayed(tipsRunnable,1000);

            // Example: if the list arrives at 6000 ms, the tick at 5300 ms fails the null check
            // and the tick at 6300 ms opens the dialog.
            if(tickCount >= 5 && foundUser != null)
            {
                tickCount = 0;
                TipsTv.setText("");
                handler.removeCallbacks(tipsRunnable);
                showLetterDialog();
            }
        }
    };

    /**
     * Reads foundUser without a null check; its only caller is the runnable, which checks it
     * first.
     */
    public final void showLetterDialog()
    {
        Random random = new Random();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_letter,null,false);
        ((TextView)view.findViewById(R.id.name_Tv)).setText(foundUser.getNick());
        ((TextView)view.findViewById(R.id.signature_Tv)).setText(foundUser.getSing());

        ImageView head = view.findViewById(R.id.head_Iv);
        Glide.with(SalvageActivity.this)
                .load(foundUser.getFace())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head);

        letterTv = view.findViewById(R.id.letter_Tv);
        String[] letterTexts = getLetterTexts();
        // nextInt(length) gives 0 to length-1, so any of the returned letter texts can be shown.
        letterTv.setText(letterTexts[random.nextInt(letterTexts.length)]);
        letterEt = view.findViewById(R.id.letter_Et);
        // The views are kept in fields because clickListener hides and shows them after the dialog
        // is built.
        closeBtn = view.findViewById(R.id.btn_0);
        doneBtn = view.findViewById(R.id.btn_1);
        closeBtn.setOnClickListener(clickListener);
        doneBtn.setOnClickListener(clickListener);
        head.setOnClickListener(clickListener);

        builder.setView(view);
        dialog = builder.create();
        // Makes the dialog window transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches do not close it; only the close button and the second done
        // click dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // One listener serves the close button, the done button and the head image, keyed by
            // view id.
            switch (v.getId())
            {
                case R.id.btn_0:
                    dialog.dismiss();
                    // Starts a new round: a fresh load, and a first tick 300 ms later with
                    // tickCount already 0.
                    loadCircleList();
                    handler.postDelayed(tipsRunnable,300);
                    break;
                case R.id.btn_1:
                    //第一次点击切换到回信输入，第二次点击把回信带到与此人的聊天里并关闭页面（未写回信只关闭）
                    if(replying)
                    {
                        dialog.dismiss();
                        replying = !replying;
                        String reply = letterEt.getText().toString();
                        if (reply.isEmpty()) {
                            finish();
                        } else {
                            // Only the picked user's nick and face go into the chat model; the
                            // reply text travels separately in the bundle.
                            UserData otherUser = new UserData();
                            otherUser.setName(foundUser.getNick());
                            otherUser.setHeadurl(foundUser.getFace());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("OtherUserModel", otherUser);
                            bundle.putString("Reply", reply);
                            openActivity(ChatActivity.class, bundle, true);
                        }
                    }else{
                        // Enters input mode: the letter is hidden, the edit field is shown, and
                        // close is hidden so done is the only button.
                        letterTv.setVisibility(View.GONE);
                        letterEt.setVisibility(View.VISIBLE);
                        closeBtn.setVisibility(View.GONE);
                        doneBtn.setText("完成");
                        replying = !replying;
                    }
                    break;
                case R.id.head_Iv:
                    // Opens the profile without dismissing the dialog, so it is still there on
                    // return.
                    Intent intent = new Intent(getBaseContext(), UserActivity.class);
                    intent.putExtra("userId", foundUser.getUserId());
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Builds a new array on every call; showLetterDialog picks one entry at random.
     */
    public final String[] getLetterTexts()
    {
        return new String[]{
                "喜欢一个人会有什么样的表现？","深圳梧桐山，有一起去的吗",
                "我今天生日，请问有人愿意为我唱一首生日歌吗？","你捞到我的瓶子了。",
                "一个人来到陌生的城市，搬家、看医生都是一个人，你啥时候才能出现啊？",
                "陌生人，我想告诉你：你是最棒的，加油！","睡不着，脑子一直不停的转。",
                "我又做噩梦了，吓死了。","我室友不仅打呼噜，还磨牙说梦话。每晚都被吵醒，这可咋办啊？",
                "你离开后，手里的烤翅一点都不香了。家里留着你的痕迹，可你却不在了。",
                "邻居小哥唱歌超好听的，好想去认识一下，可是我又很害羞。","有没有人一起去吃火锅啊？",
                "我和我妈说，她做的番茄炒蛋好好吃。结果她连续做了十几天番茄炒蛋，我现在都快变成番茄了。",
                "不要轻易去依赖一个人，他会成为你的习惯。","最近特别累，想找个人聊会。",
                "(朋友借我300块没还，我要怎样委婉的去提醒她呢？","我在深圳，你在哪呢？",
                "小猫咪拉肚子，是怎么回事啊？","我外甥把他掉下来的蛀牙藏在我的书柜。这是想吸收书香气吗？",
                "一段时间没见，我爸长了好多白发，苍老了很多。看得我好心酸。","好喜欢丹霞山啊，在那里看到了日落、繁星和日出，超级漂亮的。好想再去一次。",
                "他说我长得像他初恋才和我在一起的。我要不要告诉他，我是因为他长得像我前任才和他在一起的？","因为彩礼的事情和男朋友家里谈崩了，太难受了。",
                "他瞒着我，去邻居的姐姐那边，待了一个小时才出来。给我亲自包扎了一束花，好感动啊。","为什么女生总喜欢闹？我现任是这样，前任也是这样。",
                "(邻居家做了一件很过分的事情，在我减肥期间，天天煮肉，那个肉香味…闻到都想流口水。可是我不能吃，我告诉我自己，手里的青瓜番茄维生素可比肉多多了。","男朋友最近很不开心，问为什么？又不肯说。男生都是这样的吗？",
                "西瓜＋空调，这个夏天过得好舒服。","女朋友生日，去年送了口红和包包。今年送什么呢？"
                };
    }

    public final void loadCircleList()
    {
        Random random = new Random();
        // The first argument is random in 0..9, so successive rounds can request different
        // results.
        presenter.getList(random.nextInt(10),10,0,0);
    }

    /**
     * Load start and finish callbacks are not used by this screen.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getListSuccess(List<CircleListRespone> list)
    {
        // An empty list goes through the failure path, which stops the ticks and shows a toast.
        if (list.isEmpty()) {
            getListFailed("没有捞到漂流瓶");
            return;
        }
        Random random = new Random();
        // Picks the found user from positions 0..9, within the entries the list holds.
        int index = random.nextInt(Math.min(10, list.size()));
        // Cleared first so each round replaces, rather than extends, the previous round's moods.
        moods.clear();
        CircleListRespone vo = list.get(index);
        foundUser = vo.getUserVo();
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // Builds one Mood for each entry before the picked index. For example, index 3 makes three
        // moods, and index 0 makes none.
        for (int i = 0; i < index; i++)
        {
            // Uses today's date as yy-MM-dd and entry i's signature, but the picked user's face
            // for every mood.
            Mood mood = new Mood(format.format(date),list.get(i).getUserVo().getSing(),foundUser.getFace());
            // nextInt(100) + 20 gives counts from 20 to 119.
            mood.setFansNum(random.nextInt(100) + 20);
            mood.setFollowNum(random.nextInt(100) + 20);
            // Every mood carries the picked post's content, not entry i's.
            mood.setMsg(vo.getCircleVo().getContent());
            moods.add(mood);
        }
        OtherUserModel.setDataList(moods);
    }

    @Override
    public void getListFailed(String msg) {
        // The round ends without a letter: the tips stop.
        handler.removeCallbacks(tipsRunnable);
        // The message is either the presenter's text or the empty-list text set above.
        showToast(msg);
    }
}
