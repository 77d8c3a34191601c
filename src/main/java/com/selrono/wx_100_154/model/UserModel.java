package com.selrono.wx_100_154.model;

import android.content.Context;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.selrono.wx_100_154.db.GreenDaoManager;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.entity.UserDataDao;

import j.a.b.l.f_2;

public class UserModel {
    public static UserModel model;

    public Context context;

    public UserModel() {
        context = BaseApplication.getInstance().getApplicationContext();
    }

    public static UserModel getInstance() {
        if (model == null) {
            model = new UserModel();
        }
        return model;
    }

    public void UpdataUser(UserData userData){
        GreenDaoManager.getInstance().getSession().getUserDataDao().update(userData);
    }

    public UserData getUser(Long userId) {
        f_2<UserData> builder = GreenDaoManager.getInstance().getSession().getUserDataDao().queryBuilder();
        builder.a(UserDataDao.Properties.UserId.a(userId));
        if (builder.c().size() == 0) {
            return null;
        } else {
            f_2<UserData> builder1 = GreenDaoManager.getInstance().getSession().getUserDataDao().queryBuilder();
            builder1.a(UserDataDao.Properties.UserId.a(userId));
            return builder1.c().get(0);
        }
    }


    public void putUser(UserData userData) {
        GreenDaoManager.getInstance().getSession().getUserDataDao().insert(userData);
    }


}
