package com.selrono.wx_100_154.model;

import android.util.Log;

import com.selrono.wx_100_154.entity.Mood;

import java.util.ArrayList;
import java.util.List;

public class OtherUserModel {
    public static List<Mood> DataList = new ArrayList<>();
    public static List<Mood> getDataList() {
        return DataList;
    }

    public static void setDataList(List<Mood> dataList) {
        DataList.clear();
        DataList.addAll(dataList);
        Log.e("其他用户","数据="+DataList.toString());

    }

}
