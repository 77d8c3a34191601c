/*
 * Shows a screen with two actions. One opens SalvageActivity. The other opens a bottom dialog with
 * four selectable options, two buttons and an image that swaps it for a second dialog. Both
 * dialogs share the single dialog field, so the button handlers always act on whichever dialog was
 * shown last. Views are bound in onCreateView, and their listeners are attached in
 * onActivityCreated, which runs afterwards.
 */
package com.selrono.wx_100_154.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.activity.SalvageActivity;
import com.selrono.wx_100_154.base.BaseFragment;

public class Fragment_Beach extends BaseFragment {



    @BindView(R.id.salvage_Tv)
    public TextView salvageTv;
    @BindView(R.id.discard_Tv)
    public TextView discardTv;

    /**
     * Holds whichever dialog was shown last, either the option dialog or the mood dialog; every
     * dismiss in the click handlers goes through this field.
     */
    public Dialog dialog;


    /**
     * Shared by both text views: the salvage id opens SalvageActivity with no extras, and the only
     * other view wired to it, discardTv, falls to the default branch and opens the option dialog.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.salvage_Tv: {

                    openActivity(SalvageActivity.class, null);

                }
                break;
                default: {
                    showOutDialog();
                }
                break;
            }
        }
    };
    /**
     * Replaces the dialog field with an AlertDialog built from the mood layout; its two buttons
     * route to moodDialogClickListener, which dismisses through that same field.
     */
    public final void showMoodDialog() {
        Button btn0;
        Button btn1;
        LayoutInflater inflaterDl = LayoutInflater.from(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());// 对话框
        View layout = inflaterDl.inflate(R.layout.dialog_writermood, null, false);
        btn1 = layout.findViewById(R.id.btn_1);
        btn0 = layout.findViewById(R.id.btn_0);
        btn0.setOnClickListener(moodDialogClickListener);
        btn1.setOnClickListener(moodDialogClickListener);
        // 对话框
        builder.setView(layout);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Needs salvageTv and discardTv already bound by ButterKnife.bind in onCreateView, otherwise
     * both calls throw NullPointerException.
     */
    public final void setActionListeners() {
        salvageTv.setOnClickListener(actionClickListener);
        discardTv.setOnClickListener(actionClickListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("沙滩", R.color.colorthemem);

        setActionListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_beach, null, false);
        // Fills the @BindView fields from rootView before any listener setup reads them.
        ButterKnife.bind(this, rootView);


        return rootView;
    }


    /**
     * btn_0 only dismisses; the other wired button, btn_1, plays the discard animation on
     * discardTv first and then dismisses.
     */
    public View.OnClickListener moodDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_0: {
                    dialog.dismiss();
                }
                break;
                default: {

                    playDiscardAnim();
                    dialog.dismiss();
                }
                break;

            }
        }
    };

    public final void playDiscardAnim() {
        outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.outbottle_anim);
        discardTv.startAnimation(outAnim);
    }


    public Animation outAnim;

    public TextView[] tabTvs;
    /**
     * Index into tabTvs of the option now marked selected, or -1 when none is.
     */
    public int selectedIndex = -1;

    public View.OnClickListener dialogItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleOptionClick(v.getId());
        }
    };

    /**
     * Maps an option id to an index from 0 to 3 and then moves the selected state; button and
     * image ids run their dialog action and leave index at -1.
     */
    public void handleOptionClick(int id) {

        int index = -1;

        switch (id) {
            case R.id.text1:
                index = 0;
                break;
            case R.id.text2:
                index = 1;
                break;
            case R.id.text3:
                index = 2;
                break;
            case R.id.text4:
                index = 3;
                break;

            case R.id.btn_0: {
                dialog.dismiss();
            }
            break;
            case R.id.btn_1: {

                playDiscardAnim();
                dialog.dismiss();
            }
            break;

            // Closes the option dialog and clears the field before showMoodDialog assigns the new
            // dialog to it.
            case R.id.writermood_Iv:{
                dialog.dismiss();
                dialog = null;
                showMoodDialog();
            }
            break;
        }

        // Example: with selectedIndex 1, a tap on text4 gives index 3, so tabTvs[3] is selected
        // and tabTvs[1] cleared; a second tap on text4 matches selectedIndex and changes nothing.
        if (index != selectedIndex && index != -1) {
            tabTvs[index].setSelected(true);
            if (selectedIndex != -1) {
                tabTvs[selectedIndex].setSelected(false);
            }

        }
        // Stored even when index is -1, so a button or image click sets selectedIndex back to -1.
        selectedIndex = index;

    }

    /**
     * Builds a new tabTvs array and overwrites the dialog field on every call, so the option views
     * belong only to the latest dialog, none of them selected yet.
     */
    public final void showOutDialog() {
        tabTvs = new TextView[4];
        selectedIndex = -1;

        dialog = new Dialog(getActivity(), R.style.DialogStyle);
        //填充对话框的布局

        View root = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_out, null);
        //初始化控件
        tabTvs[0] = root.findViewById(R.id.text1);
        tabTvs[1] = root.findViewById(R.id.text2);
        tabTvs[2] = root.findViewById(R.id.text3);
        tabTvs[3] = root.findViewById(R.id.text4);

        tabTvs[0].setOnClickListener(dialogItemClickListener);

        tabTvs[1].setOnClickListener(dialogItemClickListener);
        tabTvs[2].setOnClickListener(dialogItemClickListener);
        tabTvs[3].setOnClickListener(dialogItemClickListener);
        // The two buttons and the image share the option listener, so handleOptionClick receives
        // all seven clickable ids of this layout.
        root.findViewById(R.id.btn_0).setOnClickListener(dialogItemClickListener);
        root.findViewById(R.id.btn_1).setOnClickListener(dialogItemClickListener);
        root.findViewById(R.id.writermood_Iv).setOnClickListener(dialogItemClickListener);

        //将布局设置给Dialog
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Dims what lies behind the dialog to half strength and widens the window to the full
        // screen width.
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(root);
        dialog.show();
        // The transparent background is applied after show; the bottom gravity below then places
        // the full-width dialog against the screen's lower edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 指定窗体位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
    }


}
