package com.selrono.wx_100_154.model;

import android.content.Context;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.selrono.wx_100_154.db.GreenDaoManager;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.entity.UserDataDao;

import org.greenrobot.greendao.query.QueryBuilder;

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
        QueryBuilder<UserData> builder = GreenDaoManager.getInstance().getSession().getUserDataDao().queryBuilder();
        builder.where(UserDataDao.Properties.UserId.eq(userId));
        if (builder.list().size() == 0) {
            return null;
        } else {
            QueryBuilder<UserData> builder1 = GreenDaoManager.getInstance().getSession().getUserDataDao().queryBuilder();
            builder1.where(UserDataDao.Properties.UserId.eq(userId));
            return builder1.list().get(0);
        }
    }


    public void putUser(UserData userData) {
        GreenDaoManager.getInstance().getSession().getUserDataDao().insert(userData);
    }


}
